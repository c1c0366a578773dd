/*
 * Abstract contract for protobuf-lite extension handling built on FieldSet: reading an extension
 * from a ProtoReader or a ByteString into a message's FieldSet, looking extensions up by number in
 * an ExtensionRegistryLite, writing one map entry through a Writer, and finishing an object.
 * Subclasses supply all behavior, since nothing here has a body.
 */
package o;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.FieldSet;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.Writer;

import java.io.IOException;
import java.util.Map;

abstract class ProtoExtensionSupport<T extends FieldSet.FieldDescriptorLite<T>> {
    /**
     * Returns a value of the unknown-field type UB, given the current one and a handler that works
     * on that type.
     */
    abstract <UT, UB> UB readExtension(ProtoReader reader, Object obj, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet, UB unknownFields, UnknownFieldHandler<UT, UB> unknownFieldHandler) throws IOException;

    abstract void readExtensionFromBytes(ByteString byteString, Object obj, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet) throws IOException;

    abstract void readExtensionFromReader(ProtoReader reader, Object obj, ExtensionRegistryLite extensionRegistryLite, FieldSet<T> fieldSet) throws IOException;

    abstract boolean hasExtensions(MessageLite messageLite);

    abstract FieldSet<T> extensionsOf(Object obj);

    abstract int extensionNumber(Map.Entry<?, ?> entry);

    abstract Object findExtension(ExtensionRegistryLite extensionRegistryLite, MessageLite messageLite, int number);

    abstract void writeExtension(Writer writer, Map.Entry<?, ?> entry) throws IOException;

    abstract void complete(Object obj);

    abstract FieldSet<T> fieldSetOf(Object obj);
}
