package common;

import com.google.gson.stream.JsonReader;
import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's JSON name table common.JsonNameReader, through which the generated Gson
 * adapters write and read JSON keys by number. The number-to-key table is hidden and not in the source,
 * so every call throws.
 */
public interface JsonNameReader extends helpers.JsonNameReader {
    default int nextNameIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("common.JsonNameReader.nextNameIndex", -1);
    }

    default int readNameIndex(JsonReader reader) {
        throw RuntimeStandIn.hiddenName("common.JsonNameReader.readNameIndex", -1);
    }
}
