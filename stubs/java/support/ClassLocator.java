package support;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as support.ClassLocator.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ClassLocator {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ClassLocator() {
    }

    public static Object findClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("support.ClassLocator.findClass", key);
    }
}
