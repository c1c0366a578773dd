package internal;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as internal.MethodCache.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class MethodCache {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();

    private MethodCache() {
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("internal.MethodCache.resolveClass", key);
    }
}
