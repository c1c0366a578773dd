/*
 * Writes a BsonBinary in Mongo extended JSON form: an outer object holding a "$binary" object with
 * "base64" and "subType" strings. It is meant to be plugged into the org.bson JSON writer as a
 * converter.
 */
package o;

import org.bson.BsonBinary;
import org.bson.internal.Base64;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class BinaryConverter implements Converter {
    @Override
    public final void convert(Object obj, StrictJsonWriter strictJsonWriter) {
        BsonBinary bsonBinary = (BsonBinary) obj;
        strictJsonWriter.writeStartObject();
        strictJsonWriter.writeStartObject("$binary");
        strictJsonWriter.writeString("base64", Base64.encode(bsonBinary.getData()));
        // The subtype becomes two uppercase hex digits, so subtype 4 gives "04" and the byte 0x80
        // gives "80", not a negative number.
        strictJsonWriter.writeString("subType", String.format("%02X", new Object[]{Byte.valueOf(bsonBinary.getType())}));
        strictJsonWriter.writeEndObject();
        strictJsonWriter.writeEndObject();
    }
}
