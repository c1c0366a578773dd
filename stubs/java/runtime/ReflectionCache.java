package runtime;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as runtime.ReflectionCache.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> constructors = RuntimeStandIn.cache();
    public static final Map<Integer, Object> memberCache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> members = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methods = RuntimeStandIn.cache();

    private ReflectionCache() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ReflectionCache.loadClass", key);
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ReflectionCache.resolveClass", key);
    }

    public static Object decodeClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ReflectionCache.decodeClass", key);
    }

    public static Object resolve(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ReflectionCache.resolve", key);
    }

    public static Object findClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ReflectionCache.findClass", key);
    }
}
