/*
 * Immutable bundle that carries a data source, a config store and an event sink together as one
 * value.
 */
package app.core;

public final class ComponentSet {

	public final DataSource primary;

	public final ConfigStore secondary;

	public final EventSink tertiary;

	public ComponentSet(DataSource primary, ConfigStore secondary, EventSink tertiary) {
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

}
