package helpers;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as helpers.ReflectionCache.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methods = RuntimeStandIn.cache();

    private ReflectionCache() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("helpers.ReflectionCache.loadClass", key);
    }
}
