/*
 * Contract for a source that accepts event handlers, where registration may fail with
 * EventException, and exposes its entries as a raw list.
 */
package app.core;

import java.util.List;

public interface EventSource {
	void register(final EventHandler handler) throws EventException;
	
	List getEntries();
}
