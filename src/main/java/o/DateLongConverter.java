/*
 * Writes a Long timestamp in BSON extended JSON, as a $date object holding a formatted date string
 * when the value is in range, and through a fallback converter otherwise.
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class DateLongConverter implements Converter {
    /**
     * Receives the values that fall outside the date bound, which are the negative ones and those
     * above the year-9999 limit.
     */
    private static final Converter<Long> longConverter = new FallbackDateConverter();

    @Override // org.bson.json.Converter
    public final void convert(Object obj, StrictJsonWriter strictJsonWriter) {
        // An argument that is not a Long fails this cast with ClassCastException.
        Number number = (Long) obj;
        // Only values up to the end of year 9999 are written as a date string.
        if (number.longValue() >= 0 && number.longValue() <= 253402300799999L) {
            strictJsonWriter.writeStartObject();
            strictJsonWriter.writeString("$date", IsoDateFormatter.format(number.longValue()));
            strictJsonWriter.writeEndObject();
            return;
        }
        ((Converter) longConverter).convert(number, strictJsonWriter);
    }
}
