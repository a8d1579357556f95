/*
 * Robolectric tests for the five picker galleries. Each test opens a gallery and waits for its
 * loader to hide the progress bar. It then checks that the list has one fully decoded row per
 * asset set, counted directly from the assets. Finally it taps a row and checks the preferences
 * stored and the screen started next. The helpers are static so HomeScreenTest can reuse open,
 * list and started.
 */
package galtevel.indicators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import galtevel.indicators.activity.BgActivity;
import galtevel.indicators.activity.EbActivity;
import galtevel.indicators.activity.GestureActivity;
import galtevel.indicators.activity.NbActivity;
import galtevel.indicators.activity.NbEditActivity;
import galtevel.indicators.activity.NotchActivity;
import galtevel.indicators.activity.NotchEditActivity;
import galtevel.indicators.activity.SbActivity;
import galtevel.indicators.activity.SbEditActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Android's asset URL prefix, which every stored path begins with.
     */
    static final String A = "file:///android_asset/";

    /**
     * The same package-named preferences file the galleries and editors write.
     */
    static SharedPreferences prefs() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    /** Opens a gallery and waits for its loader thread to fill the list. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // Polls up to 200 times at 20 ms (about 4 s). The sleep gives the loader thread time to
        // work, and the idle runs the UI update it posts to the main looper; the assert fails the
        // test if the bar never hides.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        View pb = a.findViewById(R.id.pb);
        for (int i = 0; i < 200 && pb.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, pb.getVisibility());
        return a;
    }

    static ViewGroup list(Activity a) {
        return a.findViewById(R.id.rv);
    }

    /** Checks every row has the given number of pictures, all decoded; returns the rows. */
    static ViewGroup rows(Activity a, int count, int pictures) {
        // The row count must equal the number of asset sets. Every child of a row is cast to
        // ImageView, so any other view type fails the test.
        ViewGroup rv = list(a);
        assertEquals(count, rv.getChildCount());
        for (int i = 0; i < count; i++) {
            ViewGroup row = (ViewGroup) rv.getChildAt(i);
            assertEquals(pictures, row.getChildCount());
            for (int j = 0; j < pictures; j++) {
                assertNotNull(((ImageView) row.getChildAt(j)).getDrawable());
            }
        }
        return rv;
    }

    /** Number of sets the assets hold: "#" in the pattern counts 0, 1, ... while the file exists. */
    static int sets(Activity a, String pattern) {
        // For example, the pattern "nt/#.svg" tries nt/0.svg, nt/1.svg and so on. If files 0 to 2
        // exist and 3 does not, the result is 3; if file 0 is missing, it is 0. Each stream is
        // closed at once because only existence matters.
        int n = 0;
        while (true) {
            try {
                a.getAssets().open(pattern.replace("#", "" + n)).close();
                n++;
            } catch (java.io.IOException e) {
                return n;
            }
        }
    }

    /**
     * Takes the next started intent from the shadow's queue and resolves its component to a class;
     * it fails if nothing was started.
     */
    static Class<?> started(Activity a) throws Exception {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void statusBarGalleryStoresStyleAndOpensEditor() throws Exception {
        SbActivity a = open(SbActivity.class, null);
        ViewGroup rv = rows(a, sets(a, "sb/#/emoji.svg"), 3);
        rv.getChildAt(1).performClick();
        SharedPreferences p = prefs();
        assertEquals(A + "bg/1.webp", p.getString("sb_bg", null));
        assertEquals(A + "sb/1/battery.svg", p.getString("sb_battery_selected", null));
        assertEquals(A + "sb/1/emoji.svg", p.getString("sb_emoji_selected", null));
        assertEquals(SbEditActivity.class, started(a));
    }

    @Test
    public void batteryEmojiGalleryStoresPairAndOpensEditor() throws Exception {
        EbActivity a = open(EbActivity.class, null);
        ViewGroup rv = rows(a, sets(a, "sb/#/battery.svg"), 2);
        rv.getChildAt(0).performClick();
        assertEquals(A + "sb/0/battery.svg", prefs().getString("sb_battery_selected", null));
        assertEquals(A + "sb/0/emoji.svg", prefs().getString("sb_emoji_selected", null));
        assertEquals(SbEditActivity.class, started(a));
    }

    @Test
    public void navigationBarGalleryStoresStyleAndOpensEditor() throws Exception {
        NbActivity a = open(NbActivity.class, null);
        ViewGroup rv = rows(a, sets(a, "nb/#/home.svg"), 4);
        rv.getChildAt(1).performClick();
        SharedPreferences p = prefs();
        assertEquals(A + "bg/1.webp", p.getString("nb_bg", null));
        assertEquals(A + "nb/1/recent.svg", p.getString("nb_recent_selected", null));
        assertEquals(A + "nb/1/home.svg", p.getString("nb_home_selected", null));
        assertEquals(A + "nb/1/back.svg", p.getString("nb_back_selected", null));
        assertEquals(NbEditActivity.class, started(a));
    }

    @Test
    public void notchGalleryStoresShapeAndOpensEditor() throws Exception {
        NotchActivity a = open(NotchActivity.class, null);
        ViewGroup rv = rows(a, sets(a, "nt/#.svg"), 1);
        rv.getChildAt(1).performClick();
        assertEquals(A + "nt/1.svg", prefs().getString("notch_selected", null));
        assertEquals(NotchEditActivity.class, started(a));
    }

    @Test
    public void backgroundGalleryReturnsPickedPath() throws Exception {
        BgActivity a = open(BgActivity.class, new Intent());
        ViewGroup rv = rows(a, sets(a, "bg/#.webp"), 1);
        rv.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(A + "bg/1.webp", shadowOf(a).getResultIntent().getStringExtra("setResult"));
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
    }

    @Test
    public void backButtonClosesEveryGalleryAndEditor() throws Exception {
        EditorsTest.accessibilityOn(RuntimeEnvironment.getApplication());
        List<Activity> screens = new ArrayList<>();
        for (Class<? extends Activity> c : List.of(SbActivity.class, EbActivity.class, NbActivity.class, NotchActivity.class, BgActivity.class)) {
            screens.add(open(c, null));
        }
        for (Class<? extends Activity> c : List.of(SbEditActivity.class, NbEditActivity.class, NotchEditActivity.class, GestureActivity.class)) {
            screens.add(Robolectric.buildActivity(c).setup().get());
        }
        for (Activity a : screens) {
            assertFalse(a.isFinishing());
            a.findViewById(R.id.backButton).performClick();
            // The class name is the assert message, so a failure names the screen.
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }
}
