// Stand-in for the compat library's view of a content-info object (only the members this app calls).
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoView {
    ClipData getClipData();

    int getFlags2();

    ContentInfo getContentInfo();

    int getSource2();
}
