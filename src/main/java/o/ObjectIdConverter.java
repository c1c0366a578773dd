package o;

import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;
import org.bson.types.ObjectId;

/**
 * A {@code Converter} that converts an object of type {@code ObjectId} to strict JSON in the form "{@code ObjectId("<hexstring>")}",
 * where "{@code <hexstring>}" is replaced with the hex string representation of the {@code ObjectId}.
 */
public final class ObjectIdConverter implements Converter {

    @Override
    public final void convert(final Object value, final StrictJsonWriter writer) {
        // Written raw, without surrounding quotes. A value that is not an ObjectId throws
        // ClassCastException.
        writer.writeRaw(String.format("ObjectId(\"%s\")", ((ObjectId) value).toHexString()));
    }

}
