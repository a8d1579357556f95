/*
 * Accessibility service that builds custom status bar and navigation bar views as accessibility
 * overlays. onCreate inflates both layouts, checks each required child and packs the children into
 * StatusBarBinding and BindingHolder. It then sizes the overlay window params from stored heights,
 * falling back to App's measured defaults. It also registers one receiver for the app's setting
 * actions and for system state broadcasts, and wires up the three navigation buttons. applyLayout
 * re-reads margins and background from prefs, and the update methods change single icons.
 * onDestroy removes any attached view, turns the stored enable flags off and unregisters the
 * receiver.
 */
package galtevel.indicators.extra;

import android.accessibilityservice.AccessibilityService;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import galtevel.indicators.R;
import galtevel.indicators.kenburns.KenBurnsView;

import app.core.BindingHolder;
import app.core.ClickListener;
import app.core.PrefsUtil;
import app.core.StatusBarBinding;
import app.core.StatusBarReceiver;
import app.core.AppHelpers;
import app.core.ViewBindingHelper;

public class MyAccessibilityService extends AccessibilityService {
    /**
     * Registered in onCreate for every action in the filter built there, and unregistered in
     * onDestroy.
     */
    public final StatusBarReceiver statusBarReceiver = new StatusBarReceiver(2, this);
    public WindowManager windowManager;
    public BindingHolder navigationBarBinding;
    public StatusBarBinding statusBarBinding;
    public Vibrator vibrator;
    /**
     * Pixel heights of the two overlay windows, read in onCreate from sb_height and nb_height,
     * with App's measured heights as defaults.
     */
    public int statusBarHeight, navigationBarHeight;
    public WindowManager.LayoutParams statusBarParams, navigationBarParams;
    /**
     * Set to this in onCreate and used as the Context for prefs and image loading; it is null
     * until then.
     */
    public MyAccessibilityService service;

    /**
     * Searches depth first for the first scrollable node and sends it up to 10 forward scrolls,
     * stopping as soon as one reports failure. It returns true once such a node is found, even if
     * no scroll succeeded, and false for null or a subtree without one. The children of the
     * scrollable node and any siblings after it are not searched.
     */
    public static boolean scrollScrollable(AccessibilityNodeInfo nodeInfo) {
        if (nodeInfo == null) {
            return false;
        }
        if (nodeInfo.isScrollable()) {
            for (int i = 0; i < 10; i++) {
                if (!nodeInfo.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)) {
                    break;
                }
            }
            return true;
        } else {
            for (int i = 0; i < nodeInfo.getChildCount(); i++) {
                if (scrollScrollable(nodeInfo.getChild(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The cast requires v to sit in a RelativeLayout, otherwise it throws ClassCastException. The
     * bottom margin is always reset to 0, and setLayoutParams makes the new margins take effect.
     */
    public static void setMargins(View v, int left, int top, int right) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        params.leftMargin = left;
        params.topMargin = top;
        params.bottomMargin = 0;
        params.rightMargin = right;
        v.setLayoutParams(params);
    }

    /**
     * Builds the exception naming the missing id but does not throw it; callers throw it, which
     * aborts inflation.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing until onCreate has built statusBarBinding. Margins default to 10 and are
     * applied as raw pixels: groupOne gets only a left margin and groupTwo only a right one.
     */
    public final void applyLayout() {
        if (statusBarBinding != null) {
            int marginL = PrefsUtil.getInt(10, service, "sb_margin_l");
            int marginR = PrefsUtil.getInt(10, service, "sb_margin_r");

            setMargins(statusBarBinding.groupOne, marginL, 0, 0);
            setMargins(statusBarBinding.groupTwo, 0, 0, marginR);

            View view = statusBarBinding.root;
            // updateViewLayout throws IllegalArgumentException for a view that is not attached to
            // the window manager, so the window is updated only while the bar is attached.
            if (windowManager != null && statusBarParams != null && view.isAttachedToWindow()) {
                windowManager.updateViewLayout(view, statusBarParams);
            }

            // The bundled asset becomes the background whenever sb_bg has not been stored.
            String bgAsset = PrefsUtil.getString(service, "sb_bg", "file:///android_asset/bg/0.webp");
            AppHelpers.loadImageInto(service, statusBarBinding.bg, bgAsset);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        service = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        LayoutInflater inflater;
        View view;

        inflater = LayoutInflater.from(service);
        view = inflater.inflate(R.layout.view_status_bar, null, false);
        // Each required child is looked up in this view, and a null result throws missingView's
        // exception. A layout lacking any of these ids therefore stops onCreate before the
        // receiver is registered.
        AppCompatImageView airPlaneMode = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.airPlaneMode);
        if (airPlaneMode == null) throw missingView(view, R.id.airPlaneMode);
        AppCompatImageView battery = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.battery);
        if (battery == null) throw missingView(view, R.id.battery);
        AppCompatTextView batteryLevel = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.batteryLevel);
        if (batteryLevel == null) throw missingView(view, R.id.batteryLevel);
        KenBurnsView bg = (KenBurnsView) ViewBindingHelper.findChildViewById(view, R.id.bg);
        if (bg == null) throw missingView(view, R.id.bg);
        AppCompatImageView bluetooth = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.bluetooth);
        if (bluetooth == null) throw missingView(view, R.id.bluetooth);
        AppCompatImageView emoji = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.emoji);
        if (emoji == null) throw missingView(view, R.id.emoji);
        LinearLayoutCompat groupOne = (LinearLayoutCompat) ViewBindingHelper.findChildViewById(view, R.id.groupOne);
        if (groupOne == null) throw missingView(view, R.id.groupOne);
        LinearLayoutCompat groupTwo = (LinearLayoutCompat) ViewBindingHelper.findChildViewById(view, R.id.groupTwo);
        if (groupTwo == null) throw missingView(view, R.id.groupTwo);
        AppCompatImageView hotsPot = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.hotsPot);
        if (hotsPot == null) throw missingView(view, R.id.hotsPot);
        AppCompatImageView notch = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.notch);
        if (notch == null) throw missingView(view, R.id.notch);
        AppCompatImageView signal = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.signalOrMobileDataOrNoSim);
        if (signal == null) throw missingView(view, R.id.signalOrMobileDataOrNoSim);
        AppCompatImageView silentMode = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.silentMode);
        if (silentMode == null) throw missingView(view, R.id.silentMode);
        AppCompatTextView timeAndDate = (AppCompatTextView) ViewBindingHelper.findChildViewById(view, R.id.timeAndDate);
        if (timeAndDate == null) throw missingView(view, R.id.timeAndDate);
        AppCompatImageView wifi = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.wifi);
        if (wifi == null) throw missingView(view, R.id.wifi);
        // The arguments are positional, so their order must match the StatusBarBinding
        // constructor.
        statusBarBinding = new StatusBarBinding((RelativeLayout) view, airPlaneMode, battery, batteryLevel, bg,
                bluetooth, emoji, groupOne, groupTwo, hotsPot, notch, signal, silentMode, timeAndDate, wifi);

        view = inflater.inflate(R.layout.view_navigation_bar, null, false);
        AppCompatImageView back = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.back);
        if (back == null) throw missingView(view, R.id.back);
        // Both layouts use R.id.bg, but the lookup is limited to the view just inflated, so this
        // finds the navigation bar's own background.
        KenBurnsView navBg = (KenBurnsView) ViewBindingHelper.findChildViewById(view, R.id.bg);
        if (navBg == null) throw missingView(view, R.id.bg);
        AppCompatImageView home = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.home);
        if (home == null) throw missingView(view, R.id.home);
        AppCompatImageView recent = (AppCompatImageView) ViewBindingHelper.findChildViewById(view, R.id.recent);
        if (recent == null) throw missingView(view, R.id.recent);
        // The click listeners at the end of onCreate reach the back, home and recent views through
        // first, third and fourth of this holder.
        navigationBarBinding = new BindingHolder((ConstraintLayout) view, back, navBg, home, recent, 5);


        // Stored heights take priority; otherwise the values App measured in its own onCreate are
        // used.
        statusBarHeight = PrefsUtil.getInt(PrefsUtil.defaultSbHeight, service, "sb_height");
        navigationBarHeight = PrefsUtil.getInt(PrefsUtil.defaultNbHeight, service, "nb_height");

        // FLAG_NOT_FOCUSABLE keeps key input and focus with the app underneath.
        // FLAG_LAYOUT_IN_SCREEN and FLAG_LAYOUT_NO_LIMITS let the overlays be placed over the
        // system bar areas and beyond the screen bounds.
        int flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        // An accessibility service can add windows of this type without the draw-over-other-apps
        // permission.
        int overlayType = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;

        // Full width and the stored height in pixels; TRANSLUCENT lets transparent parts of the
        // bars show what lies beneath.
        statusBarParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, statusBarHeight, overlayType, flag, PixelFormat.TRANSLUCENT);
        navigationBarParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, navigationBarHeight, overlayType, flag, PixelFormat.TRANSLUCENT);

        statusBarParams.gravity = Gravity.TOP;
        navigationBarParams.gravity = Gravity.BOTTOM;

        // The custom setting actions and the system state actions all go to statusBarReceiver.
        IntentFilter intentFilter = new IntentFilter();
        //status_bar
        intentFilter.addAction("status_bar_enable");
        intentFilter.addAction("sb_hgt");
        intentFilter.addAction("sb_mgn_bg");
        intentFilter.addAction("sb_bry_size");
        intentFilter.addAction("sb_emj_size");
        intentFilter.addAction("sb_per_size_color");
        intentFilter.addAction("sb_dt_tm_ic");

        //navigation_bar
        intentFilter.addAction("navigation_bar_enable");
        intentFilter.addAction("nb_udt");

        //notch_enable
        intentFilter.addAction("notch_enable");

        //gesture_enable
        intentFilter.addAction("gesture_enable");


        // ACTION_TIME_TICK arrives once a minute, and only to receivers registered in code like
        // this one. ACTION_BATTERY_CHANGED is sticky, so its last value is delivered right after
        // registration.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Given as a literal because the public SDK has no constant for this action.
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");

        // From Android 13 the export flag can be passed. RECEIVER_NOT_EXPORTED still accepts
        // system broadcasts and this app's own, so the custom setting actions must be sent from
        // inside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusBarReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusBarReceiver, intentFilter);
        }

        //recent
        ((AppCompatImageView) navigationBarBinding.fourth).setOnClickListener(new ClickListener(this, 0));
        //home
        ((AppCompatImageView) navigationBarBinding.third).setOnClickListener(new ClickListener(this, 1));
        //back
        ((AppCompatImageView) navigationBarBinding.first).setOnClickListener(new ClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // removeView throws for a view that is not attached, so only views that have a parent are
        // removed.
        if (statusBarBinding != null) {
            if (statusBarBinding.root.getParent() != null) {
                windowManager.removeView(statusBarBinding.root);
            }
        }
        if (navigationBarBinding != null) {
            if (((ConstraintLayout) navigationBarBinding.root).getParent() != null) {
                windowManager.removeView((ConstraintLayout) navigationBarBinding.root);
            }
        }

        // All four enable flags read false once the service stops; for example, App.onStart reads
        // sb_enable and nb_enable.
        PrefsUtil.putBoolean(service, "sb_enable", false);
        PrefsUtil.putBoolean(service, "nb_enable", false);
        PrefsUtil.putBoolean(service, "g_enable", false);
        PrefsUtil.putBoolean(service, "n_enable", false);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, e.g. when onCreate threw before registering it.
        try {
            unregisterReceiver(statusBarReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    /**
     * Shows the data icon only when there is an active network with cellular transport. No active
     * network, missing capabilities or any other transport all give the plain network icon.
     * Requires statusBarBinding to have been built in onCreate.
     */
    public final void updateNetworkIcon() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isMobileDataOn;


        Network network = connectivityManager.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(network);
            isMobileDataOn = networkCapabilities != null &&
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);

            if (isMobileDataOn) {
                statusBarBinding.networkIcon.setImageResource(R.drawable.st_network_data);
                return;
            }
        }

        statusBarBinding.networkIcon.setImageResource(R.drawable.st_network);
    }

    public final void updateWifiIcon(Intent intent) {
        // Only ENABLED and DISABLED change the visibility. ENABLING, DISABLING and UNKNOWN leave
        // the icon as it was; UNKNOWN is the default used when the extra is absent.
        int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        switch (state) {
            case WifiManager.WIFI_STATE_ENABLED:
                statusBarBinding.wifiIcon.setVisibility(View.VISIBLE);
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                statusBarBinding.wifiIcon.setVisibility(View.GONE);
                break;
        }
    }
    public final void vibrate() {
        if (vibrator.hasVibrator()) {
            // A 50 ms pulse at amplitude 2 on the 1–255 scale, skipped on devices without a
            // vibrator.
            VibrationEffect vibrationEffect = VibrationEffect.createOneShot(50, 2);
            vibrator.vibrate(vibrationEffect);
        }
    }
}
