package runtime;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table runtime.FieldNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldNameReader {
    default int nextFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.FieldNameReader.nextFieldId", -1);
    }

    default int readNameId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.FieldNameReader.readNameId", -1);
    }

    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("runtime.FieldNameReader.readFieldId", -1);
    }
}
