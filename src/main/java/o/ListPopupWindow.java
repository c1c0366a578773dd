package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

/**
 * Writes a Long as an extended JSON object holding its decimal text, for example 7 becomes
 * {"$numberLong": "7"}. The value is a string in the output.
 */
public final class ListPopupWindow implements
    Converter {
  @Override
  public final void convert(final Object o, final StrictJsonWriter strictJsonWriter) {
    final Number number = (Long) o;
    strictJsonWriter.writeStartObject();
    strictJsonWriter.writeName("$numberLong");
    strictJsonWriter.writeString(Long.toString(number.longValue()));
    strictJsonWriter.writeEndObject();
  }
}
