// Stand-in for a remote service client (only the members this app calls).
package app.core;

import android.os.DeadObjectException;

public interface RemoteClient {
    Object getService() throws DeadObjectException;
}
