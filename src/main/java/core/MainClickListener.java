/*
 * Routes every home screen click through one listener class, with the destination fixed by kind at
 * construction. Kinds 0 and 1 act directly: settings opens at once, and the accessibility settings
 * go through the activity's permissionLauncher so their return arrives as a launcher result. Kinds
 * 2 to 6 go through MainActivity.startActivityIfEnabled, which decides whether the screen opens.
 * Any other kind makes the click do nothing.
 */
package core;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import galtevel.indicators.activity.EbActivity;
import galtevel.indicators.activity.GestureActivity;
import galtevel.indicators.activity.MainActivity;
import galtevel.indicators.activity.NbActivity;
import galtevel.indicators.activity.NotchActivity;
import galtevel.indicators.activity.SbActivity;
import galtevel.indicators.activity.SettingActivity;

/**
 * Home screen clicks by kind: 0 settings, 1 permission (system accessibility settings), 2 gesture,
 * 3 navigation bar, 4 notch, 5 status bar, 6 battery/emoji; 2-6 open only while the permission is on.
 */
public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Settings opens with or without the accessibility permission, unlike kinds 2 to
                // 6.
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 1:
                activity.permissionLauncher.launch(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                return;
            case 2:
                activity.startActivityIfEnabled(GestureActivity.class);
                return;
            case 3:
                activity.startActivityIfEnabled(NbActivity.class);
                return;
            case 4:
                activity.startActivityIfEnabled(NotchActivity.class);
                return;
            case 5:
                activity.startActivityIfEnabled(SbActivity.class);
                return;
            case 6:
                activity.startActivityIfEnabled(EbActivity.class);
                return;
        }
    }
}
