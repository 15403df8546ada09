package com.dorrobex.module.oxe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorrobex.module.oxe.view.FixdPlayView;
import com.ox.player.exo.BaseVideoController;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part under Robolectric, shared by the tests and the example: an Activity, the page's
 * window, the module with an event listener, and calls, waits and clicks as a user's app makes them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PlayerHarness {

    protected Activity mActivity;
    protected OxeModule mModule;
    /** Every event that reached the listener, in order. */
    protected final List<JSONObject> mEvents = new ArrayList<>();

    @Before
    public void setUpHost() throws Exception {
        // setup() takes the activity through create, start and resume.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UZWebView webView = new UZWebView(mActivity);
        mActivity.setContentView(webView);
        // The module is built on the webView that is the content view, so players land in the
        // page's window.
        mModule = new OxeModule(webView);
        // Runs what construction posted before the frame clock is paused.
        shadowOf(Looper.getMainLooper()).idle();
        // Frames (and animations) then come only as the waits advance the clock.
        ShadowChoreographer.setPaused(true);
        // Registered before any test call, so every event lands in mEvents.
        call("addEventListener", null);
    }

    /** What a call's context hands back: the listener's events are recorded, answers returned. */
    protected void onResult(String call, JSONObject ret) {
        // Only the listener's context records events; other calls' answers come back only from
        // call().
        if (call.equals("addEventListener")) {
            mEvents.add(ret);
        }
    }

    /** Calls jsmethod_<name> with the JSON arguments and returns its answers. */
    protected List<JSONObject> call(String name, String args) throws Exception {
        List<JSONObject> answers = new ArrayList<>();
        // A null args gives the context no JSON at all rather than an empty object.
        UZModuleContext ctx = new UZModuleContext(mActivity, args == null ? null : new JSONObject(args),
                (ret, delete) -> {
                    answers.add(ret);
                    onResult(name, ret);
                });
        // The method is found by name: a misspelled jsmethod throws NoSuchMethodException, and an
        // exception inside it arrives wrapped in InvocationTargetException.
        OxeModule.class.getMethod("jsmethod_" + name, UZModuleContext.class).invoke(mModule, ctx);
        // Runs what the call posted to the main looper, so asserts right after see its effect.
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    /** Gives a media url a duration; an url left out fails as a bad file would. */
    protected static void media(String url, int duration) {
        // MediaInfo takes the duration and a 100 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(duration, 100));
    }

    /** Real time and the main looper advance together, so background threads get their time. */
    protected static void waitFor(long ms) throws InterruptedException {
        // Steps of 10 ms, rounded up: 105 runs 11 steps, 110 ms.
        for (int t = 0; t < ms; t += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** A finger down and up at x, y (px) in the activity's window; the click lands 100 ms later. */
    protected void tap(float x, float y) throws InterruptedException {
        // Down and up share one time and one point, so the view sees a single tap.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Sent through the decor view, so the usual touch dispatch finds the target.
            mActivity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        waitFor(100);
    }

    /** The events of one code. */
    protected List<JSONObject> events(int code) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject event : mEvents) {
            // An event without a code counts as -1 and never matches.
            if (event.optInt("code", -1) == code) {
                found.add(event);
            }
        }
        return found;
    }

    /** The open player, or null. */
    protected FixdPlayView player() {
        // Read by reflection; null once clean has run.
        return ReflectionHelpers.getField(mModule, "mPlayView");
    }

    /** The media player of that player view, null while it is idle. */
    protected static MediaPlayer mediaPlayer(View player) {
        return ReflectionHelpers.getField(player, "mMediaPlayer");
    }

    /** The open player's controller. */
    protected BaseVideoController controller() {
        return ReflectionHelpers.getField(player(), "mController");
    }

    /** Window roots, oldest first: the activity, then open popups. */
    protected static List<View> roots() throws Exception {
        // WindowManagerGlobal is hidden API, reached by reflection; its mViews holds the root view
        // of every added window.
        Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        // Copied so that a window opening or closing doesn't change the list being walked.
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    }

    /** The index-th visible view of that R.id name, newest window first; null if none. */
    protected View find(String name, int index) throws Exception {
        int id = mActivity.getResources().getIdentifier(name, "id", "com.dorrobex.sdk.tinyplayer");
        List<View> roots = roots();
        List<View> found = new ArrayList<>();
        // Walks the newest window first and stops at the first one with more than index matches;
        // found is cleared per window, so matches never mix windows.
        for (int i = roots.size() - 1; i >= 0 && found.size() <= index; i--) {
            found.clear();
            collect(roots.get(i), id, found);
        }
        return found.size() > index ? found.get(index) : null;
    }

    private static void collect(View view, int id, List<View> found) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /** Clicks that view as a tap would: the view, its clickable parent or its list's item. */
    protected void click(String name, int index) throws Exception {
        View view = find(name, index);
        if (view == null) {
            throw new IllegalStateException("no visible view " + name + " #" + index);
        }
        // Climbs to the first clickable ancestor; a row of an AdapterView is clicked as a list
        // item instead, as the list reports item clicks itself.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            view = (View) view.getParent();
        }
        // With no clickable ancestor, the topmost view reached is clicked.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(String name) throws Exception {
        click(name, 0);
    }
}
