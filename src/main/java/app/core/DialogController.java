/*
 * Sets up an alert dialog's controller. The constructor reads the layout resource ids and the
 * title flag from the themed alertDialog styleable, gives its handler a weak reference to the
 * dialog, and asks for a window without a title bar. Two static helpers support view building: one
 * searches a view tree for a text editor, and one resolves a default layout or a custom view into
 * the ViewGroup to fill.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.core.widget.NestedScrollView;

import galtevel.indicators.R;

import java.lang.ref.WeakReference;

public final class DialogController {
    public final Context context;
    public final BaseDialog dialogInterface;
    public final Window window;
    public CharSequence title;
    public View customView;
    public boolean viewSpacingSpecified;
    public NestedScrollView scrollView;
    public View customPanel;
    public ListAdapter adapter;
    public final boolean showTitle;
    public Button positiveButton;
    public String positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public String negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public boolean handled = false;
    public int checkedItem = -1;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public final int topPanelResId;
    public final int buttonPanelResId;
    public final int listLayoutResId;
    public final int customLayoutResId;
    public ListView listView;
    public final DialogHandler weakHandler;
    public final IndexedClickListener handler = new IndexedClickListener(3, this);

    public DialogController(Context context, BaseDialog dialogInterface, Window window) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        DialogHandler weakHandler = new DialogHandler();
        // The handler holds the dialog only through a WeakReference, so the handler alone does not
        // keep the dialog reachable.
        weakHandler.dialogRef = new WeakReference<>(dialogInterface);
        this.weakHandler = weakHandler;

        int[] attrIds = Styleables.alertDialog;
        // Values come from the alertDialog styleable resolved through the theme's
        // alertDialogStyle; the numbers below are indexes into that attribute array.
        TypedArray array = context.obtainStyledAttributes(null, attrIds, R.attr.alertDialogStyle, 0);
        this.topPanelResId = array.getResourceId(0, 0);

        int alertDialogLayoutResId = array.getResourceId(2, 0);
        this.buttonPanelResId = array.getResourceId(4, 0);
        int buttonIgnoreSpaceResId = array.getResourceId(5, 0);
        this.listLayoutResId = array.getResourceId(7, 0);
        this.customLayoutResId = array.getResourceId(3, 0);
        // If the style does not set the title attribute, the title is shown.
        this.showTitle = array.getBoolean(6, true);

        int windowMinWidthMinor = array.getDimensionPixelSize(1, 0);

        // The TypedArray is recycled only after every value has been read, because it must not be
        // used after recycle.
        array.recycle();

        // A window feature has to be requested before the dialog content is set, so it is done
        // here in the constructor.
        dialogInterface.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Searches depth-first and stops at the first view that accepts text input. Children are
     * checked from last to first; for example, a group holding [TextView, EditText] tests the
     * EditText first and returns true. A plain view that is not an editor, or an empty group,
     * gives false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount(); i > 0; i--) {
            if (containsTextEditor(group.getChildAt(i - 1))) {
                return true;
            }
        }

        return false;
    }

    public static ViewGroup inflateViewStub(View defaultLayout, View customView) {
        ViewGroup viewGroup;

        if (defaultLayout != null) {
            // A view that still has a parent cannot be added elsewhere, so customView is detached
            // from its old parent before the default layout is used.
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(customView);
                }
            }

            // A ViewStub is inflated and the inflated ViewGroup is returned; any other view must
            // already be a ViewGroup.
            if (defaultLayout instanceof ViewStub) {
                ViewStub viewStub = (ViewStub) defaultLayout;
                viewGroup = (ViewGroup) viewStub.inflate();
                return viewGroup;
            } else {
                viewGroup = (ViewGroup) defaultLayout;
                return viewGroup;
            }
        } else if (customView instanceof ViewStub) {
            ViewStub viewStub = (ViewStub) customView;
            viewGroup = (ViewGroup) viewStub.inflate();
            return viewGroup;
        } else {
            viewGroup = (ViewGroup) customView;
            return viewGroup;
        }
    }
}
