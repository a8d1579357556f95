/*
 * Saves and restores state for a set of handles kept in a lazily created holder. restoreState
 * reads the registry's bundle under a fixed key once and merges it into restoredState. saveState
 * starts from that merged bundle and adds each handle's non-empty bundle under its key. It then
 * clears the restored flag, so the next restoreState reads the registry again.
 */
package app.core;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class SavedStateHandlesProvider implements SavedStateProvider {
	public final LazyValue handles;
	public boolean restored;
	public Bundle restoredState;
	public final HostHolder registry;

	public SavedStateHandlesProvider(HostHolder savedStateRegistry, ViewModelOwner owner) {
		NullChecks.checkParameter(savedStateRegistry, "savedStateRegistry");
		this.registry = savedStateRegistry;
		// The holder is built on the first handles.get(), not here.
		IndexedFactory factory=new IndexedFactory(0, owner);
		handles = new LazyValue(factory);
	}

	@Override
	public final Bundle saveState() {
		Bundle outBundle=BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
		Bundle restoredState = this.restoredState;
		// Earlier restored entries are copied first, so keys that no handle rewrites survive the
		// save.
		if (restoredState != null) {
			outBundle.putAll(restoredState);
		}
		Iterator<Map.Entry> iterator=((HandlesHolder) handles.get()).handles.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry next=iterator.next();
			String key=(String) next.getKey();
			Bundle savedState=((StateSaver) ((HandleEntry) next.getValue()).handle.provider).save();
			// Empty bundles are skipped, so a handle with nothing to save leaves any earlier entry
			// for its key in place.
			if (!savedState.isEmpty()) {
				NullChecks.checkParameter(key, "key");
				outBundle.putBundle(key, savedState);
			}
		}
		restored=false;
		return outBundle;
	}

	public final void restoreState() {
		// Guarded by restored, so the registry state is consumed only once until saveState resets
		// the flag.
		if (!restored) {
			Bundle registryState = registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
			Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
			Bundle restoredState = this.restoredState;
			if (restoredState != null) {
				bundle.putAll(restoredState);
			}
			if (registryState != null) {
				// Registry values are added after the existing ones, so on a duplicate key the
				// registry's bundle wins.
				bundle.putAll(registryState);
			}
			this.restoredState = bundle;
			restored = true;
			// Forces the lazy holder to be created once state is in place; the result is not used.
			HandlesHolder hr = (HandlesHolder) handles.get();
		}
	}
}
