/*
 * Groups the gesture screen's views under its LinearLayoutCompat root: four text entries named
 * after long press, single tap and the two swipe directions, a TitleDescView for vibration, the
 * banner slot, the bottom spacer and the shared toolbar binding. The constructor only stores
 * references; nothing is looked up or checked, so a null argument stays null in its field.
 */
package core;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.core.ToolbarBinding;
import app.core.ViewBindingBase;
import galtevel.indicators.extra.TitleDescView;

/**
 * Views of the gesture screen (activity_gesture).
 */
public final class GestureBinding extends ViewBindingBase {

    public final RelativeLayout ad;
    public final AppCompatTextView longPress;
    public final View marginBottom;
    public final AppCompatTextView singleTap;
    public final AppCompatTextView swipeLtoR;
    public final AppCompatTextView swipeRtoL;
    public final ToolbarBinding toolbar;
    public final TitleDescView vibration;

    public GestureBinding(LinearLayoutCompat root, RelativeLayout ad, AppCompatTextView longPress, View marginBottom,
                          AppCompatTextView singleTap, AppCompatTextView swipeLtoR, AppCompatTextView swipeRtoL,
                          ToolbarBinding toolbar, TitleDescView vibration) {
        super(root);
        this.ad = ad;
        this.longPress = longPress;
        this.marginBottom = marginBottom;
        this.singleTap = singleTap;
        this.swipeLtoR = swipeLtoR;
        this.swipeRtoL = swipeRtoL;
        this.toolbar = toolbar;
        this.vibration = vibration;
    }
}
