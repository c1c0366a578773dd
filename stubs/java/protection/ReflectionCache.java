package protection;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as protection.ReflectionCache.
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
        throw RuntimeStandIn.hiddenClass("protection.ReflectionCache.loadClass", key);
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("protection.ReflectionCache.resolveClass", key);
    }

    public static Object lookupClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("protection.ReflectionCache.lookupClass", key);
    }

    public static Object findClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("protection.ReflectionCache.findClass", key);
    }
}
