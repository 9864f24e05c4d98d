/*
 * Subclasses supply compute. get uses double-checked locking on the instance, so after compute
 * first returns, every caller gets the cached result without locking.
 */
package tracker;

/** A value computed on the first get and cached. */
public abstract class LazyValue<T> {

    private volatile boolean computed;
    private T value;

    public abstract T compute(Object[] hints);

    public T get(Object... hints) {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    // Only the first caller's hints reach compute, and a null result is cached
                    // too. If compute throws, computed stays false and the next get tries again.
                    value = compute(hints);
                    computed = true;
                }
            }
        }
        return value;
    }
}
