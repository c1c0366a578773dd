package runtime;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as runtime.DecoderSupport.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class DecoderSupport {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private DecoderSupport() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("runtime.DecoderSupport.loadClass", key);
    }
}
