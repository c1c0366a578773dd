package decoder;

import guard.RuntimeStandIn;
import java.util.Map;

/*
 * Stand-in for the obfuscation runtime's class loader and reflection cache, called as decoder.onRequestPermissionsResult.
 * Its caches are plain maps; the hidden classes and their payload are not in the source,
 * so loading one throws (see guard.RuntimeStandIn).
 */
public final class onRequestPermissionsResult {
    public static final Map<Integer, Object> IconCompatParcelizer = RuntimeStandIn.cache();

    private onRequestPermissionsResult() {
    }

    public static Object UtilityPaymentFeatureType(Object... key) {
        throw RuntimeStandIn.hiddenClass("decoder.onRequestPermissionsResult.UtilityPaymentFeatureType", key);
    }
}
