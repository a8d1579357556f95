/*
 * Finds every child of the status bar preview once, at construction, so editor listeners can
 * change margins, text and images through fields. The root passed in must itself be the
 * RelativeLayout because it is cast directly. Children are found by id beneath that root, and any
 * id missing from the layout leaves its field null instead of raising an error. bind is only a
 * factory that forwards to the constructor.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.R;

/**
 * Views of the status bar preview (preview_status_bar.xml); statusBar is its root.
 */
public final class PreviewBinding {
    public final RelativeLayout statusBar;
    public final AppCompatImageView backgroundImage;
    /**
     * Containers whose layout params carry the side margins; ProgressSyncListener kind 1 casts
     * marginRight's params to RelativeLayout.LayoutParams and sets rightMargin, so marginRight
     * must sit directly in a RelativeLayout.
     */
    public final LinearLayoutCompat marginLeft;
    public final LinearLayoutCompat marginRight;
    public final AppCompatTextView dateText;
    public final AppCompatTextView percentageText;
    public final AppCompatImageView batteryImage;
    public final AppCompatImageView emojiImage;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView fourthIcon;
    public final AppCompatImageView fifthIcon;
    public final AppCompatImageView sixthIcon;

    public PreviewBinding(View root) {
        this.statusBar = (RelativeLayout) root;
        this.backgroundImage = root.findViewById(R.id.backgroundImage);
        this.marginLeft = root.findViewById(R.id.marginLeft);
        this.marginRight = root.findViewById(R.id.marginRight);
        this.dateText = root.findViewById(R.id.dateText);
        this.percentageText = root.findViewById(R.id.percentageText);
        this.batteryImage = root.findViewById(R.id.batteryImage);
        this.emojiImage = root.findViewById(R.id.emojiImage);
        this.firstIcon = root.findViewById(R.id.firstIcon);
        this.secondIcon = root.findViewById(R.id.secondIcon);
        this.thirdIcon = root.findViewById(R.id.thirdIcon);
        this.fourthIcon = root.findViewById(R.id.fourthIcon);
        this.fifthIcon = root.findViewById(R.id.fifthIcon);
        this.sixthIcon = root.findViewById(R.id.sixthIcon);
    }

    public static PreviewBinding bind(View view) {
        return new PreviewBinding(view);
    }
}
