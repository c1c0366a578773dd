package support;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table support.JsonNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonNameReader {
    default int readNameIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.JsonNameReader.readNameIndex", -1);
    }

    default int readNameId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.JsonNameReader.readNameId", -1);
    }

    default int readId(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("support.JsonNameReader.readId", -1);
    }
}
