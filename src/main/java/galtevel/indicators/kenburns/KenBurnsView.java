/*
 * A plain AppCompatImageView with the code and XML constructors; it adds no behaviour of its own.
 */
package galtevel.indicators.kenburns;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view behind each overlay bar; it shows the chosen background image.
 */
public class KenBurnsView extends AppCompatImageView {

    public KenBurnsView(Context context) {
        super(context);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
