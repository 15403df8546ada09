/*
 * Drives the player module end to end through PlayerHarness: setUpMedia registers fake media of
 * 2500 and 60000 ms, open sends a fixdPlay call and waits past preparation, and each test then
 * waits and checks VideoView state, controller views and the position reports from events(1).
 * mStates, filled by the listener open attaches, is fresh per test since JUnit makes a new
 * instance for each.
 */
package com.ox.player.exo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.dorrobex.module.oxe.PlayerHarness;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class PlayerCoreTest extends PlayerHarness {

    /**
     * Arguments use unquoted keys and single quotes, and open wraps them in braces; ONE holds only
     * the 60000 ms item, which is also the second of TWO.
     */
    private static final String TWO = "data:[{url:'http://x/1.mp4',vid:'a'},{url:'http://x/2.mp4',vid:'b'}]";
    private static final String ONE = "data:[{url:'http://x/2.mp4',vid:'b'}]";

    /** Play and player states the state listener heard. */
    private final List<Integer> mStates = new ArrayList<>();

    @Before
    public void setUpMedia() {
        media("http://x/1.mp4", 2500);
        media("http://x/2.mp4", 60000);
    }

    private void open(String args) throws Exception {
        call("fixdPlay", "{" + args + "}");
        // Preparing takes 100 ms.
        waitFor(200);
        // Attached only after the wait, so the preparing and prepared steps of an automatic start
        // are never recorded; play states and player states such as full screen land interleaved
        // in the one list.
        player().addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                mStates.add(playState);
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                mStates.add(playerState);
            }
        });
    }

    private int state() {
        return ReflectionHelpers.getField(player(), "mCurrentPlayState");
    }

    private String lastVid() {
        List<JSONObject> positions = events(1);
        // Takes the newest report and throws if none has arrived yet.
        return positions.get(positions.size() - 1).optString("vid");
    }

    @Test
    public void autoPlayPlaysAndCompletionMovesToNextItem() throws Exception {
        open(TWO);
        assertEquals(VideoView.STATE_PLAYING, state());
        // The main controls got the playing state too.
        assertTrue(controller().findViewById(R.id.iv_play).isSelected());
        // The 200 ms in open plus 1500 here stays inside item a's 2500 ms; the next 2500 passes
        // its end, so completion is heard and b is already playing.
        waitFor(1500);
        assertEquals("a", lastVid());
        waitFor(2500);
        assertTrue(mStates.contains(VideoView.STATE_PLAYBACK_COMPLETED));
        assertEquals(VideoView.STATE_PLAYING, state());
        assertEquals("b", lastVid());
    }

    @Test
    public void autoPlayFalseWaitsForPlayButton() throws Exception {
        open("autoPlay:false," + TWO);
        assertEquals(VideoView.STATE_IDLE, state());
        assertNull(mediaPlayer(player()));
        controller().performClick();
        click("iv_play");
        waitFor(200);
        // Exact order, since the listener was attached before the click: the whole start of
        // playback is recorded and nothing precedes it.
        assertEquals(List.of(VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_PLAYING), mStates);
        assertTrue(mediaPlayer(player()).isPlaying());
    }

    @Test
    public void loopPlaysTheItemAgain() throws Exception {
        open("loop:true," + TWO);
        // 4200 ms in all passes the 2500 ms end of a; with loop, a restarts instead of completing
        // and moving on to b.
        waitFor(4000);
        assertFalse(mStates.contains(VideoView.STATE_PLAYBACK_COMPLETED));
        assertTrue(mediaPlayer(player()).isPlaying());
        assertEquals("a", lastVid());
    }

    @Test
    public void progressComesEverySecondWithTimeLabel() throws Exception {
        open(ONE);
        waitFor(3500);
        List<JSONObject> positions = events(1);
        assertTrue(positions.size() >= 3 && positions.size() <= 5);
        for (int i = 1; i < positions.size(); i++) {
            assertTrue(positions.get(i).getInt("position") > positions.get(i - 1).getInt("position"));
        }
        int last = positions.get(positions.size() - 1).getInt("position");
        assertEquals(PlayerUtils.stringForTime(last), ((TextView) controller().findViewById(R.id.curr_time)).getText().toString());
        assertEquals("01:00", ((TextView) controller().findViewById(R.id.total_time)).getText().toString());
    }

    @Test
    public void positionStaysWhilePaused() throws Exception {
        open(ONE);
        controller().performClick();
        click("iv_play");
        assertEquals(VideoView.STATE_PAUSED, state());
        long at = mediaPlayer(player()).getCurrentPosition();
        waitFor(1200);
        assertEquals(at, mediaPlayer(player()).getCurrentPosition());
        click("iv_play");
        assertTrue(mediaPlayer(player()).isPlaying());
    }

    @Test
    public void fullScreenAndBackFromTitle() throws Exception {
        open(ONE);
        View container = (View) controller().getParent();
        call("enterFullScreen", null);
        // Full screen reparents the controller's container into the decor view; back from the
        // title bar puts it under the player again, restores portrait and records PLAYER_NORMAL
        // last.
        assertSame(mActivity.getWindow().getDecorView(), container.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mActivity.getRequestedOrientation());
        assertTrue(mStates.contains(VideoView.PLAYER_FULL_SCREEN));
        controller().performClick();
        click("back");
        assertSame(player(), container.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mActivity.getRequestedOrientation());
        assertEquals(VideoView.PLAYER_NORMAL, (int) mStates.get(mStates.size() - 1));
    }

    @Test
    public void tapShowsControlsThatHideAgain() throws Exception {
        open(ONE);
        View title = controller().findViewById(R.id.title_container);
        controller().performClick();
        assertTrue(title.isShown());
        // Long enough for the shown controls to hide by themselves; the two taps after that show
        // and hide them again, so a tap toggles.
        waitFor(4200);
        assertFalse(title.isShown());
        controller().performClick();
        controller().performClick();
        assertFalse(title.isShown());
    }

    @Test
    public void badUrlEndsInErrorState() throws Exception {
        open("data:[{url:'http://x/none.mp4',vid:'n'}]");
        // The error is already set when open returns, and no position reports follow it.
        assertEquals(VideoView.STATE_ERROR, state());
        waitFor(1200);
        assertTrue(events(1).isEmpty());
    }

    @Test
    public void playerUtilsRules() {
        // 65999 ms drops its 999 ms to 65 s, shown as mm:ss; 3602000 ms is past an hour, so it is
        // shown as h:mm:ss with the hour unpadded.
        assertEquals("01:05", PlayerUtils.stringForTime(65999));
        assertEquals("1:00:02", PlayerUtils.stringForTime(3602000));
        assertSame(mActivity, PlayerUtils.scanForActivity(new ContextWrapper(new ContextWrapper(mActivity))));
        assertNull(PlayerUtils.scanForActivity(mActivity.getApplicationContext()));
    }
}
