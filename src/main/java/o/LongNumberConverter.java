/*
 * Writes a Long to a BSON strict JSON writer as a bare number taken from its decimal string.
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class LongNumberConverter implements Converter {
    @Override
    public final void convert(Object value, StrictJsonWriter strictJsonWriter) {
        strictJsonWriter.writeNumber(Long.toString(((Long) value).longValue()));
    }
}
