// Stand-in for the image loader's base request options (only the members this app calls).
package app.core;

public class BaseOptions implements Cloneable {
    public int flags;
    public CacheStrategy cacheStrategy;

    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public BaseOptions withDefaults() {
        return this;
    }

    public BaseOptions cacheStrategy(CacheStrategy strategy) {
        cacheStrategy = strategy;
        flags |= 4;
        return this;
    }

    public BaseOptions copy() {
        try {
            return (BaseOptions) clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This method and the next two only set a flag and store no transformation, unlike the image
     * loader, which records one.
     */
    public BaseOptions applyCenterCrop() {
        flags |= 2048;
        return this;
    }

    public BaseOptions applyCenterInside() {
        flags |= 2048;
        return this;
    }

    public BaseOptions applyFitCenter() {
        flags |= 2048;
        return this;
    }
}
