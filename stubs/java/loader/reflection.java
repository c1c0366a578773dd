package loader;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as loader.reflection.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class reflection {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private reflection() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("loader.reflection.loadClass", key);
    }
}
