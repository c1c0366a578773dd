package o;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table o.FieldNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface FieldNameReader extends runtime.JsonFieldIndexer, runtime.JsonFieldReader, shared.ReaderKeyLookup {
    default int readNameIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.readNameIndex", -1);
    }

    default int readFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.readFieldId", -1);
    }

    default int readFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.readFieldIndex", -1);
    }

    default int readIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.readIndex", -1);
    }

    default int readEnumId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.readEnumId", -1);
    }

    default int nextFieldId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.nextFieldId", -1);
    }

    default int nextFieldIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.nextFieldIndex", -1);
    }

    default int readName(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.readName", -1);
    }

    default int readKey(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("o.FieldNameReader.readKey", -1);
    }
}
