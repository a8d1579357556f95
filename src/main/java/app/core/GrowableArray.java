/*
 * Index-addressed store backed by an atomic reference array that grows when a write lands past its
 * end; a read beyond the end returns null instead of failing.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {

	/**
	 * Volatile, so when set swaps in a grown array, readers on other threads see the new
	 * reference.
	 */
	private volatile AtomicReferenceArray<Object> array;

	public GrowableArray(int capacity) {
		AtomicReferenceArray<Object> atomicReferenceArray = new AtomicReferenceArray<>(capacity);
		this.array = atomicReferenceArray;
	}

	/**
	 * Reports the current capacity, not how many slots have been set.
	 */
	public final int size() {
		return this.array.length();
	}

	public final Object get(int i) {
		Object obj;
		AtomicReferenceArray<Object> atomicReferenceArray = this.array;
		if (i < atomicReferenceArray.length()) {
			obj = atomicReferenceArray.get(i);
		} else {
			obj = null;
		}
		return obj;
	}

	public final void set(int i, Value value) {
		AtomicReferenceArray<Object> atomicReferenceArray = this.array;
		int length = atomicReferenceArray.length();
		int j = 0;
		if (i < length) {
			atomicReferenceArray.set(i, value);
			return;
		}
		// grow to twice the length, or just enough to hold the index
		AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>((i + 1 < length * 2 ? length * 2 : i + 1));
		while (j < length) {
			grown.set(j, atomicReferenceArray.get(j));
			j++;
		}
		grown.set(i, value);
		this.array = grown;
	}

}
