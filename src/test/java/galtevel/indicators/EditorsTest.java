/*
 * Robolectric tests for the navigation-bar and notch editor screens. Each test builds an editor
 * with the app's accessibility service listed as enabled and then drives one control: the toolbar
 * switch, a slider listener, a color panel, the gallery button or the icon list. It then checks
 * three things: the value stored in the app's SharedPreferences, the preview views, and the
 * broadcast the editor sends. The sent helper both reads and clears the broadcast log, so each
 * check sees only what was sent since the previous one. Several tests build a second editor to
 * prove the stored value is read back when an editor starts.
 */
package galtevel.indicators;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.core.ColorPickerDialogFragment;
import app.core.NbEditBinding;
import app.core.NotchEditBinding;
import app.core.PrefsUtil;
import galtevel.indicators.activity.BgActivity;
import galtevel.indicators.activity.NbEditActivity;
import galtevel.indicators.activity.NotchActivity;
import galtevel.indicators.activity.NotchEditActivity;
import galtevel.indicators.colorpicker.ColorPickerView;
import galtevel.indicators.extra.MyAccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EditorsTest {
    /**
     * Android's asset URL prefix; every stored path asserted here is this prefix plus an
     * asset-relative name, e.g. A + "bg/1.webp".
     */
    static final String A = "file:///android_asset/";
    /**
     * One Robolectric application serves every helper, so its preferences and broadcast log carry
     * over between editors built within the same test.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Replaces the shadow AccessibilityManager's enabled list with a single entry naming this
     * app's MyAccessibilityService. The package and class are placed in a ResolveInfo and written
     * into the private mResolveInfo field by reflection, because AccessibilityServiceInfo has no
     * public setter for them. HomeScreenTest and GestureTest reuse this helper.
     */
    static void accessibilityOn(Application app) {
        ServiceInfo si = new ServiceInfo();
        si.packageName = app.getPackageName();
        si.name = MyAccessibilityService.class.getName();
        ResolveInfo ri = new ResolveInfo();
        ri.serviceInfo = si;
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        ReflectionHelpers.setField(info, "mResolveInfo", ri);
        shadowOf((AccessibilityManager) app.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(List.of(info));
    }

    /**
     * Returns true if any broadcast with this action was sent since the last clear, and always
     * clears the log afterwards. A second call with no new broadcasts therefore returns false,
     * which the toggle tests use to prove an action was not sent again.
     */
    static boolean sent(Application app, String action) {
        boolean found = shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
        shadowOf(app).clearBroadcastIntents();
        return found;
    }

    /**
     * The file is named after the package and opened in private mode 0; the asserts show it is the
     * file the editors write.
     */
    SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    /**
     * Enables the service first, then runs create, start and resume through setup(), so the editor
     * starts with the permission already on.
     */
    NbEditActivity nb() {
        accessibilityOn(app);
        return Robolectric.buildActivity(NbEditActivity.class).setup().get();
    }

    /**
     * Same as nb(), for the notch editor.
     */
    NotchEditActivity notch() {
        accessibilityOn(app);
        return Robolectric.buildActivity(NotchEditActivity.class).setup().get();
    }

    /**
     * Opens the color picker from a panel, sets a color on the picker view and presses the
     * dialog's positive button, then asserts the picker is gone.
     */
    static void pickColor(FragmentActivity a, View panel, int color) {
        panel.performClick();
        // Idling runs the fragment commit posted by the click; without it findFragmentByTag would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerDialogFragment f = (ColorPickerDialogFragment) a.getSupportFragmentManager().findFragmentByTag("color_picker");
        ((ColorPickerView) f.binding.third).setColor(color, true);
        ((app.core.CompatAlertDialog) f.getDialog()).controller.positiveButton.performClick();
        // Lets the dismissal run before asserting that the "color_picker" fragment is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("color_picker"));
    }

    @Test
    public void nbEnableToggleEnablesAndDimsControls() {
        NbEditActivity a = nb();
        NbEditBinding b = (NbEditBinding) a.binding;
        View[] controls = {b.nbHeight, b.changeBg, b.nbIconSize, b.nbIconColor, b.rvIcon};
        for (View v : controls) assertFalse(v.isEnabled());
        assertEquals(0.5f, b.nbHeight.getAlpha(), 0);
        // Drops broadcasts sent during activity creation so that only the toggle's broadcasts are
        // counted.
        shadowOf(app).clearBroadcastIntents();
        b.toolbar.actionButton.performClick();
        assertTrue(prefs().getBoolean("nb_enable", false));
        assertTrue(b.toolbar.actionButton.isSelected());
        for (View v : controls) {
            assertTrue(v.isEnabled());
            assertEquals(1f, v.getAlpha(), 0);
        }
        assertTrue(sent(app, "navigation_bar_enable"));
        b.toolbar.actionButton.performClick();
        assertFalse(prefs().getBoolean("nb_enable", true));
        assertFalse(b.rvIcon.isEnabled());
        assertEquals(0.5f, b.rvIcon.getAlpha(), 0);
    }

    @Test
    public void notchEnableToggleTurnsStatusBarOnOnce() {
        NotchEditActivity a = notch();
        NotchEditBinding b = (NotchEditBinding) a.binding;
        assertFalse(b.sbSize.isEnabled());
        shadowOf(app).clearBroadcastIntents();
        b.toolbar.actionButton.performClick();
        assertTrue(prefs().getBoolean("n_enable", false));
        assertTrue(prefs().getBoolean("sb_enable", false));
        for (View v : new View[]{b.sbSize, b.notchColor, b.sbTopMargin, b.changeNotch}) {
            assertTrue(v.isEnabled());
            assertEquals(1f, v.getAlpha(), 0);
        }
        // The log is read without clearing first, because sent() clears it and both actions must
        // be found in the same batch.
        List<Intent> sentIntents = shadowOf(app).getBroadcastIntents();
        assertTrue(sentIntents.stream().anyMatch(i -> "status_bar_enable".equals(i.getAction())));
        assertTrue(sent(app, "notch_enable"));
        b.toolbar.actionButton.performClick();
        assertFalse(prefs().getBoolean("n_enable", true));
        assertTrue(prefs().getBoolean("sb_enable", false));
        assertFalse(b.changeNotch.isEnabled());
        assertFalse(sent(app, "status_bar_enable"));
    }

    @Test
    public void nbHeightSliderStoresAndResizesPreview() {
        NbEditActivity a = nb();
        NbEditBinding b = (NbEditBinding) a.binding;
        int d = PrefsUtil.defaultNbHeight;
        assertTrue(d > 0);
        assertEquals((int) (d * 0.75), b.nbHeight.min, 0);
        assertEquals((int) (d * 1.5), b.nbHeight.max, 0);
        assertEquals(d, b.nbHeight.getProgress(), 0);
        assertEquals(d, b.preview.container.getLayoutParams().height);
        b.nbHeight.progressListener.onProgressChanged(d * 1.2f + 0.6f);
        assertEquals((int) (d * 1.2f + 0.6f), prefs().getInt("nb_height", 0));
        assertEquals((int) (d * 1.2f + 0.6f), b.preview.container.getLayoutParams().height);
        assertTrue(sent(app, "nb_udt"));
        // A fresh editor reads nb_height back as its starting progress.
        assertEquals((int) (d * 1.2f + 0.6f), ((NbEditBinding) nb().binding).nbHeight.getProgress(), 0);
    }

    @Test
    public void nbIconSizeSliderStoresAndResizesIcons() {
        NbEditActivity a = nb();
        NbEditBinding b = (NbEditBinding) a.binding;
        assertEquals((int) (PrefsUtil.defaultNbHeight * 0.5), b.nbIconSize.min, 0);
        assertEquals((int) (PrefsUtil.defaultNbHeight * 1.3), b.nbIconSize.max, 0);
        assertEquals(PrefsUtil.defaultNbIconSize, b.preview.homeIcon.getLayoutParams().width);
        b.nbIconSize.progressListener.onProgressChanged(77.9f);
        assertEquals(77, prefs().getInt("nb_icon_size", 0));
        for (View v : new View[]{b.preview.recentIcon, b.preview.homeIcon, b.preview.backIcon}) {
            assertEquals(77, v.getLayoutParams().width);
            assertEquals(77, v.getLayoutParams().height);
        }
        assertTrue(sent(app, "nb_udt"));
    }

    @Test
    public void notchSizeSliderStoresPercentAsScale() {
        NotchEditActivity a = notch();
        NotchEditBinding b = (NotchEditBinding) a.binding;
        assertEquals(100, b.sbSize.min, 0);
        assertEquals(200, b.sbSize.max, 0);
        assertEquals(100, b.sbSize.getProgress(), 0);
        assertEquals(1f, b.preview.notchIcon.getScaleX(), 0);
        b.sbSize.progressListener.onProgressChanged(150f);
        assertEquals(1.5f, prefs().getFloat("nt_size", 0), 1e-6);
        assertEquals(1.5f, b.preview.notchIcon.getScaleX(), 1e-6);
        assertEquals(1.5f, b.preview.notchIcon.getScaleY(), 1e-6);
        assertTrue(sent(app, "notch_enable"));
        NotchEditBinding again = (NotchEditBinding) notch().binding;
        assertEquals(150, again.sbSize.getProgress(), 0);
        assertEquals(1.5f, again.preview.notchIcon.getScaleX(), 1e-6);
    }

    @Test
    public void notchTopMarginSliderStoresAndMovesIcon() {
        NotchEditActivity a = notch();
        NotchEditBinding b = (NotchEditBinding) a.binding;
        assertEquals(-20, b.sbTopMargin.min, 0);
        assertEquals(50, b.sbTopMargin.max, 0);
        b.sbTopMargin.progressListener.onProgressChanged(-12f);
        assertEquals(-12, prefs().getInt("nt_top_margin", 0));
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) b.preview.notchIcon.getLayoutParams();
        assertEquals(-12, p.topMargin);
        assertEquals(0, p.leftMargin);
        assertTrue(sent(app, "notch_enable"));
        NotchEditBinding again = (NotchEditBinding) notch().binding;
        assertEquals(-12, again.sbTopMargin.getProgress(), 0);
        assertEquals(-12, ((RelativeLayout.LayoutParams) again.preview.notchIcon.getLayoutParams()).topMargin);
    }

    @Test
    public void nbBackgroundComesBackFromGallery() {
        NbEditActivity a = nb();
        NbEditBinding b = (NbEditBinding) a.binding;
        b.changeBg.performClick();
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BgActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(a).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertNull(prefs().getString("nb_bg", null));
        shadowOf(app).clearBroadcastIntents();
        // Clears the drawable so that a non-null drawable afterwards proves the result reloaded
        // it.
        b.changeBg.setImageDrawable(null);
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("setResult", A + "bg/1.webp"));
        assertEquals(A + "bg/1.webp", prefs().getString("nb_bg", null));
        assertNotNull(b.changeBg.getDrawable());
        assertNotNull(b.preview.background.getDrawable());
        assertTrue(sent(app, "nb_udt"));
    }

    @Test
    public void nbIconColourThroughPicker() {
        NbEditActivity a = nb();
        NbEditBinding b = (NbEditBinding) a.binding;
        pickColor(a, b.nbIconColor, 0xFF00FF00);
        assertEquals(0xFF00FF00, prefs().getInt("sb_icon_color", 0));
        assertEquals(0xFF00FF00, b.nbIconColor.getColor());
        assertEquals(0xFF00FF00, a.iconColor);
        assertNotNull(b.preview.homeIcon.getDrawable());
        assertTrue(sent(app, "nb_udt"));
    }

    @Test
    public void notchColourThroughPicker() {
        NotchEditActivity a = notch();
        NotchEditBinding b = (NotchEditBinding) a.binding;
        pickColor(a, b.notchColor, 0xFF0000FF);
        assertEquals(0xFF0000FF, prefs().getInt("nt_color", 0));
        assertEquals(0xFF0000FF, b.notchColor.getColor());
        assertNotNull(b.preview.notchIcon.getDrawable());
        assertTrue(sent(app, "notch_enable"));
    }

    @Test
    public void nbIconSetTapStoresAndShowsIt() throws Exception {
        NbEditActivity a = nb();
        NbEditBinding b = (NbEditBinding) a.binding;
        for (int i = 0; i < 100 && b.rvIcon.getChildCount() < 2; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, b.rvIcon.getChildCount());
        // Clears the drawable so that a non-null drawable afterwards proves the tap reloaded the
        // preview.
        b.preview.recentIcon.setImageDrawable(null);
        b.rvIcon.getChildAt(1).performClick();
        assertEquals(A + "nb/1/recent.svg", prefs().getString("nb_recent_selected", null));
        assertEquals(A + "nb/1/home.svg", prefs().getString("nb_home_selected", null));
        assertEquals(A + "nb/1/back.svg", prefs().getString("nb_back_selected", null));
        assertEquals(A + "nb/1/home.svg", a.homeIconPath);
        assertNotNull(b.preview.recentIcon.getDrawable());
        assertTrue(sent(app, "nb_udt"));
        // A new editor reads the stored back-icon path on startup.
        assertEquals(A + "nb/1/back.svg", nb().backIconPath);
    }

    @Test
    public void changeShapeOpensNotchGallery() {
        NotchEditActivity a = notch();
        ((NotchEditBinding) a.binding).changeNotch.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NotchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
