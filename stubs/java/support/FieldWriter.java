package support;

import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table support.FieldWriter, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldWriter {
    default void writeTag(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("support.FieldWriter.writeTag", id);
    }

    default void writeName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("support.FieldWriter.writeName", id);
    }

    default void writeFieldId(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("support.FieldWriter.writeFieldId", id);
    }
}
