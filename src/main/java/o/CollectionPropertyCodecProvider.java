/*
 * Supplies BSON codecs for POJO properties whose type is a Collection with one type parameter,
 * such as List<String>. get looks up the element codec in the property registry and wraps it in a
 * CollectionCodec. The CollectionCodec writes a BSON array with one entry per element. It reads
 * the array back into a new collection chosen by newCollection.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.bson.BsonReader;
import org.bson.BsonType;
import org.bson.BsonWriter;
import org.bson.codecs.Codec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;
import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.codecs.pojo.PropertyCodecProvider;
import org.bson.codecs.pojo.PropertyCodecRegistry;
import org.bson.codecs.pojo.TypeWithTypeParameters;

final class CollectionPropertyCodecProvider implements PropertyCodecProvider {
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    final public <T> Codec<T> get(final TypeWithTypeParameters<T> type, final PropertyCodecRegistry registry) {
        // Raw Collection types and types with any other number of parameters fail this test, so
        // the method returns null and the registry can try its other providers.
        if (Collection.class.isAssignableFrom(type.getType()) && type.getTypeParameters().size() == 1) {
            return new CollectionCodec(type.getType(), registry.get(type.getTypeParameters().get(0)));
        }

        return null;
    }

    static final class CollectionCodec<T> implements Codec<Collection<T>> {
        private final Class<Collection<T>> collectionType;
        private final Codec<T> elementCodec;

        CollectionCodec(final Class<Collection<T>> type, final Codec<T> elementCodec) {
            this.collectionType = type;
            this.elementCodec = elementCodec;
        }

        @Override
        final public void encode(final BsonWriter writer, final Collection<T> thingsToEncode, final EncoderContext encoderContext) {
            writer.writeStartArray();
            for (T t : thingsToEncode) {
                // Null elements are written as BSON null and never reach the element codec, which
                // may not accept null.
                if (t == null) {
                    writer.writeNull();
                } else {
                    elementCodec.encode(writer, t, encoderContext);
                }
            }
            writer.writeEndArray();
        }

        @Override
        final public Class<Collection<T>> getEncoderClass() {
            return collectionType;
        }

        /**
         * For an interface, ArrayList is tried before HashSet, so Collection or List gives an
         * ArrayList and Set gives a HashSet. An interface that neither can fill, such as
         * SortedSet, is rejected. A concrete class needs an accessible no-argument constructor,
         * and any reflection failure is wrapped in CodecConfigurationException.
         */
        private Collection<T> newCollection() {
            if (collectionType.isInterface()) {
                if (collectionType.isAssignableFrom(ArrayList.class)) {
                    return new ArrayList<T>();
                }
                if (collectionType.isAssignableFrom(HashSet.class)) {
                    return new HashSet<T>();
                }

                throw new CodecConfigurationException(String.format("Unsupported Collection interface of %s!", collectionType.getName()));
            }

            try {
                return collectionType.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new CodecConfigurationException(e.getMessage(), e);
            }
        }

        @Override
        final public Collection<T> decode(final BsonReader reader, final DecoderContext decoderContext) {
            // The collection is created before the array is opened, so an unsupported type fails
            // without consuming anything from the reader.
            Collection<T> collection = newCollection();

            reader.readStartArray();
            // The BSON reader reports END_OF_DOCUMENT at the end of an array as well, which ends
            // the loop.
            while (reader.readBsonType() != BsonType.END_OF_DOCUMENT) {
                if (reader.getCurrentBsonType() == BsonType.NULL) {
                    collection.add(null);
                    // readNull consumes the null value so the next readBsonType moves to the
                    // following element.
                    reader.readNull();
                } else {
                    collection.add(elementCodec.decode(reader, decoderContext));
                }
            }
            reader.readEndArray();

            return collection;
        }
    }
}
