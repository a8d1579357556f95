// Stand-in for the image loader's image view target (only the members this app calls).
package app.core;

import android.widget.ImageView;

public final class ImageTarget {
    public final ImageView view;
    public final int kind;

    public ImageTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
