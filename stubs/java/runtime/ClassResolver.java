package runtime;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as runtime.ClassResolver.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ClassResolver {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> constructorCache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> memberCache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> reflectionCache = RuntimeStandIn.cache();

    private ClassResolver() {
    }

    public static Object resolve(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ClassResolver.resolve", key);
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ClassResolver.resolveClass", key);
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ClassResolver.loadClass", key);
    }
}
