package decoder;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as decoder.DecoderClasses.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class DecoderClasses {
    public static final Map<Integer, Object> cache = RuntimeStandIn.cache();

    private DecoderClasses() {
    }

    public static Object load(Object... key) {
        throw RuntimeStandIn.hiddenClass("decoder.DecoderClasses.load", key);
    }
}
