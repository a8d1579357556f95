// Stand-in for the ads SDK's remote interstitial interface.
package core;

import android.os.RemoteException;

public interface RemoteAdInterface {
    void setCallback(ShowCallbackStub callback) throws RemoteException;
}
