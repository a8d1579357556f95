/*
 * A tap calls finish on the held activity. onClick never reads kind, so the kind passed in makes
 * no difference to what a tap does.
 */
package app.core;

import android.app.Activity;
import android.view.View;

/**
 * A list screen's back button; every kind (4 BgActivity, 6 EbActivity, 8 NbActivity, 9 NotchActivity,
 * 10 SbActivity) closes its screen.
 */
public final class BackClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
