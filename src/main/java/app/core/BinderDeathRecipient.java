/*
 * Reacts to the death of a remote binder for one of two owner kinds, chosen by the type given at
 * construction. Type 0 treats the owner as a ServiceBinderManager; any other value treats it as a
 * RemoteServiceManager. In both cases it logs the death and drops the owner's queued calls. For
 * the second kind it also fails each queued call's result with a RemoteException, then clears the
 * queue and the binding.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final Object manager;
    public final int type;

    public BinderDeathRecipient(int type, Object manager) {
        this.type = type;
        this.manager = manager;
    }

    public final void binderDied() {
        switch (this.type) {
            case 0:
                ((ServiceBinderManager) this.manager).logger.log("%s : Binder has died.", new Object[]{((ServiceBinderManager) this.manager).tag});
                ArrayList<Object> pendingCalls = ((ServiceBinderManager) this.manager).pendingCalls;
                // The list is cleared while holding its own monitor, so this does not interleave
                // with other code that synchronizes on the same list.
                synchronized (pendingCalls) {
                    pendingCalls.clear();
                    return;
                }
            default:
                ((RemoteServiceManager) this.manager).logger.log("reportBinderDeath");
                if (((RemoteServiceManager) this.manager).deathCallback.get() != null)
                    throw new ClassCastException();
                ((RemoteServiceManager) this.manager).logger.log("%s : Binder has died.", new Object[]{((RemoteServiceManager) this.manager).tag});
                ArrayList<PendingCall> calls = ((RemoteServiceManager) this.manager).pendingCalls;
                // Each queued call with a non-null result holder gets its own RemoteException
                // carrying the owner's tag, so each waiting result completes with a failure.
                for (PendingCall pendingCall : calls) {
                    String tag = String.valueOf(((RemoteServiceManager) this.manager).tag);
                    RemoteException remoteException = new RemoteException(tag.concat(" : Binder has died."));
                    ResultSource resultSource = pendingCall.result;
                    if (resultSource != null)
                        resultSource.setException(remoteException);
                }
                ((RemoteServiceManager) this.manager).pendingCalls.clear();
                // The binding is cleared under the owner's lock, only after the queue has been
                // emptied.
                synchronized (((RemoteServiceManager) this.manager).lock) {
                    ((RemoteServiceManager) this.manager).clearBinding();
                    return;
                }
        }
    }
}
