/*
 * Writes a BsonUndefined value as the bare token undefined in JSON output; any other value type
 * fails the cast.
 */
package o;

import org.bson.BsonUndefined;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class UndefinedConverter implements Converter
{
    @Override
    public final void convert(Object value, StrictJsonWriter writer)
    {
        BsonUndefined undefined = (BsonUndefined) value;
        writer.writeRaw("undefined");
    }
}
