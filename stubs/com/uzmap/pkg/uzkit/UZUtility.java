// Stands in for the APICloud engine (not the engine): its image helper.
package com.uzmap.pkg.uzkit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

public class UZUtility {

    /** Decodes a local image file; null if it can't be read. */
    public static Bitmap getLocalImage(String path) {
        // A stream of our own, as decodeFile's close needs java.io opened to Robolectric on JDK 17
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
