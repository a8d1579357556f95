// Stand-in for the support library's alert dialog: its controller's custom view above a row of buttons (only the members this app calls).
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

public class CompatAlertDialog extends BaseDialog {
    public final DialogController controller;

    public CompatAlertDialog(Context context) {
        super(context);
        controller = new DialogController(getContext(), this, getWindow());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the custom view and the negative and positive buttons are built, and they show even
        // without text; the support library's dialog also lays out a title, a message and a
        // neutral button, and hides buttons that have no text.
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (controller.customView != null) {
            content.addView(controller.customView);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        controller.negativeButton = addButton(buttons, controller.negativeButtonText);
        controller.positiveButton = addButton(buttons, controller.positiveButtonText);
        content.addView(buttons);
        setContentView(content);
    }

    public final Button addButton(LinearLayout buttons, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(controller.handler);
        buttons.addView(button);
        return button;
    }
}
