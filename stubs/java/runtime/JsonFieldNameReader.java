package runtime;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table runtime.JsonFieldNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonFieldNameReader {
    default int readFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.JsonFieldNameReader.readFieldIndex", -1);
    }

    default int readNameId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.JsonFieldNameReader.readNameId", -1);
    }

    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.JsonFieldNameReader.readFieldId", -1);
    }
}
