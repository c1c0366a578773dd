/*
 * Writes a Double as an extended JSON object holding Double.toString text, for example 1.5 becomes
 * {"$numberDouble": "1.5"}. NaN is written as "NaN".
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class LinearLayoutCompatOrientationMode implements
    Converter {
  @Override
  public final void convert(final Object o, final StrictJsonWriter strictJsonWriter) {
    final Number number = (Double) o;
    strictJsonWriter.writeStartObject();
    strictJsonWriter.writeName("$numberDouble");
    strictJsonWriter.writeString(Double.toString(number.doubleValue()));
    strictJsonWriter.writeEndObject();
  }
}
