package dispatch;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as dispatch.ReflectiveDispatch.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class ReflectiveDispatch {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private ReflectiveDispatch() {
    }

    public static Object loadTargetClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("dispatch.ReflectiveDispatch.loadTargetClass", key);
    }
}
