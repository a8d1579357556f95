/*
 * Applies a remote ad flag to MainActivity and loads the banner into the bound ad view. It then
 * starts a background task for the activity at most once, guarded by the activity's serviceChecked
 * flag.
 */
package app.core;

import galtevel.indicators.activity.MainActivity;

public final class MainActivityStarter {

    public final HostHolder owner;
    public MainActivityStarter(final HostHolder owner) {
        this.owner = owner;
    }

    public final void start() {
        final HostHolder owner = this.owner;
        MainActivity.adsEnabled = ((RemoteFlag)owner.value).value();
        final MainActivity mainActivity = (MainActivity)owner.host;
        ViewBindingHelper.loadBannerAd(mainActivity, ((core.MainBinding)mainActivity.binding).ad);
        // getAndSet(true) returns false only to the first caller, so repeated start calls launch a
        // single thread.
        if (!mainActivity.serviceChecked.getAndSet(true)) {
            new Thread(new MainActivityTask(mainActivity, 0)).start();
        }
    }
}
