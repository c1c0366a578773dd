package o;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.FieldIdReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldIdReader extends runtime.JsonFieldIndexer, serialization.JsonFieldIndex, support.FieldNameReader {
    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldIdReader.readFieldId", -1);
    }

    default int readId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldIdReader.readId", -1);
    }

    default int nextFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldIdReader.nextFieldIndex", -1);
    }
}
