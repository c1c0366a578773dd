package internal;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as internal.ReflectCache.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ReflectCache {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ReflectCache() {
    }

    public static Object classFor(Object... key) {
        throw RuntimeStandIn.hiddenClass("internal.ReflectCache.classFor", key);
    }
}
