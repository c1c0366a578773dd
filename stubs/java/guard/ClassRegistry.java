package guard;

import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as guard.ClassRegistry.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ClassRegistry {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ClassRegistry() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("guard.ClassRegistry.loadClass", key);
    }

    public static Object resolve(Object... key) {
        throw RuntimeStandIn.hiddenClass("guard.ClassRegistry.resolve", key);
    }
}
