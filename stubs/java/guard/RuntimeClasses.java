package guard;

import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as guard.RuntimeClasses.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class RuntimeClasses {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private RuntimeClasses() {
    }

    public static Object load(Object... key) {
        throw RuntimeStandIn.hiddenClass("guard.RuntimeClasses.load", key);
    }
}
