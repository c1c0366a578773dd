package o;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as o.setExtended.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class setExtended {
    public static final Map<Integer, Object> updateHead = RuntimeStandIn.cache();

    private setExtended() {
    }

    public static Object isCompatVectorFromResourcesEnabled(Object... key) {
        throw RuntimeStandIn.hiddenClass("o.setExtended.isCompatVectorFromResourcesEnabled", key);
    }
}
