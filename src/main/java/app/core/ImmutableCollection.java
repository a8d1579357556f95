/*
 * An abstract base for a read-only collection. Every mutator is final and throws
 * UnsupportedOperationException, while subclasses supply membership, iteration, a list view and
 * bulk copying. toArray copies a slice of the backing array directly when a subclass exposes one
 * with its start and end indices; otherwise it fills the array through copyIntoArray.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    /**
     * 请不要改变该数组
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract boolean contains(Object object);

    public abstract ReadOnlyIterator unmodifiableIterator();

    public final void clear() {
        throw new UnsupportedOperationException();
    }


    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }


    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }


    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }


    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }


    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Spliterator spliterator() {
        // Spliterators.spliterator on a Collection also reports SIZED and SUBSIZED, taking the
        // size from size().
        return Spliterators.spliterator(
                this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public abstract ReadOnlyList asList();

    @Override
    public final Object[] toArray() {
        // With size 0, the shared EMPTY_ARRAY itself is returned, which is why it must never be
        // written to. With any other size, a new Object[] of exactly size elements is built.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        other.getClass(); // null check
        int size = size();
        int length = other.length;
        // When the array is too small and a backing array exists, one range copy yields an array
        // of the argument's runtime type. For example, passing a String[0] gives a String[] of
        // size elements.
        if (length < size) {
            Object[] internal = getBackingArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, getStartIndex(), getEndIndex(), other.getClass());
            }
            // The array is first shrunk to length 0 so that the copy of length size holds only
            // nulls before copyIntoArray fills it.
            if (length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (length > size) {
            // When there is room, the slot right after the last element is set to null, as the
            // Collection.toArray contract requires.
            other[size] = null; // null-terminate
        }
        copyIntoArray(0, other);
        return other;
    }

    /**
     * Copies the elements into dst starting at offset
     */
    public abstract int copyIntoArray(int offset, Object[] dst);

    /**
     * A subclass that returns a non-null backing array must override both index methods, because
     * toArray calls all three together.
     */
    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }


    /**
     * 返回值为尾索引
     */
    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null means there is no backing array, which sends toArray down the copyIntoArray path.
     */
    public Object[] getBackingArray() {
        return null;
    }


    public abstract boolean isPartialView();
}
