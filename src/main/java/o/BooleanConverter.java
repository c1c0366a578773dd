/*
 * Writes a Boolean as a JSON boolean; any other value type fails at the cast.
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class BooleanConverter implements Converter {
  @Override
  public final void convert(Object value, StrictJsonWriter writer) {
    writer.writeBoolean(((Boolean) value).booleanValue());
  }
}
