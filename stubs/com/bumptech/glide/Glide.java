// Stand-in for the image loader's entry point (only the members this app calls).
package com.bumptech.glide;

import android.content.Context;

import app.core.ImageRequest;

public final class Glide {
    /**
     * Returns a fresh ImageRequest per call, unlike Glide, which hands back the context's cached
     * RequestManager.
     */
    public static ImageRequest with(Context context) {
        return new ImageRequest(context);
    }
}
