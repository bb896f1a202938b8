package com.mivorio.dev355173.app411439;

import android.graphics.BitmapFactory;

public final class BitmapSampler {
    static int maxTextureHeight;
    static int maxTextureWidth;

    /**
     * Returns a power of two, at least 1, that scales the image to fit within the requested size.
     */
    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;
        // A texture limit of 0 or less counts as unset and falls back to 1024.
        int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;
        int requestedMaxSize = 1024;
        // Requests are lowered only when the texture limit is below 1024. Otherwise they pass
        // through unchanged.
        if (requestedMaxSize > maxWidth) {
            reqWidth = maxWidth;
        }
        if (requestedMaxSize > maxHeight) {
            reqHeight = maxHeight;
        }
        // double the sample size until the scaled image fits both limits
        while (true) {
            // Integer division rounds down. For a 3000x2000 image and a 1024x1024 limit,
            // inSampleSize=2 gives 1500x1000 and inSampleSize=4 gives 750x500, so the result is 4.
            if (outHeight / inSampleSize <= reqHeight && outWidth / inSampleSize <= reqWidth) {
                break;
            }
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
