package runtime;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/*
 * Stand-in for runtime.LockedLazy, the synchronized lazy value that the app's copy of kotlin.lazy(...) creates
 * (the obfuscator moved the Kotlin library's synchronized lazy implementation under this name; the library's
 * own class is internal to it). The first read runs the initializer once under the lock (the given lock
 * object, or the lazy itself), keeps the value and drops the initializer; later reads return the kept value.
 */
public final class LockedLazy<T> implements Lazy<T>, Serializable {
    /**
     * No writeReplace here, unlike Kotlin's SynchronizedLazyImpl, which computes the value and
     * serializes only that; this class serializes its own fields, initializer, lock and value,
     * instead.
     */
    private static final Object UNINITIALIZED = new Object();

    private Function0<? extends T> initializer;
    private volatile Object value = UNINITIALIZED;
    private final Object lock;

    public LockedLazy(Function0<? extends T> initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock != null ? lock : this;
    }

    public LockedLazy(Function0<? extends T> initializer) {
        this(initializer, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return (T) current;
        }
        synchronized (lock) {
            current = value;
            if (current != UNINITIALIZED) {
                return (T) current;
            }
            T created = initializer.invoke();
            value = created;
            initializer = null;
            return created;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
