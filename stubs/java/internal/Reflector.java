package internal;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as internal.Reflector.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class Reflector {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();

    private Reflector() {
    }

    public static Object keyMask(Object... key) {
        throw RuntimeStandIn.hiddenClass("internal.Reflector.keyMask", key);
    }
}
