/*
 * Writes a Double to BSON strict JSON as a number using Double.toString, so 1e10 becomes 1.0E10.
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class DoubleConverter implements Converter {

    @Override
    public final void convert(Object value, StrictJsonWriter strictJsonWriter) {
        strictJsonWriter.writeNumber(Double.toString(((Double) value).doubleValue()));
    }
}
