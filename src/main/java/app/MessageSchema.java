/*
 * Defines the operations a protobuf runtime performs on messages of type T through one schema
 * object. These cover comparing and hashing, parsing into an existing message from a reader or a
 * byte range, serializing and sizing, and creating new instances or freezing them.
 */
package app;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.Writer;

import java.io.IOException;

public interface MessageSchema<T> {

    boolean equals(T message, T other);

    int hashCode(T message);

    boolean isInitialized(T message);

    void mergeFrom(T message, ProtoReader reader, ExtensionRegistryLite extensionRegistry) throws IOException;

    void mergeFrom(T message, byte[] data, int position, int limit, ProtoIo.ByteInput input) throws IOException;

    void writeTo(T message, Writer writer) throws IOException;

    T newInstance();

    int getSerializedSize(T message);

    void makeImmutable(T message);

    void mergeMessages(T message, T other);
}
