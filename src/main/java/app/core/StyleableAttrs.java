/*
 * Gives the CustomSeekBar and TitleDescView attribute index arrays short names for views reading
 * their attributes.
 */
package app.core;

import galtevel.indicators.R;

/**
 * The attribute sets the app's custom views read, in the index order they use.
 */
public final class StyleableAttrs {

    public static final int[] customSeekBar = R.styleable.CustomSeekBar;
    public static final int[] titleDescView = R.styleable.TitleDescView;
}
