/*
 * Holds the status bar overlay's views. Unlike PreviewBinding it does no lookups: every view is
 * passed in. The constructor's parameter order differs from the field order, with percentageText
 * and bg third and fourth and dateText near the end, so callers must follow the parameter list,
 * not the declarations.
 */
package app.core;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import galtevel.indicators.kenburns.KenBurnsView;

/**
 * The status bar overlay's views (layout view_status_bar), built by MyAccessibilityService and
 * updated by StatusBarReceiver type 2.
 */
public final class StatusBarBinding {

    public final RelativeLayout root;
    public final AppCompatImageView airplaneIcon, batteryIcon, bluetoothIcon, emojiIcon, hotspotIcon, notchIcon, networkIcon, ringerIcon, wifiIcon;
    public final AppCompatTextView percentageText, dateText;
    public final KenBurnsView bg;
    public final LinearLayoutCompat groupOne, groupTwo;

    /**
     * Same-typed image view parameters can be swapped without a compile error, so a mix-up would
     * only show as the wrong icon changing.
     */
    public StatusBarBinding(RelativeLayout root, AppCompatImageView airplaneIcon, AppCompatImageView batteryIcon,
            AppCompatTextView percentageText, KenBurnsView bg, AppCompatImageView bluetoothIcon,
            AppCompatImageView emojiIcon, LinearLayoutCompat groupOne, LinearLayoutCompat groupTwo,
            AppCompatImageView hotspotIcon, AppCompatImageView notchIcon, AppCompatImageView networkIcon,
            AppCompatImageView ringerIcon, AppCompatTextView dateText, AppCompatImageView wifiIcon) {
        this.root = root;
        this.airplaneIcon = airplaneIcon;
        this.batteryIcon = batteryIcon;
        this.percentageText = percentageText;
        this.bg = bg;
        this.bluetoothIcon = bluetoothIcon;
        this.emojiIcon = emojiIcon;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.hotspotIcon = hotspotIcon;
        this.notchIcon = notchIcon;
        this.networkIcon = networkIcon;
        this.ringerIcon = ringerIcon;
        this.dateText = dateText;
        this.wifiIcon = wifiIcon;
    }
}
