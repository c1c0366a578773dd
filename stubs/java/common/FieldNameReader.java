package common;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table common.FieldNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldNameReader extends runtime.JsonFieldNameReader {
    default int readFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("common.FieldNameReader.readFieldIndex", -1);
    }

    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("common.FieldNameReader.readFieldId", -1);
    }
}
