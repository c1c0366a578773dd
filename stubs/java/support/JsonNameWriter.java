package support;

import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table support.JsonNameWriter, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonNameWriter {
    default void writeName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("support.JsonNameWriter.writeName", id);
    }

    default void beginValue(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("support.JsonNameWriter.beginValue", id);
    }
}
