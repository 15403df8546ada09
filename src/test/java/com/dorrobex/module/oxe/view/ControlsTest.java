/*
 * Exercises the player's on-screen controls: each test opens a player with fixdPlay or fixzPlay,
 * finds views by resource id name, clicks them as a user would, and then reads the events the
 * listener recorded, by code, or player fields by reflection. open registers the three urls, waits
 * for the item to prepare and taps the video so the controls are showing before the test clicks.
 * ShadowSpeedMediaPlayer records the speed given to the media player. The tests cover the episode
 * list, speed popup, back button, more menu, danmaku layer, per-screen button settings, vip
 * overlay, style buttons, capture and hideControl.
 */
package com.dorrobex.module.oxe.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrobex.module.oxe.PlayerHarness;
import com.dorrobex.module.oxe.view.component.MDanmakuView;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.player.VideoView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The controller and controls, driven through the module's calls and clicks. */
public class ControlsTest extends PlayerHarness {

    // Three items; the second has no title.
    private static final String LIST = "\"data\":[{\"title\":\"A\",\"url\":\"http://x/a\",\"vid\":\"v1\",\"uid\":\"u\"},"
            + "{\"url\":\"http://x/b\",\"vid\":\"v2\",\"uid\":\"u\"},{\"title\":\"C\",\"url\":\"http://x/c\",\"vid\":\"v3\",\"uid\":\"u\"}]";
    /**
     * The shape fixzPlay takes, a single object under data; every entry carries uid "u", which the
     * events echo back.
     */
    private static final String ONE = "\"data\":{\"title\":\"T\",\"url\":\"http://x/a\",\"vid\":\"t1\",\"uid\":\"u\"}";

    /** Opens a player ("fixdPlay" with LIST, "fixzPlay" with ONE) playing, controls shown. */
    private void open(String method, String extra) throws Exception {
        for (String url : new String[] {"a", "b", "c"}) {
            // Every url gets 60000 ms, so no item ends during a test.
            media("http://x/" + url, 60000);
        }
        // extra is empty or starts with a comma, so it adds entries after data inside the same
        // object.
        call(method, "{" + (method.equals("fixdPlay") ? LIST : ONE) + extra + "}");
        waitFor(300);
        // The tap after the 300 ms prepare wait shows the controls.
        tap();
    }

    /** A finger down and up on the video. */
    private void tap() throws Exception {
        tap(160, 150);
    }

    /** The speed the media player was given: ShadowMediaPlayer keeps none. */
    @Implements(MediaPlayer.class)
    public static class ShadowSpeedMediaPlayer extends ShadowMediaPlayer {

        /**
         * Static, so a test can read it without a handle on the shadow instance.
         */
        static float sSpeed;

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            // Only the speed of the params is kept; nothing else is recorded.
            sSpeed = params.getSpeed();
        }
    }

    /**
     * Newest recorded event of that code, or null if there is none.
     */
    private JSONObject last(int code) {
        List<JSONObject> found = events(code);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * find returns null when no such view is visible, so a missing view fails here with a
     * NullPointerException.
     */
    private String text(String id, int index) throws Exception {
        return ((TextView) find(id, index)).getText().toString();
    }

    @Test
    public void episodeListPlaysTheChosenItem() throws Exception {
        open("fixdPlay", "");
        // tv_definition opens the episode list, one textView per item.
        click("tv_definition");
        waitFor(100);
        // The item without a title shows its number.
        assertEquals("A", text("textView", 0));
        // The untitled second item shows its one-based number, 2.
        assertEquals("2", text("textView", 1));
        click("textView", 2);
        // Choosing an item sends a code 11 event with its vid, uid and zero-based index.
        JSONObject chosen = last(11);
        assertEquals("v3", chosen.getString("vid"));
        assertEquals("u", chosen.getString("uid"));
        assertEquals(2, chosen.getInt("index"));
        // 1200 ms gives the new item time to send a position event.
        waitFor(1200);
        assertEquals("v3", last(1).getString("vid"));
        assertTrue(player().isPlaying());
        // The choice is the item marked next time.
        tap();
        click("tv_definition");
        waitFor(100);
        int orange = mActivity.getColor(R.color.orange);
        // Only the chosen row is drawn in orange.
        assertEquals(orange, ((TextView) find("textView", 2)).getCurrentTextColor());
        assertTrue(orange != ((TextView) find("textView", 0)).getCurrentTextColor());
    }

    @Test
    @Config(shadows = ShadowSpeedMediaPlayer.class)
    public void speedPopupSetsThePlayersSpeed() throws Exception {
        open("fixdPlay", "");
        // tv_beishu opens the speed popup, where the fifth row reads 1.5X.
        click("tv_beishu");
        waitFor(100);
        assertEquals("1.5X", text("bs_textView", 4));
        click("bs_textView", 4);
        // Delta 0: the speed must be exactly 1.5.
        assertEquals(1.5f, ShadowSpeedMediaPlayer.sSpeed, 0f);
        // Choosing a speed closes the popup.
        assertNull(find("bs_textView", 0));
    }

    @Test
    public void backInTheSmallPlayerOnly() throws Exception {
        open("fixzPlay", "");
        click("tv_back");
        // Back in the small player sends a code 0 event with the item's vid and uid.
        assertEquals("返回按钮点击", last(0).getString("text"));
        assertEquals("t1", last(0).getString("vid"));
        assertEquals("u", last(0).getString("uid"));
        // The controls stay shown in full screen, without the back button.
        call("enterFullScreen", null);
        assertNotNull(find("iv_play", 0));
        assertNull(find("tv_back", 0));
        // showBack false hides the button in the small player too, while the controls still show.
        open("fixdPlay", ",\"showBack\":false");
        assertNotNull(find("iv_play", 0));
        assertNull(find("tv_back", 0));
    }

    @Test
    public void moreMenuWritesLoopAndScreenFill() throws Exception {
        open("fixzPlay", "");
        click("iv_more");
        waitFor(100);
        // Each iv_loop click toggles looping: on first, then off.
        boolean[] loops = {true, false};
        for (boolean loop : loops) {
            click("iv_loop");
            assertEquals(loop, mediaPlayer(player()).isLooping());
        }
        // iv_screen switches between center crop and default scale in turn.
        int[] scales = {VideoView.SCREEN_SCALE_CENTER_CROP, VideoView.SCREEN_SCALE_DEFAULT};
        for (int scale : scales) {
            click("iv_screen");
            assertEquals(scale, (int) ReflectionHelpers.getField(player(), "mCurrentScreenScaleType"));
        }
    }

    @Test
    public void danmakuToggleShowsLayerAndSendButton() throws Exception {
        open("fixzPlay", "");
        MDanmakuView danmaku = ReflectionHelpers.getField(player(), "danmakuView");
        // While the layer is off, addDanmaku adds no child.
        call("addDanmaku", "{\"text\":\"off\"}");
        assertEquals(0, danmaku.getChildCount());
        click("iv_dunmaku");
        // The toggle sends a code 5 event whose isOpen tells the new state.
        assertTrue(last(5).getBoolean("isOpen"));
        assertEquals(View.VISIBLE, danmaku.getVisibility());
        call("addDanmaku", "{\"text\":\"hi\",\"isPlace\":true}");
        assertEquals("hi", ((TextView) danmaku.getChildAt(0)).getText().toString());
        // The first one came before the layer had a height; the next takes the next row.
        waitFor(400);
        call("addDanmaku", "{\"text\":\"ho\"}");
        // A larger top margin means a lower row.
        assertTrue(topMargin(danmaku.getChildAt(0)) < topMargin(danmaku.getChildAt(1)));
        // tv_pan, shown with the layer, sends a code 6 event with the vid.
        click("tv_pan");
        assertEquals("t1", last(6).getString("vid"));
        click("iv_dunmaku");
        assertFalse(last(5).getBoolean("isOpen"));
        assertEquals(View.GONE, danmaku.getVisibility());
        // Closing the layer also hides its send button.
        assertNull(find("tv_pan", 0));
    }

    @Test
    public void buttonConfigsInSmallAndFullScreen() throws Exception {
        // Each flag has full and small values: in the small player dlna is shown and more and
        // danmaku are hidden, and full screen swaps them.
        open("fixzPlay", ",\"showDlna\":{\"full\":false,\"small\":true},\"showMore\":{\"full\":true,\"small\":false},"
                + "\"showDunmaku\":{\"full\":true,\"small\":false}");
        assertNotNull(find("iv_dlna", 0));
        assertNull(find("iv_more", 0));
        assertNull(find("iv_dunmaku", 0));
        call("enterFullScreen", null);
        assertNull(find("iv_dlna", 0));
        assertNotNull(find("iv_more", 0));
        assertNotNull(find("iv_dunmaku", 0));
    }

    @Test
    public void vipOverlayComesAndGoes() throws Exception {
        open("fixzPlay", "");
        assertNull(find("vip_login", 0));
        call("addVipView", null);
        click("vip_login");
        // vip_login sends a code 7 event with the vid.
        assertEquals("t1", last(7).getString("vid"));
        call("removeVipView", null);
        assertNull(find("vip_login", 0));
    }

    @Test
    public void styleButtonsSendTheirEntry() throws Exception {
        // The second entry has no icon and an extra key k.
        String styles = ",\"styles\":[{\"title\":\"Share\",\"icon\":\"widget://no.png\"},{\"title\":\"Like\",\"k\":1}]";
        open("fixdPlay", styles);
        // An entry without an icon (or one that can't be read) still shows.
        assertEquals("Like", text("tv_textview", 1));
        click("tv_textview", 1);
        // The code 8 event echoes the entry's own keys; the list player adds no vid.
        assertEquals(1, last(8).getInt("k"));
        assertFalse(last(8).has("vid"));
        // Reopening with fixzPlay replaces the player, whose code 8 events carry the item's vid.
        open("fixzPlay", styles);
        click("tv_textview", 0);
        assertEquals("Share", last(8).getString("title"));
        assertEquals("t1", last(8).getString("vid"));
    }

    @Test
    public void captureSendsTheFrame() throws Exception {
        open("fixzPlay", "");
        // iv_shot sends a code 4 event holding the frame as base64.
        click("iv_shot");
        JSONObject shot = last(4);
        assertEquals("t1", shot.getString("vid"));
        // A JPEG, as ModuleUtil.base64String makes it.
        assertTrue(shot.getString("base64").startsWith("/9j/"));
        // showShot false removes just the capture button; the play button still shows.
        open("fixzPlay", ",\"showShot\":false");
        assertNotNull(find("iv_play", 0));
        assertNull(find("iv_shot", 0));
    }

    @Test
    public void hideControlLeavesTheBareVideo() throws Exception {
        // hideControl true, with a style entry that also must not show.
        open("fixzPlay", ",\"hideControl\":true,\"styles\":[{\"title\":\"S\"}]");
        waitFor(1200);
        assertTrue(player().isPlaying());
        // Each id is its own failure message.
        for (String id : new String[] {"iv_play", "title", "tv_back", "iv_shot", "tv_textview"}) {
            assertNull(id, find(id, 0));
        }
        // Nor a lock in full screen with the controls shown.
        call("enterFullScreen", null);
        // The controller reports itself showing while no lock is visible.
        assertTrue(controller().isShowing());
        assertNull(find("lock", 0));
    }

    private static int topMargin(View view) {
        // The cast needs FrameLayout params, as the danmaku rows have.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin;
    }
}
