/*
 * Robolectric tests for SbEditActivity, the screen that edits status bar settings. Each test first
 * calls open(), which commits sb_enable and builds the activity. It then works the screen's
 * controls: seek bars by synthetic touches, toggles by clicks, colour panels through the colour
 * picker dialog and list rows by taps. Finally it checks the values stored in SharedPreferences
 * and the preview views. The helpers share the fields a, b and prefs, so none that touch a or b
 * may run before open(). Dialogs, fragments and list contents appear only after the main looper is
 * idled.
 */
package galtevel.indicators;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.Editable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppHelpers;
import app.core.ColorPickerDialogFragment;
import app.core.CompatAlertDialog;
import app.core.SbEditBinding;
import galtevel.indicators.activity.BgActivity;
import galtevel.indicators.activity.SbEditActivity;
import galtevel.indicators.colorpicker.ColorPanelView;
import galtevel.indicators.colorpicker.ColorPickerView;
import galtevel.indicators.extra.CustomSeekBar;
import galtevel.indicators.extra.MyAccessibilityService;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SbEditTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the SharedPreferences file named after the package, in private mode; stored values are
     * checked through this file.
     */
    final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
    /**
     * Set only by open(); null until then, so helpers that use a or b need open() first.
     */
    SbEditActivity a;
    SbEditBinding b;

    void open(boolean enabled) {
        // commit() writes synchronously, so the activity already sees the flag when setup()
        // creates, starts and resumes it.
        prefs.edit().putBoolean("sb_enable", enabled).commit();
        a = Robolectric.buildActivity(SbEditActivity.class).setup().get();
        b = (SbEditBinding) a.binding;
    }

    static void idle() {
        // Runs every task queued on the paused main looper, such as showing a dialog or committing
        // a fragment, before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Down time and event time are both now and metaState is 0; the event goes straight to the
     * view, bypassing the window.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** A finger tap at fraction f of the bar's track; returns the value the bar reports. */
    static int slide(CustomSeekBar bar, float f) {
        // Maps f onto the track between the paddings. With 20 px padding on each side and a width
        // of 240, the track is 200 px, so f = 0.5 gives x = 120. An f outside 0..1 lands beyond
        // the track; the clamping test relies on this.
        float x = bar.getPaddingLeft() + f * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        touch(bar, MotionEvent.ACTION_DOWN, x, 5);
        touch(bar, MotionEvent.ACTION_UP, x, 5);
        // The progress is truncated to int because the bar reports it as a float.
        return (int) bar.getProgress();
    }

    int slideHalf(CustomSeekBar bar, String key) {
        int v = slide(bar, 0.5f);
        // The expected middle is min + (max - min) / 2; for a 10..70 bar that is 40. The default
        // of -99 makes the next assertion fail if nothing was stored under key.
        assertEquals((int) (bar.min + (bar.max - bar.min) / 2), v);
        assertEquals(v, prefs.getInt(key, -99));
        return v;
    }

    static float sp(int v) {
        // Converts sp to pixels with the app's display metrics, since getTextSize() reports
        // pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    static void assertSize(View v, int w, int h) {
        assertEquals(w, v.getLayoutParams().width);
        assertEquals(h, v.getLayoutParams().height);
    }

    View[] controls() {
        // These controls follow the master toggle, being enabled and fully opaque only while it is
        // on.
        return new View[]{b.sbHeight, b.sbMarginLeft, b.sbMarginRight, b.changeBg, b.dateShow, b.date12Hr, b.sbDateSize,
                b.dateColor, b.sbIconSize, b.iconColor, b.sbBatterySize, b.sbEmojiSize, b.sbPerSize, b.perColor, b.rvBattery, b.rvEmoji};
    }

    /** The colour that a state-list placeholder shows now. */
    void assertShows(boolean on, Drawable d) {
        // getCurrent() picks the state-list child for the drawable's present state; that child
        // must be a ColorDrawable in the toggle_on or toggle_off colour.
        assertEquals(a.getColor(on ? R.color.toggle_on : R.color.toggle_off), ((ColorDrawable) d.getCurrent()).getColor());
    }

    void assertControls(boolean on) {
        assertEquals(on, b.tb.actionButton.isSelected());
        assertShows(on, ((ImageView) b.tb.actionButton).getDrawable());
        for (View v : controls()) {
            assertEquals(on, v.isEnabled());
            // Delta 0: the alpha must be exactly 1 when enabled and 0.5 when dimmed.
            assertEquals(on ? 1f : 0.5f, v.getAlpha(), 0f);
        }
    }

    ColorPickerDialogFragment picker(View panel) {
        // The click shows the dialog only after idle() commits the fragment tagged "color_picker".
        // The dialog must open with the panel's colour in binding.second and in the picker.
        panel.performClick();
        idle();
        ColorPickerDialogFragment f = (ColorPickerDialogFragment) a.getSupportFragmentManager().findFragmentByTag("color_picker");
        assertTrue(f.getDialog().isShowing());
        assertEquals(((ColorPanelView) panel).getColor(), ((ColorPanelView) f.binding.second).getColor());
        assertEquals(((ColorPanelView) panel).getColor(), picked(f));
        return f;
    }

    static void typeHex(ColorPickerDialogFragment f, String hex) {
        TextView field = (TextView) f.binding.fourth;
        // The field gets focus before the text is set, as it would when a user types into it.
        field.requestFocus();
        field.setText(hex);
    }

    static int picked(ColorPickerDialogFragment f) {
        // The picker view (binding.third) and the new-colour panel (binding.first) must always
        // agree; their shared colour is returned.
        assertEquals(((ColorPickerView) f.binding.third).getColor(), ((ColorPanelView) f.binding.first).getColor());
        return ((ColorPickerView) f.binding.third).getColor();
    }

    static void press(ColorPickerDialogFragment f, boolean positive) {
        CompatAlertDialog d = (CompatAlertDialog) f.getDialog();
        (positive ? d.controller.positiveButton : d.controller.negativeButton).performClick();
        idle();
        assertFalse(d.isShowing());
    }

    static RecyclerView filled(RecyclerView list) throws InterruptedException {
        // Polls up to 100 times, sleeping 20 ms between idles, which allows about 2 s of real time
        // for rows to arrive. The list is returned even if still empty, leaving the caller's
        // child-count assertion to fail.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        return list;
    }

    @Test
    public void enableToggleEnablesOrDimsEveryControl() {
        // Starts disabled; each click on the action button flips the stored sb_enable and the
        // state of every control.
        open(false);
        assertControls(false);
        b.tb.actionButton.performClick();
        assertTrue(prefs.getBoolean("sb_enable", false));
        assertControls(true);
        b.tb.actionButton.performClick();
        assertFalse(prefs.getBoolean("sb_enable", true));
        assertControls(false);
    }

    @Test
    public void heightSlider() {
        open(true);
        int v = slideHalf(b.sbHeight, "sb_height");
        // The preview height is the value times 1.3, truncated; a value of 40 gives 52.
        assertSize(b.preview.statusBar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (v * 1.3));
    }

    @Test
    public void leftMarginSlider() {
        open(true);
        int v = slideHalf(b.sbMarginLeft, "sb_margin_l");
        assertEquals(v, ((ViewGroup.MarginLayoutParams) b.preview.marginLeft.getLayoutParams()).leftMargin);
    }

    @Test
    public void rightMarginSlider() {
        open(true);
        int v = slideHalf(b.sbMarginRight, "sb_margin_r");
        assertEquals(v, ((ViewGroup.MarginLayoutParams) b.preview.marginRight.getLayoutParams()).rightMargin);
    }

    @Test
    public void batterySizeSlider() {
        open(true);
        int v = slideHalf(b.sbBatterySize, "sb_battery_size");
        // The width is 1.5 times the height, so 40 gives a 60 × 40 image.
        assertSize(b.preview.batteryImage, (int) (v * 1.5), v);
    }

    @Test
    public void emojiSizeSlider() {
        open(true);
        int v = slideHalf(b.sbEmojiSize, "sb_emoji_size");
        assertSize(b.preview.emojiImage, (int) (v * 1.5), v);
    }

    @Test
    public void percentageSizeSlider() {
        open(true);
        int v = slideHalf(b.sbPerSize, "sb_percentage_size");
        // Compared in pixels with a 0.01 tolerance for float rounding.
        assertEquals(sp(v), b.preview.percentageText.getTextSize(), 0.01f);
    }

    @Test
    public void dateSizeSlider() {
        open(true);
        int v = slideHalf(b.sbDateSize, "sb_date_size");
        assertEquals(sp(v), b.preview.dateText.getTextSize(), 0.01f);
    }

    @Test
    public void iconSizeSlider() {
        open(true);
        int v = slideHalf(b.sbIconSize, "sb_icon_size");
        // All six preview icons become squares of the chosen size.
        for (View icon : new View[]{b.preview.firstIcon, b.preview.secondIcon, b.preview.thirdIcon,
                b.preview.fourthIcon, b.preview.fifthIcon, b.preview.sixthIcon}) {
            assertSize(icon, v, v);
        }
    }

    @Test
    public void showDateToggle() {
        open(true);
        b.dateShow.performClick();
        assertTrue(prefs.getBoolean("sb_date_show", false));
        assertTrue(b.dateShow.isSelected());
        assertShows(true, b.dateShow.getBackground());
        // Showing the date fills the preview with AppHelpers.currentDateFormatted, the same text
        // the service uses.
        assertEquals(AppHelpers.currentDateFormatted(a), b.preview.dateText.getText().toString());
        b.dateShow.performClick();
        assertFalse(prefs.getBoolean("sb_date_show", true));
        assertFalse(b.dateShow.isSelected());
    }

    @Test
    public void twelveHourToggle() {
        open(true);
        b.date12Hr.performClick();
        assertTrue(prefs.getBoolean("sb_date_12hr", false));
        assertTrue(b.date12Hr.isSelected());
        b.date12Hr.performClick();
        assertFalse(prefs.getBoolean("sb_date_12hr", true));
        assertFalse(b.date12Hr.isSelected());
    }

    @Test
    public void dateColourFromHexField() {
        open(true);
        ColorPickerDialogFragment f = picker(b.dateColor);
        // Eight hex digits are read as ARGB. The picker updates while the text is typed, before OK
        // is pressed.
        typeHex(f, "FF00FF00");
        assertEquals(0xFF00FF00, picked(f));
        press(f, true);
        // OK stores the colour under sb_date_color and applies it to both the preview text and the
        // panel.
        assertEquals(0xFF00FF00, prefs.getInt("sb_date_color", 0));
        assertEquals(0xFF00FF00, b.preview.dateText.getCurrentTextColor());
        assertEquals(0xFF00FF00, b.dateColor.getColor());
    }

    @Test
    public void iconColourFromPickerAndNewPanel() {
        open(true);
        ColorPickerDialogFragment f = picker(b.iconColor);
        ColorPickerView view = (ColorPickerView) f.binding.third;
        // Called first so that svRect holds its bounds before its corners are used as touch
        // points.
        view.updateRects();
        // The down lands one pixel inside the bottom-left corner and the up lands on the corner;
        // the expected pick is opaque black.
        touch(view, MotionEvent.ACTION_DOWN, view.svRect.left + 1, view.svRect.bottom - 1);
        touch(view, MotionEvent.ACTION_UP, view.svRect.left, view.svRect.bottom);
        assertEquals(0xFF000000, picked(f));
        // Clicking the new-colour panel confirms like OK. The dialog may already be gone, hence
        // the null check.
        f.binding.first.performClick();
        idle();
        assertFalse(f.getDialog() != null && f.getDialog().isShowing());
        assertEquals(0xFF000000, prefs.getInt("sb_icon_color", 0));
        assertEquals(0xFF000000, b.iconColor.getColor());
        assertEquals(0xFF000000, ((ImageView) b.preview.firstIcon).getImageTintList().getDefaultColor());
    }

    @Test
    public void percentageColourFromHexField() {
        open(true);
        ColorPickerDialogFragment f = picker(b.perColor);
        // Alpha 0x80 is kept, so a half-transparent colour is stored and shown unchanged.
        typeHex(f, "80112233");
        press(f, true);
        assertEquals(0x80112233, prefs.getInt("sb_percentage_color", 0));
        assertEquals(0x80112233, b.preview.percentageText.getCurrentTextColor());
        assertEquals(0x80112233, b.perColor.getColor());
    }

    @Test
    public void okUnchangedKeepsTheStoredColour() {
        // The stored colour is preset before opening; OK with no edit must write back the same
        // value.
        prefs.edit().putInt("sb_percentage_color", 0xFF336699).commit();
        open(true);
        press(picker(b.perColor), true);
        assertEquals(0xFF336699, prefs.getInt("sb_percentage_color", 0));
    }

    @Test
    public void cancelClosesWithoutStoring() {
        open(true);
        ColorPickerDialogFragment f = picker(b.perColor);
        typeHex(f, "123456");
        press(f, false);
        // Cancel writes nothing, and the panel keeps -1, which is 0xFFFFFFFF.
        assertFalse(prefs.contains("sb_percentage_color"));
        assertEquals(-1, b.perColor.getColor());
    }

    @Test
    public void backgroundFromBgActivityResult() {
        open(true);
        Drawable before = b.preview.backgroundImage.getDrawable();
        b.changeBg.performClick();
        // changeBg starts BgActivity for a result; the test takes that intent and replies with
        // RESULT_OK and a "setResult" extra holding an asset path.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BgActivity.class.getName(), started.getComponent().getClassName());
        String bg = "file:///android_asset/bg/1.webp";
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("setResult", bg));
        // The path is stored as given under sb_bg, and both the preview and the button get new
        // drawables.
        assertEquals(bg, prefs.getString("sb_bg", null));
        assertNotNull(b.preview.backgroundImage.getDrawable());
        assertNotSame(before, b.preview.backgroundImage.getDrawable());
        assertNotNull(b.changeBg.getDrawable());
    }

    @Test
    public void batteryListTapStoresAndShows() throws Exception {
        open(true);
        RecyclerView list = filled(b.rvBattery);
        // Two rows are expected; tapping the one at index 1 stores the path under the sb/1 asset
        // folder.
        assertEquals(2, list.getChildCount());
        Drawable before = b.preview.batteryImage.getDrawable();
        list.getChildAt(1).performClick();
        assertEquals("file:///android_asset/sb/1/battery.svg", prefs.getString("sb_battery_selected", null));
        assertNotNull(b.preview.batteryImage.getDrawable());
        assertNotSame(before, b.preview.batteryImage.getDrawable());
    }

    @Test
    public void emojiListTapStoresAndShows() throws Exception {
        open(true);
        RecyclerView list = filled(b.rvEmoji);
        assertEquals(2, list.getChildCount());
        Drawable before = b.preview.emojiImage.getDrawable();
        list.getChildAt(1).performClick();
        assertEquals("file:///android_asset/sb/1/emoji.svg", prefs.getString("sb_emoji_selected", null));
        assertNotNull(b.preview.emojiImage.getDrawable());
        assertNotSame(before, b.preview.emojiImage.getDrawable());
    }

    @Test
    public void sliderClampsToItsRangeAndIgnoresTouchWhileDisabled() {
        open(true);
        CustomSeekBar bar = b.sbMarginLeft;
        // A tap past either end clamps to the range: f = 1.5 gives the maximum 70 and f = -0.5
        // gives the minimum 10. setProgress clamps the same way, turning 500 into 70 and -5 into
        // 10.
        assertEquals(70, slide(bar, 1.5f));
        assertEquals(70, prefs.getInt("sb_margin_l", 0));
        assertEquals(10, slide(bar, -0.5f));
        assertEquals(10, prefs.getInt("sb_margin_l", 0));
        bar.setProgress(500);
        assertEquals(70f, bar.getProgress(), 0f);
        bar.setProgress(-5);
        assertEquals(10f, bar.getProgress(), 0f);
        // The screen was opened enabled, so this click disables it. A later tap must leave both
        // the bar and the stored value at 10.
        b.tb.actionButton.performClick();
        assertEquals(10, slide(bar, 1f));
        assertEquals(10, prefs.getInt("sb_margin_l", 0));
    }

    @Test
    public void hexFieldParsesEachLengthAndInvalidText() {
        open(true);
        ColorPickerDialogFragment f = picker(b.dateColor);
        // Pairs typed text with the expected colour. One to six digits are left-padded with zeros
        // under alpha FF, as in "1234" → 0xFF001234, except that three digits give one byte each,
        // as in "#abc" → 0xFF0A0B0C. Seven digits take a zero-padded alpha, as in 0x07123456.
        // Empty text gives opaque black.
        String[] texts = {"7f", "#abc", "1234", "12345", "123456", "7123456", "80123456", ""};
        int[] colors = {0xFF00007F, 0xFF0A0B0C, 0xFF001234, 0xFF012345, 0xFF123456, 0x07123456, 0x80123456, 0xFF000000};
        for (int i = 0; i < texts.length; i++) {
            typeHex(f, texts[i]);
            assertEquals(texts[i], colors[i], picked(f));
        }
        Editable typed = ((TextView) f.binding.fourth).getEditableText();
        // Characters are appended one at a time through the Editable; g, # and z are dropped,
        // leaving "123", which gives 0xFF010203 under the three-digit rule.
        for (char c : "1g#2z3".toCharArray()) {
            typed.append(c);
        }
        assertEquals("123", typed.toString());
        assertEquals(0xFF010203, picked(f));
    }

    @Test
    public void broadcastsOnlyWhileAccessibilityServiceIsOn() {
        open(true);
        // Earlier broadcasts are cleared. A slide before EditorsTest.accessibilityOn must
        // broadcast nothing; after it, the first broadcast's action must be "sb_hgt".
        shadowOf(app).clearBroadcastIntents();
        slide(b.sbHeight, 1f);
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        EditorsTest.accessibilityOn(app);
        slide(b.sbHeight, 0f);
        assertEquals("sb_hgt", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    static Intent battery(int level, int status) {
        // The scale is fixed at 100, so the expected percentage equals the level.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    @Test
    public void overlayShownFromTheSwitchShowsBatteryPercentage() {
        // The sticky broadcast is sent before the service is created; Android hands a sticky
        // intent to a receiver as it registers, so the overlay can show 57% at once.
        app.sendStickyBroadcast(battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING));
        MyAccessibilityService service = Robolectric.buildService(MyAccessibilityService.class).create().get();
        EditorsTest.accessibilityOn(app);
        open(false);
        // The screen opened disabled, so this click enables it, and the service's status bar root
        // must then be among its window manager's views.
        b.tb.actionButton.performClick();
        idle();
        View bar = service.statusBarBinding.root;
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews().contains(bar));
        assertEquals("57%", service.statusBarBinding.percentageText.getText().toString());
        // A new sticky intent replaces the old one, and after idling the overlay must show the new
        // level.
        app.sendStickyBroadcast(battery(80, BatteryManager.BATTERY_STATUS_CHARGING));
        idle();
        assertEquals("80%", service.statusBarBinding.percentageText.getText().toString());
    }
}
