// Stand-in for the image loader's entry point (only the members this app calls).
package com.bumptech.glide;

import android.content.Context;

import app.core.ImageRequest;

public final class a {
    public static ImageRequest c(Context context) {
        return new ImageRequest(context);
    }
}
