package o;

import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.JsonKeyWriter, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonKeyWriter {
    default void writeName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.JsonKeyWriter.writeName", id);
    }

    default void writeValue(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.JsonKeyWriter.writeValue", id);
    }

    default void writeKey(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.JsonKeyWriter.writeKey", id);
    }
}
