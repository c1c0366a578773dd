package o;

import com.google.gson.stream.JsonWriter;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.FieldNameWriter, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldNameWriter extends guard.JsonFieldWriter, FieldWriter, runtime.JsonFieldNamer, runtime.JsonFieldWriter, shared.WriterStep, support.FieldNameWriter, support.JsonFieldNameWriter, support.JsonWriterHelper {
    default void writeName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.FieldNameWriter.writeName", id);
    }

    default void writeFieldName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.FieldNameWriter.writeFieldName", id);
    }

    default void writeEnumName(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.FieldNameWriter.writeEnumName", id);
    }

    default void writeKey(JsonWriter writer, int id) {
        throw RuntimeStandIn.hiddenName("o.FieldNameWriter.writeKey", id);
    }
}
