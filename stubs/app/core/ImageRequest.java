// Stand-in for the image loader's request builder; decodes synchronously (only the members this app calls).
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;

import com.caverock.androidsvg.SVG;

import java.io.IOException;
import java.io.InputStream;

public class ImageRequest extends BaseOptions {
    public final Context context;
    public Class transcodeClass = Drawable.class;
    public String model;

    public ImageRequest(Context context) {
        this.context = context;
    }

    public ImageRequest load(String model) {
        this.model = model;
        return this;
    }

    public ImageRequest apply(BaseOptions options) {
        flags |= options.flags;
        if (options.cacheStrategy != null) cacheStrategy = options.cacheStrategy;
        return this;
    }

    /**
     * Decodes the image and sets it on the view synchronously on the calling thread, and only logs
     * failures, whereas the image loader's into() loads asynchronously and reports failures to its
     * listeners.
     */
    public void into(ImageTarget target, BaseOptions options) {
        String prefix = "file:///android_asset/";
        try (InputStream in = model.startsWith(prefix) ? context.getAssets().open(model.substring(prefix.length()))
                : context.getContentResolver().openInputStream(Uri.parse(model))) {
            if (model.endsWith(".svg")) {
                target.view.setImageDrawable(new PictureDrawable(SVG.getFromInputStream(in).renderToPicture()));
            } else {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new IOException("Cannot decode image");
                target.view.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            DiagnosticLog.logError("Failed to load image " + model, e);
        }
    }
}
