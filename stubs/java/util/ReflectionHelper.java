package util;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as util.ReflectionHelper.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ReflectionHelper {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ReflectionHelper() {
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("util.ReflectionHelper.resolveClass", key);
    }
}
