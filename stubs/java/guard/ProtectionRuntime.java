package guard;

import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as guard.ProtectionRuntime.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ProtectionRuntime {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ProtectionRuntime() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("guard.ProtectionRuntime.loadClass", key);
    }
}
