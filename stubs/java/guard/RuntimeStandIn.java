package guard;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/*
 * Shared part of the stand-in for the obfuscation runtime (guard.*, cipher.* and the same API under other
 * package names). The tool that hid the app's strings and classes ships this runtime together with its
 * encoded tables: the hidden classes, the decoder tables and the JSON name table. None of them is in the
 * source, so this stand-in decodes nothing: its caches are plain maps, and each call that needs a table
 * throws an unchecked exception that says which one is missing.
 */
public final class RuntimeStandIn {
    private RuntimeStandIn() {
    }

    /** A reflection cache (key -> Method/Constructor/Field) as the callers use it: get, put, Kotlin [ ]. */
    public static Map<Integer, Object> cache() {
        return Collections.synchronizedMap(new HashMap<Integer, Object>());
    }

    /** A hidden class was asked for by its key; the class is not in the source. */
    public static TypeNotPresentException hiddenClass(String caller, Object... key) {
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < key.length; i++) {
            keys.append(i == 0 ? "" : ", ").append(key[i] instanceof Character ? (int) (Character) key[i] : key[i]);
        }
        return new TypeNotPresentException("hidden class [" + keys + "] (asked of " + caller
                + "; the obfuscation runtime's hidden classes are not in the source)", null);
    }

    /** A key schedule, round or decode step of the hidden string decoder was called. */
    public static UnsupportedOperationException hiddenDecoder(String caller) {
        return new UnsupportedOperationException(caller + ": the obfuscation runtime's decoder tables are not"
                + " in the source, so the hidden string cannot be decoded");
    }

    /** A JSON key was asked for by its number; the number-to-key table is not in the source. */
    public static UnsupportedOperationException hiddenName(String caller, int id) {
        return new UnsupportedOperationException(caller + (id >= 0 ? "(" + id + ")" : "")
                + ": the obfuscation runtime's JSON name table is not in the source");
    }
}
