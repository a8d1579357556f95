/*
 * A BroadcastReceiver that serves several roles, chosen by the type fixed at construction;
 * onReceive switches on type and casts target to the class that branch expects. Type 2 drives
 * MyAccessibilityService's overlay status and navigation bars. System broadcasts refresh the
 * Wi-Fi, network, Bluetooth, hotspot, airplane, ringer, battery and clock indicators, and the
 * app's own setting actions reread PrefsUtil values and reapply sizes, colours, images and window
 * layout. Other types notify a listener, fan an intent out to registered receivers, hand work to
 * an executor or a MessageHandler, report parsed state changes, or track whether the user is
 * present.
 */
package app.core;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import galtevel.indicators.extra.MyAccessibilityService;
import galtevel.indicators.kenburns.KenBurnsView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class StatusBarReceiver extends BroadcastReceiver {

    /**
     * Types 0 to 8 each select one branch of onReceive; any other value falls to the screen-state
     * branch.
     */
    public final int type;
    /**
     * Its runtime class must match what the chosen type casts it to, otherwise onReceive throws
     * ClassCastException.
     */
    public final Object target;

    public StatusBarReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public StatusBarReceiver(MessageHandler target) {
        // Type 7 only posts an event when audio is about to become noisy.
        this.type = 7;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (type) {
            // Type 0 ignores the intent's contents and only notifies the listener.
            case 0 -> ((BroadcastListener) target).onBroadcast();
            case 1 -> {
                // Type 1 passes the whole intent on and skips a null one.
                if (intent != null) {
                    ((IntentHandler) target).handleIntent(intent);
                }
            }
            case 2 -> {
                // Broadcasts without an action are dropped here, because switching on a null
                // String would throw NullPointerException.
                if (intent.getAction() != null) {
                    MyAccessibilityService service = (MyAccessibilityService) this.target;
                    switch (intent.getAction()) {


                        // -----------------------------
                        // STATUS BAR VISIBILITY
                        // -----------------------------
                        case "status_bar_enable" -> {
                            // The enable preference is read each time, so the same action both
                            // shows and hides the bar.
                            if (PrefsUtil.getBoolean(service.service, "sb_enable")) {
                                // Add view only once
                                if (service.statusBarBinding.root.getParent() == null && service.windowManager != null && service.statusBarParams != null) {
                                    service.windowManager.addView(service.statusBarBinding.root, service.statusBarParams);
                                    service.applyLayout();
                                }
                            } else {
                                RelativeLayout view = service.statusBarBinding.root;
                                // The view is removed only while it has a parent, so repeated
                                // disable broadcasts do nothing.
                                if (service.windowManager != null && view != null && view.getParent() != null) {
                                    service.windowManager.removeView(view);
                                }
                            }
                        }

                        // -----------------------------
                        // NAVIGATION BAR VISIBILITY
                        // -----------------------------
                        case "navigation_bar_enable" -> {
                            // Same show or hide rule as the status bar, but no layout pass follows
                            // the add.
                            if (PrefsUtil.getBoolean(service.service, "nb_enable")) {
                                if (((ConstraintLayout) service.navigationBarBinding.root).getParent() == null && service.windowManager != null && service.navigationBarParams != null) {
                                    service.windowManager.addView((ConstraintLayout) service.navigationBarBinding.root, service.navigationBarParams);
                                }
                            } else {
                                ConstraintLayout view = (ConstraintLayout) service.navigationBarBinding.root;
                                if (service.windowManager != null && view != null && view.getParent() != null) {
                                    service.windowManager.removeView(view);
                                }
                            }
                        }
                        case "sb_hgt" -> {
                            if (service.statusBarBinding != null) {
                                // Falls back to PrefsUtil.defaultSbHeight when sb_height is
                                // unset.
                                int statusBarPx = PrefsUtil.getInt(PrefsUtil.defaultSbHeight, service.service, "sb_height");
                                RelativeLayout targetView = service.statusBarBinding.root;

                                // Update the view's LayoutParams
                                ViewGroup.LayoutParams params = targetView.getLayoutParams();
                                // A root that has never had LayoutParams gets new ones, full width
                                // by the stored height; otherwise the existing ones are edited in
                                // place.
                                if (params == null) {
                                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarPx);
                                } else {
                                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    params.height = statusBarPx;
                                }
                                targetView.setLayoutParams(params);
                                targetView.requestLayout();

                                // Update the view in WindowManager if the view is currently attached
                                if (targetView.isAttachedToWindow()) {
                                    service.windowManager.updateViewLayout(targetView, service.statusBarParams);
                                }
                            }
                        }

                        case WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                            service.updateWifiIcon(intent);
                        }

                        case ConnectivityManager.CONNECTIVITY_ACTION -> {
                            service.updateNetworkIcon();
                        }
                        case Intent.ACTION_AIRPLANE_MODE_CHANGED -> {
                            // A missing state extra counts as airplane mode off.
                            Boolean isAirplaneOn = intent.getBooleanExtra("state", false);
                            if (isAirplaneOn) {
                                // In airplane mode only the airplane icon shows, and the radio
                                // icons are hidden whatever their real state.
                                service.statusBarBinding.airplaneIcon.setVisibility(View.VISIBLE);
                                service.statusBarBinding.bluetoothIcon.setVisibility(View.GONE);
                                service.statusBarBinding.hotspotIcon.setVisibility(View.GONE);
                                service.statusBarBinding.networkIcon.setVisibility(View.GONE);
                                service.statusBarBinding.wifiIcon.setVisibility(View.GONE);
                            } else {
                                // Leaving airplane mode rebuilds each icon from live state rather
                                // than restoring what was shown before.
                                service.statusBarBinding.airplaneIcon.setVisibility(View.GONE);
                                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                                    service.statusBarBinding.bluetoothIcon.setVisibility(View.VISIBLE);
                                } else {
                                    service.statusBarBinding.bluetoothIcon.setVisibility(View.GONE);
                                }

                                boolean hotspotEnabled = false;

                                try {
                                    WifiManager wifiManager = (WifiManager) service.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                    // isWifiApEnabled is looked up by reflection on the
                                    // WifiManager's runtime class and made accessible. If the
                                    // lookup or the call throws, the stack trace is printed and
                                    // the hotspot icon keeps its earlier visibility.
                                    @SuppressLint("DiscouragedPrivateApi") Method method = wifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
                                    method.setAccessible(true);
                                    hotspotEnabled = (Boolean) method.invoke(wifiManager);
                                    if (hotspotEnabled) {
                                        service.statusBarBinding.hotspotIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        service.statusBarBinding.hotspotIcon.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The network icon is made visible first, then updateNetworkIcon
                                // and updateWifiIcon refine it; updateWifiIcon receives the
                                // airplane-mode intent.
                                service.statusBarBinding.networkIcon.setVisibility(View.VISIBLE);
                                service.updateNetworkIcon();
                                service.updateWifiIcon(intent);
                            }
                        }
                        case BluetoothAdapter.ACTION_STATE_CHANGED -> {
                            // A missing extra reads as ERROR. Only STATE_ON and STATE_OFF change
                            // the icon, so the in-between states and errors leave it as it was.
                            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                            if (state == BluetoothAdapter.STATE_ON) {
                                service.statusBarBinding.bluetoothIcon.setVisibility(View.VISIBLE);
                            } else if (state == BluetoothAdapter.STATE_OFF) {
                                service.statusBarBinding.bluetoothIcon.setVisibility(View.GONE);
                            }
                        }

                        case "android.net.wifi.WIFI_AP_STATE_CHANGED" -> {
                            int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                            // Only an extra value of exactly 13 shows the hotspot icon; any other
                            // value, including the default 0 for a missing extra, hides it.
                            if (state == 13) {
                                service.statusBarBinding.hotspotIcon.setVisibility(View.VISIBLE);
                            } else {
                                service.statusBarBinding.hotspotIcon.setVisibility(View.GONE);
                            }
                        }

                        case Intent.ACTION_TIME_TICK -> {
                            // The platform sends TIME_TICK every minute, so the date text is
                            // rebuilt here to stay current.
                            String formattedTime = AppHelpers.currentDateFormatted(service.service);
                            service.statusBarBinding.dateText.setText(formattedTime);
                        }

                        case Intent.ACTION_BATTERY_CHANGED -> {
                            // Sticky: registering delivers the current level, so the text is set
                            // before the bar is first added. The editor's format, e.g. "57%".
                            if (service.statusBarBinding != null) {
                                // The level is scaled to a percentage of EXTRA_SCALE, which
                                // defaults to 100 when absent. For example, level 114 with scale
                                // 200 gives 114*100/200 = 57, shown as "57%"; a missing level
                                // gives "0%".
                                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                                service.statusBarBinding.percentageText.setText(String.format(Locale.getDefault(), "%d%%", level));
                            }
                        }

                        case AudioManager.RINGER_MODE_CHANGED_ACTION -> {
                            // The mode is read from AudioManager instead of the intent. Vibrate or
                            // silent shows the ringer icon, and normal hides it.
                            AudioManager audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
                            int ringerMode = audioManager.getRingerMode();
                            if (ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_SILENT) {
                                service.statusBarBinding.ringerIcon.setVisibility(View.VISIBLE);
                            } else {
                                service.statusBarBinding.ringerIcon.setVisibility(View.GONE);
                            }
                        }

                        // ====================== SETTINGS BROADCAST ======================
                        case "sb_per_size_color" -> {
                            // Defaults are size 8 and white; the int size is passed to
                            // setTextSize, which reads it in scaled pixels.
                            int size = PrefsUtil.getInt(8, service.service, "sb_percentage_size");
                            service.statusBarBinding.percentageText.setTextSize(size);
                            int color = PrefsUtil.getInt(Color.WHITE, service.service, "sb_percentage_color");
                            service.statusBarBinding.percentageText.setTextColor(color);
                        }

                        case "sb_dt_tm_ic" -> {
                            int size = PrefsUtil.getInt(8, service.service, "sb_date_size");
                            service.statusBarBinding.dateText.setTextSize(size);
                            int color = PrefsUtil.getInt(Color.WHITE, service.service, "sb_date_color");
                            service.statusBarBinding.dateText.setTextColor(color);
                            // The date text is set again with the new style, so it does not wait
                            // for the next time tick.
                            String formattedTime = AppHelpers.currentDateFormatted(service.service);
                            service.statusBarBinding.dateText.setText(formattedTime);

                            // All six status icons get the same square size, taken from
                            // sb_icon_size or PrefsUtil.defaultIconSize.
                            int iconSize = PrefsUtil.getInt(PrefsUtil.defaultIconSize, service.service, "sb_icon_size");
                            AppHelpers.setSize(service.statusBarBinding.ringerIcon, iconSize, iconSize);  // volume icon
                            AppHelpers.setSize(service.statusBarBinding.bluetoothIcon, iconSize, iconSize);  // bluetooth icon
                            AppHelpers.setSize(service.statusBarBinding.hotspotIcon, iconSize, iconSize);  // hotspot icon
                            AppHelpers.setSize(service.statusBarBinding.networkIcon, iconSize, iconSize);  // network icon
                            AppHelpers.setSize(service.statusBarBinding.wifiIcon, iconSize, iconSize);  // wifi icon
                            AppHelpers.setSize(service.statusBarBinding.airplaneIcon, iconSize, iconSize);  // airplane mode icon

                            // One ColorStateList built from sb_icon_color, default white, tints
                            // all six icons.
                            ColorStateList colorStateList = ColorStateList.valueOf(PrefsUtil.getInt(Color.WHITE, service.service, "sb_icon_color"));

                            // Tint icons
                            service.statusBarBinding.ringerIcon.setImageTintList(colorStateList);
                            service.statusBarBinding.bluetoothIcon.setImageTintList(colorStateList);
                            service.statusBarBinding.hotspotIcon.setImageTintList(colorStateList);
                            service.statusBarBinding.networkIcon.setImageTintList(colorStateList);
                            service.statusBarBinding.wifiIcon.setImageTintList(colorStateList);
                            service.statusBarBinding.airplaneIcon.setImageTintList(colorStateList);
                        }

                        case "sb_bry_size" -> {
                            // With no saved choice, the default battery SVG asset is loaded.
                            String selected = PrefsUtil.getString(service.service, "sb_battery_selected", "file:///android_asset/sb/0/battery.svg");
                            AppHelpers.loadImageInto(service.service, service.statusBarBinding.batteryIcon, selected);
                            int size = PrefsUtil.getInt(PrefsUtil.defaultBatterySize, service.service, "sb_battery_size");
                            // The battery is drawn 1.5 times wider than tall, truncated to int.
                            // For example, size 15 gives 22 by 15, since 22.5 is cut down to 22.
                            service.statusBarBinding.batteryIcon.getLayoutParams().width = (int) (size * 1.5);
                            service.statusBarBinding.batteryIcon.getLayoutParams().height = size;
                            // The LayoutParams fields are changed in place, which does not by
                            // itself relayout the view, so requestLayout is needed.
                            service.statusBarBinding.batteryIcon.requestLayout();
                        }

                        case "sb_emj_size" -> {
                            String selected = PrefsUtil.getString(service.service, "sb_emoji_selected", "file:///android_asset/sb/0/emoji.svg");
                            AppHelpers.loadImageInto(service.service, service.statusBarBinding.emojiIcon, selected);
                            int size = PrefsUtil.getInt(PrefsUtil.defaultEmojiSize, service.service, "sb_emoji_size");
                            // The emoji icon stays square at the stored size.
                            service.statusBarBinding.emojiIcon.getLayoutParams().width = size;
                            service.statusBarBinding.emojiIcon.getLayoutParams().height = size;
                            service.statusBarBinding.emojiIcon.requestLayout();
                        }
                        case "sb_mgn_bg" -> {
                            // Margins and background are reapplied all at once by applyLayout.
                            service.applyLayout();
                        }
                        case "nb_udt" -> {
                            // Nothing is updated until the navigation bar binding exists.
                            if (service.navigationBarBinding != null) {
                                int navigationBarHeight = PrefsUtil.getInt(PrefsUtil.defaultNbHeight, service.service, "nb_height");
                                ConstraintLayout targetNb = (ConstraintLayout) service.navigationBarBinding.root;

                                // Update the view's LayoutParams
                                ViewGroup.LayoutParams params = targetNb.getLayoutParams();
                                if (params == null) {
                                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, navigationBarHeight);
                                } else {
                                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    params.height = navigationBarHeight;
                                }
                                targetNb.setLayoutParams(params);
                                targetNb.requestLayout();

                                // Update the view in WindowManager if the view is currently attached
                                if (targetNb.isAttachedToWindow()) {
                                    service.windowManager.updateViewLayout(targetNb, service.navigationBarParams);
                                }
                                // One size applies to the three button icons: fourth holds recent,
                                // third holds home and first holds back, matching the SVG loads
                                // below.
                                int size = PrefsUtil.getInt(PrefsUtil.defaultNbIconSize, service.service, "nb_icon_size");
                                AppHelpers.setSize((AppCompatImageView) service.navigationBarBinding.fourth, size, size);
                                AppHelpers.setSize((AppCompatImageView) service.navigationBarBinding.third, size, size);
                                AppHelpers.setSize((AppCompatImageView) service.navigationBarBinding.first, size, size);
                                String recent = PrefsUtil.getString(service.service, "nb_recent_selected", "file:///android_asset/nb/0/recent.svg");
                                String home = PrefsUtil.getString(service.service, "nb_home_selected", "file:///android_asset/nb/0/home.svg");
                                String back = PrefsUtil.getString(service.service, "nb_back_selected", "file:///android_asset/nb/0/back.svg");
                                // The navigation icons are tinted from sb_icon_color, the same key
                                // as the status icons, so one setting colours both bars.
                                int color = PrefsUtil.getInt(Color.WHITE, service.service, "sb_icon_color");
                                AppHelpers.loadSvgAsset(service.service, recent, color, (AppCompatImageView) service.navigationBarBinding.fourth);
                                AppHelpers.loadSvgAsset(service.service, home, color, (AppCompatImageView) service.navigationBarBinding.third);
                                AppHelpers.loadSvgAsset(service.service, back, color, (AppCompatImageView) service.navigationBarBinding.first);

                                // The second slot is a KenBurnsView that shows the chosen
                                // background image, by default the first bundled one.
                                String bg = PrefsUtil.getString(service.service, "nb_bg", "file:///android_asset/bg/0.webp");
                                AppHelpers.loadImageInto(service.service, (KenBurnsView) service.navigationBarBinding.second, bg);
                            }
                        }
                        case "notch_enable" -> {
                            if (service.statusBarBinding != null) {
                                if (PrefsUtil.getBoolean(service.service, "n_enable")) {
                                    // The notch SVG is tinted with nt_color, default black.
                                    String notchPath = PrefsUtil.getString(service.service, "notch_selected", "file:///android_asset/nt/0.svg");
                                    service.statusBarBinding.notchIcon.setVisibility(View.VISIBLE);
                                    int color = PrefsUtil.getInt(Color.BLACK, service.service, "nt_color");
                                    AppHelpers.loadSvgAsset(service.service, notchPath, color, service.statusBarBinding.notchIcon);

                                    RelativeLayout targetRl = service.statusBarBinding.root;

                                    // Apply margins if attached to the window
                                    if (targetRl.getParent() != null) {
                                        int topMargin = PrefsUtil.getInt(0, service.service, "nt_top_margin");

                                        MyAccessibilityService.setMargins(service.statusBarBinding.notchIcon, 0, topMargin, 0);

                                        // Update the entire status bar view in the WindowManager
                                        if (service.windowManager != null && service.statusBarParams != null) {
                                            service.windowManager.updateViewLayout(targetRl, service.statusBarParams);
                                        }
                                    }

                                    // Set scale if available
                                    Context serviceContext = service.service;
                                    // The scale is a float read straight from the shared
                                    // preferences file named after the package, default 1.0, and
                                    // applied equally on both axes.
                                    float scale = serviceContext.getSharedPreferences(serviceContext.getPackageName(), Context.MODE_PRIVATE).getFloat("nt_size", 1.0f);
                                    service.statusBarBinding.notchIcon.setScaleX(scale);
                                    service.statusBarBinding.notchIcon.setScaleY(scale);
                                } else {
                                    // Disabling only hides the notch and leaves its image, margin
                                    // and scale in place for the next enable.
                                    service.statusBarBinding.notchIcon.setVisibility(View.GONE);
                                }
                            }
                        }
                        case "gesture_enable" -> {
                            // The flag is passed into the gesture listener, so a touch listener is
                            // installed even when gestures are turned off.
                            boolean enable = PrefsUtil.getBoolean(service.service, "g_enable");
                            if (service.statusBarBinding != null) {
                                // Create single GestureDetector for all gestures
                                GestureDetector detector = new GestureDetector(service.service, new StatusBarGestureListener(service, enable));
                                // Attach touch listener to the status bar
                                service.statusBarBinding.root.setOnTouchListener(new StatusBarTouchListener(service, detector));
                            }
                        }
                    }
                }
            }
            case 3 -> ((ChangeObserver) this.target).onChange();
            // Type 4 always passes 3 to update and ignores the intent.
            case 4 -> ((StateUpdater) this.target).update(3);
            case 5 -> {
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // The lock on the registry keeps the receiver map from being changed by other
                // threads that synchronize on it while matches are gathered and delivered.
                synchronized (registry) {
                    // Matches are copied into a list first, so the dispatch loop walks that list
                    // and not the map; a receiver that changes the registry while running does not
                    // disturb the loop.
                    List<BroadcastReceiver> receivers = new ArrayList<>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : registry.receivers.entrySet()) {
                        IntentFilter filter = entry.getValue();
                        if (filter.hasAction(intent.getAction())) {
                            receivers.add(entry.getKey());
                        }
                    }
                    int count = receivers.size();
                    for (int i = 0; i < count; i++) {
                        BroadcastReceiver receiver = receivers.get(i);
                        // Matching receivers run one after another on this thread, in the map's
                        // iteration order, with this call's context.
                        receiver.onReceive(context, intent);
                    }
                }
            }
            // Type 6 moves the work onto the host's executor as a ReceiveTask that holds this
            // receiver and the context.
            case 6 -> ((ReceiverHost) this.target).executor.execute(new ReceiveTask(0, this, context));
            case 7 -> {
                String action = intent.getAction();
                // Only ACTION_AUDIO_BECOMING_NOISY posts an event; every other action is ignored.
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                    IndexedEvent update = new IndexedEvent(10);
                    ((MessageHandler) this.target).post(update);
                }
            }
            case 8 -> {
                // The sticky value delivered at registration is skipped, so only later broadcasts
                // are parsed and reported.
                if (!this.isInitialStickyBroadcast()) {
                    StateChangeMonitor handler = (StateChangeMonitor) this.target;
                    handler.onStateChanged(StateParser.parse(context, intent, (MonitorConfig) handler.config, (DeviceInfo) handler.device));
                }
            }
            default -> {
                // USER_PRESENT sets the flag and SCREEN_OFF clears it; other actions leave it
                // unchanged.
                if (Objects.equals(intent.getAction(), Intent.ACTION_USER_PRESENT)) {
                    ((ScreenStateTracker) this.target).userPresent = true;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    ((ScreenStateTracker) this.target).userPresent = false;
                }
            }
        }
    }
}
