package runtime;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as runtime.reflection.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class reflection {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();

    private reflection() {
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.reflection.resolveClass", key);
    }
}
