/*
 * Reports a maximum length of zero when the MAX_LENGTH_OVERRIDE flag is true in the shared
 * FlagConfig, and the base class's value otherwise.
 */
package app.core;

import android.content.Context;

public final class InputFilterCompat extends FilterCompatBase {
    @Override
    public final int getMaxLength(final Context context) {
        final FlagKey flag = FlagKeys.MAX_LENGTH_OVERRIDE;
        return ((Boolean)FlagConfig.instance.flags.get(flag)) ? 0 : super.getMaxLength(context);
    }
}
