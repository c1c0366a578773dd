package o;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as o.Reflector.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class Reflector {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private Reflector() {
    }

    public static Object getClassBytes(Object... key) {
        throw RuntimeStandIn.hiddenClass("o.Reflector.getClassBytes", key);
    }
}
