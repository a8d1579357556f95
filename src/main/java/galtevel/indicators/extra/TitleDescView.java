/*
 * A vertically centred row that inflates view_title_desc into itself and fills a title, a
 * description and two optional icons from XML attributes. The constructor binds the four required
 * children, applies text, colour and size from the styled attributes, and hides any icon that has
 * no drawable. Two setters replace the texts afterwards.
 */
package galtevel.indicators.extra;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;

import app.core.BindingHolder;
import app.core.ViewBindingHelper;
import app.core.StyleableAttrs;

public class TitleDescView extends LinearLayoutCompat {

    /**
     * The code here treats first and second as the left and right images, third as the description
     * and fourth as the title.
     */
    public final BindingHolder binding;

    public TitleDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.CENTER_VERTICAL);
        // Inflating with this as the parent but attachToRoot false gives the child layout params
        // generated by this layout; addView then attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title_desc, this, false);
        addView(view);
        AppCompatImageView ivLeft = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.ivLeft);
        // A missing child throws an exception naming its id, which aborts construction.
        if (ivLeft == null) throw missingView(view, R.id.ivLeft);
        AppCompatImageView ivRight = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.ivRight);
        if (ivRight == null) throw missingView(view, R.id.ivRight);
        AppCompatTextView tvDesc = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.tvDesc);
        if (tvDesc == null) throw missingView(view, R.id.tvDesc);
        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.tvTitle);
        if (tvTitle == null) throw missingView(view, R.id.tvTitle);
        binding = new BindingHolder((LinearLayoutCompat) view, ivLeft, ivRight, tvDesc, tvTitle, 6);

        // The indices are positions in StyleableAttrs.titleDescView. An absent text attribute
        // gives null, which shows as empty text. Sizes are set in pixels, so the defaults 16 and
        // 12 are raw pixels, not sp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.titleDescView);

        ((AppCompatTextView) binding.fourth).setText(typedArray.getString(5));
        ((AppCompatTextView) binding.third).setText(typedArray.getString(2));
        ((AppCompatTextView) binding.fourth).setTextColor(typedArray.getColor(6, Color.BLACK));
        ((AppCompatTextView) binding.third).setTextColor(typedArray.getColor(3, Color.GRAY));
        ((AppCompatTextView) binding.fourth).setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(7, 16));
        ((AppCompatTextView) binding.third).setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(4, 12));

        Drawable leftDrawable = typedArray.getDrawable(0);
        Drawable rightDrawable = typedArray.getDrawable(1);

        // With no drawable the icon is GONE, so it takes no space in the row.
        if (leftDrawable != null) {
            ((AppCompatImageView) binding.first).setImageDrawable(leftDrawable);
            ((AppCompatImageView) binding.first).setVisibility(VISIBLE);
        } else {
            ((AppCompatImageView) binding.first).setVisibility(GONE);
        }

        if (rightDrawable != null) {
            ((AppCompatImageView) binding.second).setImageDrawable(rightDrawable);
            ((AppCompatImageView) binding.second).setVisibility(VISIBLE);
        } else {
            ((AppCompatImageView) binding.second).setVisibility(GONE);
        }

        // Recycled only after the last read, since a TypedArray must not be used after recycle.
        typedArray.recycle();
    }

    /**
     * Builds the exception naming the missing id; the constructor throws it.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Replaces only the description text; colour and size stay as set from the attributes.
     */
    public void setTextDesc(String text) {
        ((AppCompatTextView) binding.third).setText(text);
    }

    public void setTextTitle(String text) {
        ((AppCompatTextView) binding.fourth).setText(text);
    }
}
