/*
 * Writes a BsonRegularExpression to a StrictJsonWriter as an outer object that wraps a
 * $regularExpression object holding its pattern and options strings.
 */
package o;

import org.bson.BsonRegularExpression;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class BsonRegularExpressionConverter implements Converter {
    @Override
    public final void convert(Object value, StrictJsonWriter writer) {
        // Any value of another type makes this cast throw ClassCastException.
        BsonRegularExpression expression = (BsonRegularExpression) value;
        writer.writeStartObject();
        writer.writeStartObject("$regularExpression");
        writer.writeString("pattern", expression.getPattern());
        writer.writeString("options", expression.getOptions());
        writer.writeEndObject();
        writer.writeEndObject();
    }
}
