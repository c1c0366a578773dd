package decoder;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as decoder.MethodResolver.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class MethodResolver {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private MethodResolver() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("decoder.MethodResolver.loadClass", key);
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("decoder.MethodResolver.resolveClass", key);
    }
}
