package com.dorrobex.module.oxe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import standin.RendererStandIn;

/**
 * The host's part of a run under Robolectric: an Activity, the page's window and the module, then
 * the steps of the JSON script named on the command line. Not a test (surefire skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    public static void main(String[] args) {
        System.setProperty("oxe.script", args[0]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Example.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Activity mActivity;

    @Test
    public void run() throws Exception {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        UZWebView webView = new UZWebView(mActivity);
        mActivity.setContentView(webView);
        OxeModule module = new OxeModule(webView);
        shadowOf(Looper.getMainLooper()).idle();
        // Frames (and animations) then come only as the waits advance the clock.
        ShadowChoreographer.setPaused(true);
        RendererStandIn renderer = null;
        JSONArray steps = new JSONArray(new String(Files.readAllBytes(Paths.get(System.getProperty("oxe.script"))), "UTF-8"));
        for (int i = 0; i < steps.length(); i++) {
            JSONObject step = steps.getJSONObject(i);
            if (step.has("call")) {
                String call = step.getString("call");
                // The listener's context prints events, any other context its answers.
                String prefix = call.equals("addEventListener") ? "event " : "answer " + call + " ";
                UZModuleContext ctx = new UZModuleContext(mActivity, step.optJSONObject("args"),
                        (ret, delete) -> System.out.println(prefix + ret));
                OxeModule.class.getMethod("jsmethod_" + call, UZModuleContext.class).invoke(module, ctx);
            } else if (step.has("wait")) {
                // Real time and the main looper advance together, so background threads get time.
                for (int t = 0; t < step.getInt("wait"); t += 10) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                }
            } else if (step.has("click")) {
                click(step.getString("click"), step.optInt("index"));
            } else if (step.has("tap")) {
                // A finger down and up at x, y (px) in the activity's window.
                JSONArray at = step.getJSONArray("tap");
                long now = SystemClock.uptimeMillis();
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    mActivity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                            (float) at.getDouble(0), (float) at.getDouble(1), 0));
                }
            } else if (step.has("media")) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(step.getString("media")),
                        new ShadowMediaPlayer.MediaInfo(step.getInt("duration"), 100));
            } else if (step.has("renderer")) {
                renderer = new RendererStandIn(step.getString("renderer"));
                renderer.start();
                System.setProperty("oxe.ssdp.address", renderer.getSsdpAddress());
            } else if (step.has("screenshot")) {
                screenshot(new File(step.getString("screenshot")));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (renderer != null) {
            for (Object action : renderer.getActions()) {
                System.out.println("renderer " + action);
            }
        }
    }

    /** Window roots, newest (an open popup) first. */
    private static List<View> roots() throws Exception {
        Object global = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        return ReflectionHelpers.getField(global, "mViews");
    }

    /** Clicks the index-th visible view of that id name as a tap would: the view, its clickable parent or its list. */
    private void click(String name, int index) throws Exception {
        int id = mActivity.getResources().getIdentifier(name, "id", "com.dorrobex.sdk.tinyplayer");
        List<View> roots = roots();
        List<View> found = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0 && found.size() <= index; i--) {
            found.clear();
            collect(roots.get(i), id, found);
        }
        if (found.size() <= index) {
            throw new IllegalStateException("no visible view " + name + " #" + index);
        }
        View view = found.get(index);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void collect(View view, int id, List<View> found) {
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

    /** The activity's window, with the newest popup drawn where it shows. */
    private void screenshot(File file) throws Exception {
        View decor = mActivity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        if (top != decor) {
            int[] at = new int[2];
            top.getLocationOnScreen(at);
            canvas.translate(at[0], at[1]);
            top.draw(canvas);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
