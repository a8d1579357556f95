// Stand-in for the ads SDK's consent and load request: it completes at once with ads allowed and hands the result to MainActivityStarter.
package core;

import app.core.HostHolder;
import app.core.MainActivityStarter;
import app.core.RemoteFlag;
import galtevel.indicators.activity.MainActivity;

public final class AdLoadTask implements Runnable {
    public final AdsRegistry registry;
    public final MainActivity activity;
    public final RequestTimeout timeout;
    public final HostHolder holder;
    public final RetryPolicy policy;
    public final int kind;
    public final boolean flag;

    public AdLoadTask(AdsRegistry registry, MainActivity activity, RequestTimeout timeout, HostHolder holder, RetryPolicy policy, int kind, boolean flag) {
        this.registry = registry;
        this.activity = activity;
        this.timeout = timeout;
        this.holder = holder;
        this.policy = policy;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        new MainActivityStarter(new HostHolder(holder.host, new RemoteFlag("consent", Boolean.TRUE, 0, 0), holder.kind, holder.flag)).start();
    }
}
