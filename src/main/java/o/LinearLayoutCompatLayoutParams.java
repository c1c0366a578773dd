/*
 * Writes an Integer as an extended JSON object holding its decimal text, for example 42 becomes
 * {"$numberInt": "42"}. Any non-Integer argument fails the cast.
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class LinearLayoutCompatLayoutParams implements
    Converter {
  @Override
  public final void convert(final Object o, final StrictJsonWriter strictJsonWriter) {
    final Number number = (Integer) o;
    strictJsonWriter.writeStartObject();
    strictJsonWriter.writeName("$numberInt");
    strictJsonWriter.writeString(Integer.toString(number.intValue()));
    strictJsonWriter.writeEndObject();
  }
}
