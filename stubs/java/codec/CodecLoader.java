package codec;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as codec.CodecLoader.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class CodecLoader {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private CodecLoader() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("codec.CodecLoader.loadClass", key);
    }
}
