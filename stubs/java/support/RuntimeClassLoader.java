package support;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as support.RuntimeClassLoader.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class RuntimeClassLoader {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private RuntimeClassLoader() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("support.RuntimeClassLoader.loadClass", key);
    }
}
