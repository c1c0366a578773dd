/*
 * Writes a BSON symbol value to JSON as a one-field object {"$symbol": text}; the value must be a
 * String, or the cast throws ClassCastException.
 */
package app;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class SymbolConverter implements Converter {
    @Override // org.bson.json.Converter
    public final void convert(Object value, StrictJsonWriter strictJsonWriter) {
        String str = (String) value;
        strictJsonWriter.writeStartObject();
        strictJsonWriter.writeString("$symbol", str);
        strictJsonWriter.writeEndObject();
    }
}
