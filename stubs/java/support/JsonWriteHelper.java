package support;

import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table support.JsonWriteHelper, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonWriteHelper {
    default void writeTag(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("support.JsonWriteHelper.writeTag", id);
    }
}
