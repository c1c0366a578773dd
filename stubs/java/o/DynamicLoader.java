package o;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as o.DynamicLoader.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class DynamicLoader {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();

    private DynamicLoader() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("o.DynamicLoader.loadClass", key);
    }
}
