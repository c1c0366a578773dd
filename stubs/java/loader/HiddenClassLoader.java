package loader;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as loader.HiddenClassLoader.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class HiddenClassLoader {
    public static final Map<Integer, Object> constructorCache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private HiddenClassLoader() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("loader.HiddenClassLoader.loadClass", key);
    }
}
