/*
 * Two int-reading operations over a JsonReader, which the adapter passes to fromJson.
 */
package internal;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface JsonReadStrategy {
    int readFirst(JsonReader in) throws IOException;

    int readSecond(JsonReader in) throws IOException;
}
