/*
 * Runs the steps of a JSON script through the PlayerHarness and prints what happens. main stores
 * the script path and then runs this class under JUnitCore, so run() can read the path back from
 * the system property. Each step object is matched by its first known key in a fixed order (call,
 * wait, click, tap, media, renderer, screenshot), and after every step the main looper is idled.
 * Answers and events are printed as they arrive, and the actions received by the last started
 * renderer are printed at the end.
 */
package com.dorrobex.module.oxe;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.RendererStandIn;

/**
 * The host's part of a run: the steps of the JSON script named on the command line, through the
 * harness's Activity, window and module. Not a test (surefire skips it).
 */
public class Example extends PlayerHarness {

    public static void main(String[] args) {
        // run() reads this property, so it has to be set before runClasses starts the test.
        System.setProperty("oxe.script", args[0]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The exit code is 0 only when run() passes; failure traces are printed first.
        Result result = JUnitCore.runClasses(Example.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Override
    protected void onResult(String call, JSONObject ret) {
        // For example, a call to fixzPlay prints "answer fixzPlay {...}", while addEventListener
        // results print as "event {...}".
        System.out.println((call.equals("addEventListener") ? "event " : "answer " + call + " ") + ret);
    }

    @Test
    public void run() throws Exception {
        RendererStandIn renderer = null;
        JSONArray steps = new JSONArray(new String(Files.readAllBytes(Paths.get(System.getProperty("oxe.script"))), "UTF-8"));
        for (int i = 0; i < steps.length(); i++) {
            JSONObject step = steps.getJSONObject(i);
            // The key order decides steps that have two keys: {"call":..,"wait":..} only calls.
            // Steps with no known key still idle the looper.
            if (step.has("call")) {
                JSONObject args = step.optJSONObject("args");
                call(step.getString("call"), args == null ? null : args.toString());
            } else if (step.has("wait")) {
                waitFor(step.getInt("wait"));
            } else if (step.has("click")) {
                // A missing index gives 0, which is the first matching view.
                click(step.getString("click"), step.optInt("index"));
            } else if (step.has("tap")) {
                JSONArray at = step.getJSONArray("tap");
                tap((float) at.getDouble(0), (float) at.getDouble(1));
            } else if (step.has("media")) {
                media(step.getString("media"), step.getInt("duration"));
            } else if (step.has("renderer")) {
                renderer = new RendererStandIn(step.getString("renderer"));
                renderer.start();
                // Later call steps find this renderer through the property; a second renderer step
                // replaces the one whose actions are printed.
                System.setProperty("oxe.ssdp.address", renderer.getSsdpAddress());
            } else if (step.has("screenshot")) {
                screenshot(new File(step.getString("screenshot")));
            }
            // Runs the posted main-thread work, so the next step sees its effects.
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (renderer != null) {
            for (Object action : renderer.getActions()) {
                System.out.println("renderer " + action);
            }
        }
    }

    /** The activity's window, with the newest popup drawn where it shows. */
    private void screenshot(File file) throws Exception {
        View decor = mActivity.getWindow().getDecorView();
        // The decor view needs a non-zero laid-out size, since createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        List<View> roots = roots();
        // When the last root is not the decor view, it is a separate window such as a popup, so it
        // is drawn again at its on-screen offset.
        View top = roots.get(roots.size() - 1);
        if (top != decor) {
            int[] at = new int[2];
            top.getLocationOnScreen(at);
            canvas.translate(at[0], at[1]);
            top.draw(canvas);
        }
        // The absolute form gives a bare file name a parent directory to create.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
