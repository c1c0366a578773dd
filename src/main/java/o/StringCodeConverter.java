/*
 * Writes a string as a one-field BSON extended JSON document, {"$code": value}, the form used for
 * JavaScript code.
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class StringCodeConverter implements Converter {

    @Override
    public final void convert(Object value, StrictJsonWriter writer) {
        String code = (String) value;
        writer.writeStartObject();
        writer.writeString("$code", code);
        writer.writeEndObject();
    }
}
