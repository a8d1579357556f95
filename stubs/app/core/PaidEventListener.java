// Stand-in for the ads SDK's paid-event listener binder interface (only the members this app calls).
package app.core;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
}
