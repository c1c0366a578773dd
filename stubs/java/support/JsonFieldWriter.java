package support;

import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table support.JsonFieldWriter, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonFieldWriter {
    default void writeFieldName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("support.JsonFieldWriter.writeFieldName", id);
    }

    default void writeName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("support.JsonFieldWriter.writeName", id);
    }
}
