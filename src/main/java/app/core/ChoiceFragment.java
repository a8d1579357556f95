/*
 * Builds a radio list from OPTIONS and checks the entry whose name equals currentName. A tap on
 * any button goes through an ActivityClickListener of kind 2, which carries this fragment and the
 * tapped option. The array order is the order shown on screen.
 */
package app.core;

import android.accessibilityservice.AccessibilityService;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Gesture chooser: lists the actions with the current one marked; a pick goes to listener.
 */
public final class ChoiceFragment extends BaseDialogFragment {

    // "Do Nothing" (0), the service's global actions, and its scroll (StatusBarGestureListener.SCROLL).
    public static final GestureOption[] OPTIONS = {
            new GestureOption("Do Nothing", 0),
            new GestureOption("Back", AccessibilityService.GLOBAL_ACTION_BACK),
            new GestureOption("Home", AccessibilityService.GLOBAL_ACTION_HOME),
            new GestureOption("Recents", AccessibilityService.GLOBAL_ACTION_RECENTS),
            new GestureOption("Notifications", AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS),
            new GestureOption("Quick Settings", AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS),
            new GestureOption("Power Dialog", AccessibilityService.GLOBAL_ACTION_POWER_DIALOG),
            new GestureOption("Lock Screen", AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN),
            new GestureOption("Take Screenshot", AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT),
            new GestureOption("Scroll", StatusBarGestureListener.SCROLL)
    };

    /**
     * Matched by name, not by action, so a name not in OPTIONS, or null, leaves every button
     * unchecked.
     */
    public final String currentName;
    public final SelectionListener listener;

    public ChoiceFragment(String currentName, SelectionListener listener) {
        this.currentName = currentName;
        this.listener = listener;
    }

    @Override
    public final Dialog onCreateDialog() {
        // The group is the dialog's whole view; no title or buttons are set.
        RadioGroup group = new RadioGroup(requireContext());
        for (GestureOption option : OPTIONS) {
            RadioButton item = new RadioButton(requireContext());
            item.setText(option.name);
            // Checked before addView, so the group records it as its checked button.
            item.setChecked(option.name.equals(currentName));
            // A click listener is used rather than a group change listener, so tapping the option
            // that is already checked still reports it.
            item.setOnClickListener(new ActivityClickListener(new FragmentHolder(this), option, 2));
            group.addView(item);
        }
        return new AlertDialog.Builder(requireContext()).setView(group).create();
    }
}
