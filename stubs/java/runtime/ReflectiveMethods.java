package runtime;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as runtime.ReflectiveMethods.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ReflectiveMethods {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ReflectiveMethods() {
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.ReflectiveMethods.resolveClass", key);
    }
}
