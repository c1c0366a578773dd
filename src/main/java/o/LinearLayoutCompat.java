/*
 * Turns the BSON value under a binary reader's cursor into a BsonValue. Scalar values are fully
 * decoded through a codec registry. Documents and arrays are instead returned as raw views that
 * share the caller's byte array, and the reader is advanced past them.
 */
package o;

import org.bson.BsonBinaryReader;
import org.bson.BsonType;
import org.bson.BsonValue;
import org.bson.RawBsonArray;
import org.bson.RawBsonDocument;
import org.bson.codecs.BsonValueCodecProvider;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.configuration.CodecRegistries;
import org.bson.codecs.configuration.CodecRegistry;
import org.bson.io.BsonInputMark;

public final class LinearLayoutCompat {
  /**
   * The registry holds only BsonValueCodecProvider, so each decode yields a BsonValue subclass
   * matching the BSON type.
   */
  private static final CodecRegistry codecRegistry =
      CodecRegistries.fromProviders(new BsonValueCodecProvider());

  /**
   * The current BSON type must already be read. For raw views, bytes must be the reader's own
   * buffer, because the reader's position is used as an offset into it.
   */
  public static BsonValue readRawValue(final byte[] bytes,
      final BsonBinaryReader bsonBinaryReader) {
    if ((bsonBinaryReader.getCurrentBsonType() != BsonType.DOCUMENT) && (bsonBinaryReader.getCurrentBsonType()
        != BsonType.ARRAY)) {
      return codecRegistry
          .get(BsonValueCodecProvider.getClassForBsonType(bsonBinaryReader.getCurrentBsonType()))
          .decode(bsonBinaryReader, DecoderContext.builder().build());
    }
    // Documents and arrays are wrapped as raw views over the original bytes.
    final int position = bsonBinaryReader.getBsonInput().getPosition();
    // The four-byte length prefix is read and then rewound so skipValue still sees the whole
    // value. The prefix counts itself, so int32 spans the entire value starting at position.
    final BsonInputMark mark = bsonBinaryReader.getBsonInput().getMark(4);
    final int int32 = bsonBinaryReader.getBsonInput().readInt32();
    mark.reset();
    bsonBinaryReader.skipValue();
    if (bsonBinaryReader.getCurrentBsonType() == BsonType.DOCUMENT) {
      return new RawBsonDocument(bytes, position, int32);
    }
    return new RawBsonArray(bytes, position, int32);
  }
}
