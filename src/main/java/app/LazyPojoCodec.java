/*
 * Defers building a PojoCodecImpl for a BSON class model until the first encode or decode, then
 * forwards each encode and decode to it. The constructor only stores the model, the registries,
 * the provider and the shared codec cache, which are passed unchanged to PojoCodecImpl when it is
 * built. getEncoderClass and getClassModel answer from the class model without building the codec.
 */
package app;

import java.util.concurrent.ConcurrentMap;

import org.bson.BsonReader;
import org.bson.BsonWriter;
import org.bson.codecs.Codec;
import org.bson.codecs.DecoderContext;
import org.bson.codecs.EncoderContext;
import org.bson.codecs.configuration.CodecRegistry;
import org.bson.codecs.pojo.ClassModel;
import org.bson.codecs.pojo.PropertyCodecRegistry;

final class LazyPojoCodec<T> extends PojoCodecBase<T> {
  /**
   * Volatile so a codec assigned on one thread is visible to readers on other threads; it stays
   * null until getCodec first runs.
   */
  private volatile PojoCodecImpl<T> codec;
  
  private final ClassModel<T> classModel;
  
  private final ConcurrentMap<ClassModel<?>, Codec<?>> codecCache;
  
  private final PropertyCodecRegistry propertyCodecRegistry;
  
  private final CodecRegistry registry;
  
  private final PojoProvider provider;
  
  LazyPojoCodec(ClassModel<T> classModel, CodecRegistry registry, PropertyCodecRegistry propertyCodecRegistry, PojoProvider provider, ConcurrentMap<ClassModel<?>, Codec<?>> codecCache) {
    this.classModel = classModel;
    this.registry = registry;
    this.propertyCodecRegistry = propertyCodecRegistry;
    this.provider = provider;
    this.codecCache = codecCache;
  }
  
  @Override
  public final void encode(BsonWriter writer, T value, EncoderContext encoderContext) {
    getCodec().encode(writer, value, encoderContext);
  }
  
  @Override
  public final Class<T> getEncoderClass() {
    return this.classModel.getType();
  }
  
  @Override
  public final T decode(BsonReader reader, DecoderContext decoderContext) {
    return getCodec().decode(reader, decoderContext);
  }
  
  // The real codec is built on first use.
  private Codec<T> getCodec() {
    if (this.codec == null)
      this.codec = new PojoCodecImpl<T>(this.classModel, this.registry, this.propertyCodecRegistry, this.provider, this.codecCache); 
    return this.codec;
  }
  
  @Override
  final ClassModel<T> getClassModel() {
    return this.classModel;
  }
}
