/*
 * Writes the value as a plain JSON string; anything that is not a String fails the cast.
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class StringValueConverter implements Converter {
    @Override
    public final void convert(Object value, StrictJsonWriter writer) {
        writer.writeString((String) value);
    }
}
