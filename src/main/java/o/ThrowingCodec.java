/*
 * Delays a codec configuration failure until the codec is used. It reports its encoder class
 * normally, but any decode or encode rethrows the configuration exception stored at construction.
 */
package o;

import org.bson.BsonReader;
import org.bson.BsonWriter;
import org.bson.codecs.Codec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;
import org.bson.codecs.configuration.CodecConfigurationException;

final class ThrowingCodec<S> implements Codec<S> {
    private final Class<S> encoderClass;
    private final CodecConfigurationException exception;

    ThrowingCodec(Class<S> cls, CodecConfigurationException codecConfigurationException) {
        this.encoderClass = cls;
        this.exception = codecConfigurationException;
    }

    @Override
    public final S decode(BsonReader bsonReader, DecoderContext decoderContext) {
        // The same stored exception object is thrown on every call, so its stack trace shows where
        // it was created.
        throw this.exception;
    }

    @Override
    public final void encode(BsonWriter bsonWriter, S s, EncoderContext encoderContext) {
        throw this.exception;
    }

    @Override
    public final Class<S> getEncoderClass() {
        return this.encoderClass;
    }
}
