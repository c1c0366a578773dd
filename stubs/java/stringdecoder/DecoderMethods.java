package stringdecoder;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as stringdecoder.DecoderMethods.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class DecoderMethods {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();

    private DecoderMethods() {
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("stringdecoder.DecoderMethods.resolveClass", key);
    }
}
