/*
 * A final subclass of PrefsUtil that adds no members of its own.
 */
package app.core;

public final class DefaultPrefsHelper extends PrefsUtil {
}
