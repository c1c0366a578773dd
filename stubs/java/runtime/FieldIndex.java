package runtime;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table runtime.FieldIndex, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldIndex {
    default int nextIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.FieldIndex.nextIndex", -1);
    }
}
