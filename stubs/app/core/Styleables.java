// Stand-in for a library's styleable attribute arrays (only the members this app calls); the theme attributes are not in this app's resources.
package app.core;

import galtevel.indicators.R;

public final class Styleables {
    public static final int[] alertDialog = R.styleable.AlertDialog;
    public static final int[] THEME_ATTRIBUTES = {};
}
