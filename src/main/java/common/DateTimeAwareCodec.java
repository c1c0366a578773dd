package common;

import org.bson.BsonReader;
import org.bson.BsonType;
import org.bson.codecs.Codec;
import org.bson.codecs.configuration.CodecConfigurationException;

/**
 * An abstract Codec that provides a helper for reading date-time values from the wrapped
 * BsonReader.
 *
 * @param <T> the type to decode
 */
public abstract class DateTimeAwareCodec<T> implements Codec<T> {

    /**
     * Returns the current value as epoch milliseconds. It throws CodecConfigurationException,
     * naming the encoder class, unless the current BSON type is DATE_TIME.
     */
    protected final long decodeDateTime(final BsonReader reader) {
        BsonType bsonType = reader.getCurrentBsonType();
        if (!bsonType.equals(BsonType.DATE_TIME)) {
            throw new CodecConfigurationException(String.format(
                "Could not decode into %s, expected '%s' BsonType but got '%s'.", getEncoderClass().getSimpleName(),
                BsonType.DATE_TIME, bsonType));
        }
        return reader.readDateTime();
    }

}
