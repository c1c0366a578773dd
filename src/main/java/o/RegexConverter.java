/*
 * Writes a BSON regular expression as an unquoted JavaScript-style literal: slash, pattern, slash,
 * options.
 */
package o;

import org.bson.BsonRegularExpression;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class RegexConverter implements Converter {
    @Override
    public final void convert(Object obj, StrictJsonWriter strictJsonWriter) {
        BsonRegularExpression bsonRegularExpression = (BsonRegularExpression) obj;
        StringBuilder sb = new StringBuilder("/");
        // An empty pattern becomes (?:) so the output is not //, and every slash is escaped. For
        // example, pattern a/b with options i gives /a\/b/i.
        sb.append(bsonRegularExpression.getPattern().equals("") ? "(?:)" : bsonRegularExpression.getPattern().replace("/", "\\/"));
        sb.append("/");
        sb.append(bsonRegularExpression.getOptions());
        strictJsonWriter.writeRaw(sb.toString());
    }
}
