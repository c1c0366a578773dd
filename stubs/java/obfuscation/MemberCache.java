package obfuscation;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as obfuscation.MemberCache.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class MemberCache {
    public static final Map<Integer, Object> members = RuntimeStandIn.cache();

    private MemberCache() {
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("obfuscation.MemberCache.resolveClass", key);
    }
}
