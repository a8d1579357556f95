/*
 * Value key that pairs a string with two flags; equality and hashing cover all three fields, so it
 * can serve as a key in hash-based collections.
 */
package app.core;

import android.text.TextUtils;

public final class TextKey {

    public final String text;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public TextKey(String text, boolean firstFlag, boolean secondFlag) {
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so only another TextKey can be equal; TextUtils.equals treats
        // two null texts as equal.
        if (obj == null || obj.getClass() != TextKey.class) {
            return false;
        }
        TextKey other = (TextKey) obj;
        return TextUtils.equals(this.text, other.text) && this.firstFlag == other.firstFlag && this.secondFlag == other.secondFlag;
    }

    public final int hashCode() {
        // Each flag contributes 1231 or 1237, the same values Boolean.hashCode gives.
        return ((((this.text.hashCode() + 31) * 31) + (this.firstFlag ? 1231 : 1237)) * 31) + (this.secondFlag ? 1231 : 1237);
    }

}
