package com.ox.player.exo.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

public class PlayerUtils {

    /**
     * Unwraps the context down to its Activity; null when there is none.
     */
    public static Activity scanForActivity(Context context) {
        // An Activity is itself a ContextWrapper, so it is checked inside the loop. A base context
        // that is not a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * "mm:ss", or "h:mm:ss" from one hour on. Negative times (live streams) read as 00:00.
     */
    public static String stringForTime(int timeMs) {
        // 3,725,000 ms gives "1:02:05" and 125,000 ms gives "02:05". Hours do not wrap at 24.
        // Locale.US keeps the digits ASCII.
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
