package helpers;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as helpers.ClassLoaderHelper.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ClassLoaderHelper {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ClassLoaderHelper() {
    }

    public static Object findClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("helpers.ClassLoaderHelper.findClass", key);
    }
}
