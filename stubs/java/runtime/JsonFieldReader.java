package runtime;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table runtime.JsonFieldReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonFieldReader {
    default int nextFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.JsonFieldReader.nextFieldId", -1);
    }

    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.JsonFieldReader.readFieldId", -1);
    }

    default int nextFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.JsonFieldReader.nextFieldIndex", -1);
    }

    default int readName(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.JsonFieldReader.readName", -1);
    }
}
