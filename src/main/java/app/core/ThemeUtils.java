package app.core;

import android.content.res.Resources;

public abstract class ThemeUtils{

	/**
	 * Rebases the given theme.
	 *
	 * @param theme the theme to be rebased.
	 */
	public static void rebase(Resources.Theme theme){
		theme.rebase();
	}
}
