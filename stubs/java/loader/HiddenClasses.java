package loader;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as loader.HiddenClasses.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class HiddenClasses {
    public static final Map<Integer, Object> constructorCache = RuntimeStandIn.cache();

    private HiddenClasses() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("loader.HiddenClasses.loadClass", key);
    }
}
