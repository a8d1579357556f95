/*
 * One listener class serves every settings control, branching on kind, and it builds the store
 * link from the running package name on each click. The theme kinds hand an AppCompatDelegate
 * night mode to the activity. Rate and policy open the link, share sends it as plain text through
 * a chooser, and back finishes the screen. Unknown kinds do nothing.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import galtevel.indicators.activity.SettingActivity;

/**
 * Settings clicks by kind: 0 light, 1 dark, 2 system theme; 3 rate, 4 share, 5 policy; 6 back.
 */
public final class SettingClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String storeUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (kind) {
            case 0:
                activity.setThemeMode(AppCompatDelegate.MODE_NIGHT_NO);
                return;
            case 1:
                activity.setThemeMode(AppCompatDelegate.MODE_NIGHT_YES);
                return;
            case 2:
                activity.setThemeMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                return;
            case 3:
            // The code holds no policy address: the store listing carries the app's policy.
            case 5:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                return;
            case 4: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, storeUrl);
                // createChooser always shows the system picker, even when a default app is set; a
                // null title leaves the default heading.
                activity.startActivity(Intent.createChooser(send, null));
                return;
            }
            case 6:
                activity.finish();
                return;
        }
    }
}
