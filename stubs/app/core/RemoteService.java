// Stand-in for a remote service interface that exchanges wrapped contexts (only the members this app calls).
package app.core;

import android.os.RemoteException;

public interface RemoteService {
    ObjectWrapper getWrappedContext() throws RemoteException;

    void setWrapper(ObjectWrapper wrapper) throws RemoteException;
}
