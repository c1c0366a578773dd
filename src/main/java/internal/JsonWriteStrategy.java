/*
 * Two int-writing operations over a JsonWriter, which the adapter passes to toJson, each taking
 * the value.
 */
package internal;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface JsonWriteStrategy {
    void writeFirst(JsonWriter out, int i) throws IOException;

    void writeSecond(JsonWriter out, int i) throws IOException;
}
