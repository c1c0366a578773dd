package decoder;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as decoder.ReflectionLoader.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ReflectionLoader {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ReflectionLoader() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("decoder.ReflectionLoader.loadClass", key);
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("decoder.ReflectionLoader.resolveClass", key);
    }
}
