package o;

import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.FieldIdWriter, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldIdWriter {
    default void writeFieldId(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.FieldIdWriter.writeFieldId", id);
    }

    default void writeId(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.FieldIdWriter.writeId", id);
    }
}
