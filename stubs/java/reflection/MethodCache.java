package reflection;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as reflection.MethodCache.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class MethodCache {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methods = RuntimeStandIn.cache();

    private MethodCache() {
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("reflection.MethodCache.resolveClass", key);
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("reflection.MethodCache.loadClass", key);
    }
}
