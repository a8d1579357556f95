/*
 * A dialog for choosing a colour, starting from initialColor. It inflates a layout and binds two
 * colour panels, a picker view and a hex text field. The picker, the new panel and the hex text
 * are kept in sync both ways: picker changes rewrite the text, and focused text edits are parsed
 * and pushed into the picker. The textEdited flag stops a text edit from being echoed back into
 * the field that produced it. The dialog cannot be cancelled and has a negative and a positive
 * button, each wired through a handler message of the dialog controller; the positive button's
 * listener holds this fragment.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.colorpicker.ColorPanelView;
import galtevel.indicators.colorpicker.ColorPickerView;

public final class ColorPickerDialogFragment extends BaseDialogFragment implements ColorChangeListener, TextWatcher {
    /**
     * Applied to the picker, both panels and the hex text when the dialog is built.
     */
    public final int initialColor;
    public boolean showAlpha;
    public BindingHolder binding;
    /**
     * Set just before a hex edit pushes a colour into the picker. onColorChanged reads it and then
     * resets it, so that single change does not rewrite the text being typed.
     */
    public boolean textEdited;
    public final ColorPickerCallback callback;
    /**
     * Created once per fragment and attached to the bound root view as its touch listener.
     */
    public final DialogTouchListener touchListener = new DialogTouchListener(0, this);

    public ColorPickerDialogFragment(int initialColor, ColorPickerCallback callback) {
        this.initialColor = initialColor;
        this.callback = callback;
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public final Dialog onCreateDialog() {
        // Uses the cached inflater, creating and caching one on first use.
        LayoutInflater inflater = layoutInflater;
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
            layoutInflater = inflater;
        }
        View rootView = inflater.inflate(galtevel.indicators.R.layout.dialog_color_picker, null, false);
        // missingId always holds the ID being looked up, so if any lookup fails the exception at
        // the end names that view.
        int missingId = galtevel.indicators.R.id.colorPanelNew;
        ColorPanelView panelNew = (ColorPanelView) ViewBindingHelper.findChildViewById(rootView, galtevel.indicators.R.id.colorPanelNew);
        if (panelNew != null) {
            missingId = galtevel.indicators.R.id.colorPanelOld;
            ColorPanelView panelOld = (ColorPanelView) ViewBindingHelper.findChildViewById(rootView, galtevel.indicators.R.id.colorPanelOld);
            if (panelOld != null) {
                missingId = galtevel.indicators.R.id.colorPickerView;
                ColorPickerView pickerView = (ColorPickerView) ViewBindingHelper.findChildViewById(rootView, galtevel.indicators.R.id.colorPickerView);
                if (pickerView != null) {
                    missingId = galtevel.indicators.R.id.etColor;
                    AppCompatEditText hexField = (AppCompatEditText) ViewBindingHelper.findChildViewById(rootView, galtevel.indicators.R.id.etColor);
                    if (hexField != null) {
                        missingId = galtevel.indicators.R.id.hash;
                        // The hash label is only checked for presence; it is not kept in the
                        // binding.
                        if ((AppCompatTextView) ViewBindingHelper.findChildViewById(rootView, galtevel.indicators.R.id.hash) != null) {
                            binding = new BindingHolder((LinearLayoutCompat) rootView, panelNew, panelOld, pickerView, hexField, 2);
                            // Alpha is always shown here, so the length filter below is skipped
                            // and the hex text keeps the alpha byte.
                            showAlpha = true;
                            pickerView.setAlphaSliderVisible(true);

                            ((ColorPickerView) binding.third).setColor(initialColor, true);
                            ((ColorPanelView) binding.second).setColor(initialColor);
                            ((ColorPanelView) binding.first).setColor(initialColor);
                            updateHexText(initialColor);

                            if (!showAlpha) {
                                ((AppCompatEditText) binding.fourth).setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                            }

                            ((ColorPanelView) binding.first).setOnClickListener(new ClickListenerAdapter(5, this));

                            ((LinearLayoutCompat) binding.root).setOnTouchListener(touchListener);

                            ((ColorPickerView) binding.third).setOnColorChangedListener(this);

                            ((AppCompatEditText) binding.fourth).addTextChangedListener(this);
                            ((AppCompatEditText) binding.fourth).setOnFocusChangeListener(
                                    new HexFieldFocusListener(this)
                            );

                            // The bound root becomes the dialog's custom view with no extra
                            // spacing. Because the dialog is not cancelable, the back key cannot
                            // dismiss it.
                            CompatAlertDialog dialog = new CompatAlertDialogBuilder(requireContext()).create();
                            LinearLayoutCompat dialogView = (LinearLayoutCompat) binding.root;
                            DialogController controller = dialog.controller;
                            controller.customView = dialogView;
                            controller.viewSpacingSpecified = false;
                            dialog.setCancelable(false);


                            // Each button's listener travels inside a Message obtained from the
                            // controller's handler, with the button code as its what value.
                            NegativeButtonListener negativeClickListener =
                                    new NegativeButtonListener(0);
                            // -2 is the negative button
                            Message negativeMessage = controller.weakHandler.obtainMessage(-2, negativeClickListener);
                            controller.negativeButtonText = "Cancel";
                            controller.negativeButtonMessage = negativeMessage;

                            PositiveButtonListener positiveClickListener =
                                    new PositiveButtonListener(0, this);
                            // -1 is the positive button
                            Message positiveMessage = controller.weakHandler.obtainMessage(-1, positiveClickListener);
                            controller.positiveButtonText = "";
                            controller.positiveButtonMessage = positiveMessage;

                            // The show listener receives both this fragment and the dialog.
                            dialog.setOnShowListener(
                                    new DialogShowListener(
                                            this,
                                            dialog
                                    )
                            );

                            return dialog;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the message names the resource
        // that missingId held at that point.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void hideKeyboard() {
        // Acts only while the hex field has focus. It hides the soft keyboard for the field's
        // window and clears focus, so a later setText is not parsed by afterTextChanged.
        if (((AppCompatEditText) binding.fourth).hasFocus()) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((AppCompatEditText) binding.fourth).getWindowToken(), 0);
            ((AppCompatEditText) binding.fourth).clearFocus();
        }
    }

    /**
     * Writes the color into the hex field, without the alpha part when alpha is hidden
     */
    @SuppressLint("DefaultLocale")
    public final void updateHexText(@ColorInt int color) {
        if (!showAlpha) {
            // Masking with 0xffffff clears the top byte, so 0x80FF0000 becomes 0x00FF0000.
            color &= 0xffffff;
            ((AppCompatEditText) binding.fourth).setText(String.format("", color));
        } else {
            ((AppCompatEditText) binding.fourth).setText(String.format("", color));
        }
    }

    /**
     * The picker's colour changed: show it in the new panel and, unless it came from the hex
     * field, in the hex field (which first gives up focus, so it does not read that back).
     */
    @Override
    public void onColorChanged(int newColor) {
        ((ColorPanelView) binding.first).setColor(newColor);
        if (!textEdited) {
            hideKeyboard();
            updateHexText(newColor);
        }
        // Reset after every change, so only the one change caused by a text edit is skipped.
        textEdited = false;
    }

    /**
     * Edit Text listener. This will call back when the hex value is changed in Edit Text
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text set in code while the field is unfocused ends here, and the picker is left alone.
        if (((AppCompatEditText) binding.fourth).isFocused()) {
            int color = Color.BLACK;
            String colorString = s.toString();
            // A leading # is removed before the length picks the layout, so #1A2 is read as three
            // one-digit channels.
            if (colorString.startsWith("#")) {
                colorString = colorString.substring(1);
            }

            if (colorString.isEmpty()) {
                // Empty input stays black
            } else if (colorString.length() <= 2) {//Blue only
                int blue = Integer.parseInt(colorString, 16);
                color = Color.argb(255, 0, 0, blue);
            } else if (colorString.length() == 3) {//RGB
                int red = Integer.parseInt(colorString.substring(0, 1), 16);
                int green = Integer.parseInt(colorString.substring(1, 2), 16);
                int blue = Integer.parseInt(colorString.substring(2, 3), 16);
                color = Color.argb(255, red, green, blue);
            } else if (colorString.length() == 4) {//GGBB
                int green = Integer.parseInt(colorString.substring(0, 2), 16);
                int blue = Integer.parseInt(colorString.substring(2, 4), 16);
                color = Color.argb(255, 0, green, blue);
            }else if (colorString.length() == 5) {  // RGGBB
                int red = Integer.parseInt(colorString.substring(0, 1), 16);
                int green = Integer.parseInt(colorString.substring(1, 3), 16);
                int blue = Integer.parseInt(colorString.substring(3, 5), 16);
                color = Color.argb(255, red, green, blue);
            }else if (colorString.length() == 6) {  // RRGGBB
                int red = Integer.parseInt(colorString.substring(0, 2), 16);
                int green = Integer.parseInt(colorString.substring(2, 4), 16);
                int blue = Integer.parseInt(colorString.substring(4, 6), 16);
                color = Color.argb(255, red, green, blue);
            } else if (colorString.length() == 7) {//ARRGGBB
                int alpha = Integer.parseInt(colorString.substring(0, 1), 16);
                int red = Integer.parseInt(colorString.substring(1, 3), 16);
                int green = Integer.parseInt(colorString.substring(3, 5), 16);
                int blue = Integer.parseInt(colorString.substring(5, 7), 16);
                color = Color.argb(alpha, red, green, blue);
            } else if (colorString.length() == 8) {//AARRGGBB
                int alpha = Integer.parseInt(colorString.substring(0, 2), 16);
                int red = Integer.parseInt(colorString.substring(2, 4), 16);
                int green = Integer.parseInt(colorString.substring(4, 6), 16);
                int blue = Integer.parseInt(colorString.substring(6, 8), 16);
                color = Color.argb(alpha, red, green, blue);
            } else {
                // Unsupported length
                color = Color.argb(-1, -1, -1, -1);
            }

            //Check if this is actually a new color
            if (color != ((ColorPickerView) binding.third).getColor()) {
                // Only a colour that differs from the picker's current one is pushed. The flag is
                // set first so that, if the picker reports the change back, onColorChanged leaves
                // the field alone.
                textEdited = true;
                ((ColorPickerView) binding.third).setColor(color, true);
            }
        }
    }
}
