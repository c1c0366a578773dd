/*
 * Process-wide singleton that caches one Schema per message class. On a cache miss,
 * DefaultSchemaFactory creates the schema and it is stored for later calls. The ConcurrentHashMap
 * lets several threads look up schemas without a lock.
 */
package o;

import androidx.datastore.preferences.protobuf.Internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

  private static final SchemaRegistry INSTANCE = new SchemaRegistry();

  private final ConcurrentMap<Class<?>, Schema<?>> schemas =
      new ConcurrentHashMap<Class<?>, Schema<?>>();

  private final SchemaFactory schemaFactory;

  private SchemaRegistry() {
    this.schemaFactory = new DefaultSchemaFactory();
  }

  /**
   * Returns the singleton instance of {@link SchemaRegistry}.
   */
  public static SchemaRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * Returns the schema for the given message type.
   */
  public final <T> Schema<T> schemaFor(Class<T> messageType) {
    Internal.checkNotNull(messageType, "messageType");
    // The lookup and later putIfAbsent are not locked together, so two threads may both build a
    // schema for the same class.
    Schema<T> schema = (Schema<T>) schemas.get(messageType);
    if (schema == null) {
      schema = schemaFactory.createSchema(messageType);
      Internal.checkNotNull(messageType, "messageType");
      Internal.checkNotNull(schema, "schema");
      // Only the first schema stored is kept, and both racing callers return it, so every caller
      // gets the same instance for a class.
      Schema<T> existingSchema = (Schema<T>) schemas.putIfAbsent(messageType, schema);
      if (existingSchema != null) {
        schema = existingSchema;
      }
    }

    return schema;
  }
}
