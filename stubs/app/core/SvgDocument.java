// Stand-in for the SVG library's parsed document, wrapping AndroidSVG (only the members this app calls).
package app.core;

import android.graphics.Picture;
import android.graphics.RectF;

import com.caverock.androidsvg.SVG;

public final class SvgDocument {
    public final SVG rootElement;

    public SvgDocument(SVG rootElement) {
        this.rootElement = rootElement;
    }

    public Dimensions getDimensions() {
        return new Dimensions(rootElement.getDocumentWidth(), rootElement.getDocumentHeight());
    }

    public Picture renderToPicture(int width, int height) {
        return rootElement.renderToPicture(width, height);
    }

    public RectF getViewBox() {
        return rootElement.getDocumentViewBox();
    }

    public Picture renderDefaultPicture() {
        return rootElement.renderToPicture();
    }

    public static final class Dimensions {
        public final float width;
        public final float height;

        Dimensions(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}
