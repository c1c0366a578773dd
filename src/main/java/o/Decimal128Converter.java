/*
 * Writes a Decimal128 as {"$numberDecimal": "<text>"}. The value stays a string, so no digits are
 * lost to binary floating point; for example, a value parsed from "1.10" is written as "1.10".
 */
package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;
import org.bson.types.Decimal128;

public final class Decimal128Converter implements Converter {
    @Override
    public final void convert(Object obj, StrictJsonWriter strictJsonWriter) {
        Decimal128 decimal128 = (Decimal128) obj;
        strictJsonWriter.writeStartObject();
        strictJsonWriter.writeName("$numberDecimal");
        strictJsonWriter.writeString(decimal128.toString());
        strictJsonWriter.writeEndObject();
    }
}
