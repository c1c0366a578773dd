package guard;

import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as guard.ClassLoaderBridge.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ClassLoaderBridge {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ClassLoaderBridge() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("guard.ClassLoaderBridge.loadClass", key);
    }
}
