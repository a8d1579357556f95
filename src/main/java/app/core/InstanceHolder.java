/*
 * Holds one shared DefaultValues instance, created when this class is initialized.
 */
package app.core;

public abstract class InstanceHolder {

	public static final DefaultValues INSTANCE=new DefaultValues();
}
