package cipher;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as cipher.ClassCache.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ClassCache {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();
    public static final Map<Integer, Object> methods = RuntimeStandIn.cache();

    private ClassCache() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("cipher.ClassCache.loadClass", key);
    }
}
