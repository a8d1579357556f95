// Stand-in for the list widget's orientation helper (only the members this app calls).
package app.core;

import android.view.View;

public interface AxisHelper {
    int getTotalSpace();

    int getDecoratedEnd(View view);

    int getDecoratedStart(View view);

    int getStartAfterPadding();
}
