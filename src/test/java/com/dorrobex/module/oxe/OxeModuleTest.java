/*
 * Drives the module's jsmethods through the harness's reflective call and checks the player view
 * the module keeps, where it sits in the page window, and which item plays, read from the vid of
 * the newest position event (code 1). Tests open a three-item list with fixdPlay or one item with
 * fixzPlay, then switch items with next, prev and playIndex and check the full-screen lock, list
 * updates and clean. Each url is first given a duration with media so the shadow media player can
 * prepare it.
 */
package com.dorrobex.module.oxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrobex.module.oxe.view.FixdPlayView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The module's start: its jsmethods as the host calls them, in the stand-in window. */
public class OxeModuleTest extends PlayerHarness {

    /**
     * The data array is written without braces, so openList can put an optional rect entry in
     * front of it inside one JSON object.
     */
    private static final String LIST = "\"data\":[{\"url\":\"http://h/1.mp4\",\"vid\":\"v1\"},"
            + "{\"url\":\"http://h/2.mp4\",\"vid\":\"v2\"},{\"url\":\"http://h/3.mp4\",\"vid\":\"v3\"}]";

    /**
     * The activity's content view holds the web view the harness set as content, and the module
     * adds its player view to that web view, so the child counts here show how many players are
     * open.
     */
    private ViewGroup window() {
        return (ViewGroup) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the list player on 3 items, each 8 s long. */
    private void openList(String rect) throws Exception {
        for (int i = 1; i <= 3; i++) {
            media("http://h/" + i + ".mp4", 8000);
        }
        // rect is either empty or ends in a comma, e.g. "\"rect\":{...}," followed by LIST gives
        // {"rect":{...},"data":[...]}.
        call("fixdPlay", "{" + rect + LIST + "}");
    }

    /** The vid of the newest position event after playing a while. */
    private String playingVid() throws Exception {
        // Clearing first means an event from the item played before cannot be read as the current
        // one.
        mEvents.clear();
        // 1300 ms leaves time for at least one position event, which the next assert requires.
        waitFor(1300);
        List<JSONObject> pos = events(1);
        assertFalse("no position event", pos.isEmpty());
        // The last entry is the newest, because mEvents keeps arrival order.
        return pos.get(pos.size() - 1).getString("vid");
    }

    private boolean isLock() throws Exception {
        // The answer is the first JSONObject the call's context handed back.
        return call("isLock", null).get(0).getBoolean("isLock");
    }

    @Test
    public void listPlayerOpensPlaysAndSwitches() throws Exception {
        // The rect's w, h and y come back unchanged as width, height and top margin, so the rect
        // is taken in px.
        openList("\"rect\":{\"x\":5,\"y\":6,\"w\":300,\"h\":200},");
        FixdPlayView first = player();
        assertEquals(1, window().getChildCount());
        assertTrue(window().getChildAt(0) == first);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) first.getLayoutParams();
        assertEquals(300, lp.width);
        assertEquals(200, lp.height);
        assertEquals(6, lp.topMargin);
        assertEquals("v1", playingVid());
        // Indexes are zero based: next goes from 0 to 1, prev back to 0, and playIndex 2 reaches
        // the third item, v3.
        call("next", null);
        assertEquals("v2", playingVid());
        call("prev", null);
        assertEquals("v1", playingVid());
        call("playIndex", "{\"index\":2}");
        assertEquals("v3", playingVid());
        // A second open replaces the first player; no rect: full width, 220dp high.
        openList("");
        // The module now holds a new view, and the old one no longer plays.
        assertNotSame(first, player());
        assertFalse(first.isPlaying());
        assertEquals(1, window().getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player().getLayoutParams().width);
        float density = mActivity.getResources().getDisplayMetrics().density;
        // The default height is 220 dp converted with the display density and cut by the int cast,
        // e.g. density 1.5 gives 330 px.
        assertEquals((int) (220 * density), player().getLayoutParams().height);
    }

    @Test
    public void switchingStopsAtTheEndsAndRestartsASingleItem() throws Exception {
        openList("");
        // The 300 ms let the first item prepare, so mediaPlayer returns a player to compare
        // against.
        waitFor(300);
        MediaPlayer first = mediaPlayer(player());
        // prev at index 0, index 3 past the end and index -1 are all ignored: the same MediaPlayer
        // is still in use afterwards.
        call("prev", null);
        call("playIndex", "{\"index\":3}");
        call("playIndex", "{\"index\":-1}");
        assertSame(first, mediaPlayer(player()));
        call("playIndex", "{\"index\":2}");
        MediaPlayer last = mediaPlayer(player());
        call("next", null);
        assertSame(last, mediaPlayer(player()));
        // One item: each call starts it over.
        call("fixdPlay", "{\"data\":[{\"url\":\"http://h/1.mp4\",\"vid\":\"v1\"}]}");
        // Each step is a method name with its arguments; with one item, next, prev and the
        // out-of-range index 4 each give a new MediaPlayer, so the item restarts instead of being
        // ignored.
        for (String[] step : new String[][] {{"next", null}, {"prev", null}, {"playIndex", "{\"index\":4}"}}) {
            MediaPlayer before = mediaPlayer(player());
            call(step[0], step[1]);
            assertNotSame(step[0], before, mediaPlayer(player()));
        }
        assertEquals("v1", playingVid());
    }

    @Test
    public void singlePlayerPlaysItsItem() throws Exception {
        media("http://h/t.mp4", 6000);
        // fixzPlay takes data as a single object, not an array.
        call("fixzPlay", "{\"data\":{\"url\":\"http://h/t.mp4\",\"vid\":\"t1\"}}");
        assertEquals("t1", playingVid());
        assertTrue(player().isPlaying());
        assertEquals("http://h/t.mp4", ReflectionHelpers.getField(player(), "mUrl"));
        // Given a list, the item played next names its events.
        for (int i = 1; i <= 3; i++) {
            media("http://h/" + i + ".mp4", 8000);
        }
        // updateAll gives the single player a list, so next then plays its second item and the
        // events carry v2.
        call("updateAll", "{" + LIST + "}");
        call("next", null);
        assertEquals("v2", playingVid());
    }

    @Test
    public void isLockAnswersTheFullScreenLock() throws Exception {
        // With no player open, isLock answers false.
        assertFalse(isLock());
        openList("");
        call("enterFullScreen", null);
        waitFor(100);
        // The tap shows the controls so the lock button can be found.
        tap(160, 150);
        click("lock");
        assertTrue(isLock());
        // Locked, a tap brings back the lock alone.
        tap(160, 150);
        tap(160, 150);
        // find returns only visible views, so iv_play coming back null means the play button is
        // hidden.
        assertNotNull(find("lock", 0));
        assertNull(find("iv_play", 0));
        click("lock");
        assertFalse(isLock());
        // Leaving full screen unlocks.
        click("lock");
        call("enterFullScreen", null);
        assertFalse(isLock());
    }

    @Test
    public void updateDataAndUpdateAllChangeTheList() throws Exception {
        openList("");
        media("http://h/n.mp4", 8000);
        // The last item too.
        call("updateData", "{\"position\":2,\"data\":{\"url\":\"http://h/n.mp4\",\"vid\":\"n\"}}");
        call("playIndex", "{\"index\":2}");
        assertEquals("n", playingVid());
        // A shorter list while the third item plays: its events go on, the episode list is the new one.
        call("updateAll", "{\"data\":[{\"title\":\"A\",\"url\":\"http://h/1.mp4\",\"vid\":\"a\"},"
                + "{\"title\":\"B\",\"url\":\"http://h/2.mp4\",\"vid\":\"b\"}]}");
        assertEquals("n", playingVid());
        tap(160, 150);
        // tv_definition opens the episode list, reachable because the tap showed the controls.
        click("tv_definition");
        waitFor(100);
        assertEquals("B", ((TextView) find("textView", 1)).getText().toString());
        // The new list has two entries, so no third row exists.
        assertNull(find("textView", 2));
        click("textView", 1);
        assertEquals("b", playingVid());
    }

    @Test
    public void cleanInFullScreenTurnsPortraitAndFreesThePlayer() throws Exception {
        openList("");
        waitFor(300);
        call("enterFullScreen", null);
        // The controller's parent is the view holding the video; clean must detach it.
        View video = (View) controller().getParent();
        MediaPlayer mp = mediaPlayer(player());
        call("clean", null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mActivity.getRequestedOrientation());
        assertFalse(video.isAttachedToWindow());
        // The END state shows that release was called on the media player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
        assertEquals(0, window().getChildCount());
        assertNull(player());
    }
}
