// Stand-in for an ads SDK's request-parameter holder (only the members this app calls).
package app.core;

import android.os.Bundle;

public class ParamsHolder {
    public final Bundle extras = new Bundle();
}
