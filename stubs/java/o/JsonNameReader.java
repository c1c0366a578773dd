package o;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.JsonNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonNameReader extends runtime.JsonFieldReader, support.JsonFieldReader, support.ReaderHelper {
    default int readNameIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameReader.readNameIndex", -1);
    }

    default int readValueIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameReader.readValueIndex", -1);
    }

    default int readNameId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameReader.readNameId", -1);
    }

    default int nextNameIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameReader.nextNameIndex", -1);
    }

    default int nextFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameReader.nextFieldId", -1);
    }

    default int nextFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameReader.nextFieldIndex", -1);
    }

    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.JsonNameReader.readFieldId", -1);
    }
}
