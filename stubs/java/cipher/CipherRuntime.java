package cipher;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as cipher.CipherRuntime.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class CipherRuntime {
    public static final Map<Integer, Object> methodCache = RuntimeStandIn.cache();

    private CipherRuntime() {
    }

    public static Object loadClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("cipher.CipherRuntime.loadClass", key);
    }

    public static Object resolveClass(Object... key) {
        throw RuntimeStandIn.hiddenClass("cipher.CipherRuntime.resolveClass", key);
    }
}
