/*
 * Parses one value of type V from a Lottie JsonReader, given a float multiplier.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser<V> {
  V parse(JsonReader reader, float multiplier) throws IOException;
}
