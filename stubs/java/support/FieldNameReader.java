package support;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table support.FieldNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldNameReader {
    default int nextFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.FieldNameReader.nextFieldIndex", -1);
    }

    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.FieldNameReader.readFieldId", -1);
    }

    default int readFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.FieldNameReader.readFieldIndex", -1);
    }

    default int nextFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.FieldNameReader.nextFieldId", -1);
    }

    default int fieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.FieldNameReader.fieldId", -1);
    }

    default int readId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.FieldNameReader.readId", -1);
    }
}
