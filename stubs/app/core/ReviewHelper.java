// Stand-in for the in-app review manager (also passed as an ads flags client's error callback): no review is shown.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class ReviewHelper {
    public final Object owner;
    public final Object target;
    public final int kind;
    public final boolean flag;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewHelper(Object owner, Object target, int kind, boolean flag) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
        this.flag = flag;
    }

    public ReviewInfoSource requestReviewInfo() {
        return new ReviewInfo(true);
    }
}
