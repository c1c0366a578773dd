package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.JsonNameWriter, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonNameWriter extends runtime.JsonFieldWriter, support.JsonFieldWriter, support.TypeAdapterHelper {
    default void writeName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.JsonNameWriter.writeName", id);
    }

    default void writeValue(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.JsonNameWriter.writeValue", id);
    }

    default void writeFieldName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.JsonNameWriter.writeFieldName", id);
    }
}
