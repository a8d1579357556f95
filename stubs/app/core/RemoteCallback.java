// Stand-in for a remote callback interface (only the members this app calls).
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteCallback {
    void send(Bundle payload) throws RemoteException;
}
