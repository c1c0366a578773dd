package stringdecoder;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as stringdecoder.ReflectiveCache.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ReflectiveCache {
    public static final Map<Integer, Object> methods = RuntimeStandIn.cache();

    private ReflectiveCache() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("stringdecoder.ReflectiveCache.loadClass", key);
    }
}
