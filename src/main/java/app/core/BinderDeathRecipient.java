package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final Object m;
    public final int type;

    public BinderDeathRecipient(int type, Object m) {
        this.type = type;
        this.m = m;
    }

    public final void binderDied() {
        switch (this.type) {
            case 0:
                ((ServiceLogger) ((ServiceBinderManager) this.m).logger).log("%s : Binder has died.", new Object[]{(String) ((ServiceBinderManager) this.m).tag});
                ArrayList arrArrayList = (ArrayList) ((ServiceBinderManager) this.m).pendingCalls;
                synchronized (arrArrayList) {
                    arrArrayList.clear();
                    return;
                }
            default:
                ((RemoteServiceManager) this.m).logger.log("reportBinderDeath");
                if (((RemoteServiceManager) this.m).deathCallback.get() != null)
                    throw new ClassCastException();
                ((RemoteServiceManager) this.m).logger.log("%s : Binder has died.", new Object[]{((RemoteServiceManager) this.m).tag});
                ArrayList<PendingCall> arrayList = (ArrayList<PendingCall>) ((RemoteServiceManager) this.m).pendingCalls;
                for (PendingCall pendingCall : arrayList) {
                    String str = String.valueOf(((RemoteServiceManager) this.m).tag);
                    RemoteException remoteException = new RemoteException(str.concat(" : Binder has died."));
                    ResultSource resultSource = pendingCall.result;
                    if (resultSource != null)
                        resultSource.setException(remoteException);
                }
                ((RemoteServiceManager) this.m).pendingCalls.clear();
                synchronized (((RemoteServiceManager) this.m).lock) {
                    ((RemoteServiceManager) this.m).clearBinding();
                    return;
                }
        }
    }
}
