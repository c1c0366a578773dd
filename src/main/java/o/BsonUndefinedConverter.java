/*
 * Used as a Converter by the BSON JSON writer; the value itself is never read, so every
 * BsonUndefined produces identical output.
 */
package o;

import org.bson.BsonUndefined;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

/**
 * Writes a BSON undefined value as {"$undefined": true}.
 */
public final class BsonUndefinedConverter implements Converter<BsonUndefined> {

    @Override
    public final void convert(final BsonUndefined value, final StrictJsonWriter writer) {
        writer.writeStartObject();
        writer.writeBoolean("$undefined", true);
        writer.writeEndObject();
    }

}
