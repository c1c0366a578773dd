/*
 * Supplies BSON codecs for POJO properties typed as Map with two type parameters. It requires
 * String keys and builds a MapCodec around the registry's codec for the value type. If no codec
 * exists and the value type is Object, it falls back to the registry's codec for a plain Map.
 * MapCodec writes each entry as a field of a BSON document, writes null values as BSON null, and
 * on decoding creates the map from the declared class before filling it.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bson.BsonReader;
import org.bson.BsonType;
import org.bson.BsonWriter;
import org.bson.codecs.Codec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;
import org.bson.codecs.configuration.CodecConfigurationException;
import org.bson.codecs.pojo.PropertyCodecProvider;
import org.bson.codecs.pojo.PropertyCodecRegistry;
import org.bson.codecs.pojo.TypeData;
import org.bson.codecs.pojo.TypeWithTypeParameters;

final class MapCodecProvider implements PropertyCodecProvider {
    MapCodecProvider() {
    }

    /**
     * Returning null tells the registry that this provider does not handle the type, so non-Map
     * types and raw or partly parameterised maps go to other providers.
     */
    @Override
    public <T> Codec<T> get(TypeWithTypeParameters<T> type, PropertyCodecRegistry propertyCodecRegistry) {
        if (!Map.class.isAssignableFrom(type.getType()) || type.getTypeParameters().size() != 2) {
            return null;
        }
        Class<?> keyType = type.getTypeParameters().get(0).getType();
        // A key type other than String fails at configuration time; for example Map<Integer,
        // String> throws with the message naming class java.lang.Integer.
        if (!keyType.equals(String.class)) {
            Object[] args = new Object[1];
            args[0] = keyType;
            throw new CodecConfigurationException(String.format("Invalid Map type. Maps MUST have string keys, found %s instead.", args));
        }
        try {
            return new MapCodec(type.getType(), propertyCodecRegistry.get(type.getTypeParameters().get(1)));
        } catch (CodecConfigurationException e) {
            // The fallback applies only when the value type is exactly Object. If the plain Map
            // lookup also fails, its exception is dropped and the original one is thrown.
            if (type.getTypeParameters().get(1).getType() == Object.class) {
                try {
                    return (Codec<T>) propertyCodecRegistry.get(TypeData.valueOf(Map.class).build());
                } catch (CodecConfigurationException ignored) {
                }
            }
            throw e;
        }
    }

    /**
     * Codec for Map<String, T> that uses one value codec for every entry and carries the concrete
     * map class for instantiation.
     */
    static final class MapCodec<T> implements Codec<Map<String, T>> {
        private final Class<Map<String, T>> encoderClass;
        private final Codec<T> valueCodec;

        MapCodec(Class<Map<String, T>> encoderClass, Codec<T> valueCodec) {
            this.encoderClass = encoderClass;
            this.valueCodec = valueCodec;
        }

        @Override // org.bson.codecs.Encoder
        public Class<Map<String, T>> getEncoderClass() {
            return this.encoderClass;
        }

        @Override // org.bson.codecs.Encoder
        public void encode(BsonWriter bsonWriter, Map<String, T> map, EncoderContext encoderContext) {
            bsonWriter.writeStartDocument();
            // Entries are written in the order the map's entrySet yields them; map must be
            // non-null since entrySet is called on it.
            for (Map.Entry<String, T> entry : map.entrySet()) {
                bsonWriter.writeName(entry.getKey());
                // Null values are written as BSON null directly, so valueCodec never receives
                // null.
                if (entry.getValue() == null) {
                    bsonWriter.writeNull();
                } else {
                    this.valueCodec.encode(bsonWriter, entry.getValue(), encoderContext);
                }
            }
            bsonWriter.writeEndDocument();
        }

        /**
         * An interface type such as Map gets a HashMap; any other class needs a no-argument
         * constructor, and a reflective failure, such as an abstract class, is rethrown as
         * CodecConfigurationException.
         */
        private Map<String, T> newMap() {
            if (this.encoderClass.isInterface()) {
                return new HashMap();
            }
            try {
                return this.encoderClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Exception e) {
                throw new CodecConfigurationException(e.getMessage(), e);
            }
        }

        @Override // org.bson.codecs.Decoder
        public Map<String, T> decode(BsonReader bsonReader, DecoderContext decoderContext) {
            bsonReader.readStartDocument();
            Map<String, T> newMap = newMap();
            // readBsonType moves to the next element and returns END_OF_DOCUMENT after the last,
            // which ends the loop before readEndDocument.
            while (bsonReader.readBsonType() != BsonType.END_OF_DOCUMENT) {
                if (bsonReader.getCurrentBsonType() == BsonType.NULL) {
                    // The name is read as the put argument before readNull consumes the value, the
                    // order the reader requires; the key is kept with a null value.
                    newMap.put(bsonReader.readName(), null);
                    bsonReader.readNull();
                } else {
                    // If a name repeats in the document, put keeps the last decoded value.
                    newMap.put(bsonReader.readName(), this.valueCodec.decode(bsonReader, decoderContext));
                }
            }
            bsonReader.readEndDocument();
            return newMap;
        }
    }
}
