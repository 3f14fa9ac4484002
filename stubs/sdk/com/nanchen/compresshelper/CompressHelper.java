/*
 * Stand-in for CompressHelper (com.nanchen.compresshelper), which no registry here serves: a small
 * working replacement that decodes an image file scaled down so its longer side is at most 1280 px.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class CompressHelper {

    /** The longest side, in pixels, a compressed bitmap may have. */
    public static final int MAX_SIDE = 1280;

    private static volatile CompressHelper defaultInstance;

    private CompressHelper() {
    }

    /**
     * The context is ignored here, while the library builds its default instance from it.
     */
    public static CompressHelper getDefault(Context context) {
        CompressHelper helper = defaultInstance;
        if (helper == null) {
            synchronized (CompressHelper.class) {
                helper = defaultInstance;
                if (helper == null) {
                    helper = new CompressHelper();
                    defaultInstance = helper;
                }
            }
        }
        return helper;
    }

    /**
     * Decodes the file with a power-of-two sample size chosen so that the longer side is at most
     * {@link #MAX_SIDE}. Returns null when the file is not a decodable image.
     */
    public Bitmap compressToBitmap(File file) {
        String path = file.getAbsolutePath();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return null;
        }
        int sample = 1;
        while (longer / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
