/*
 * Declares a pull reader for protocol buffer wire data. The caller asks getTag or getFieldNumber
 * which field comes next, then calls the read method that matches that field's declared type, or
 * skipField to discard it. Scalar methods return one decoded value, and list methods add to the
 * list the caller passes in. Message, group and map methods decode nested data with a schema or a
 * class plus an extension registry.
 */
package o;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.MapEntryLite;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface CodedReader {
    double readDouble() throws IOException;

    /**
     * Groups are the legacy delimited form of nested messages, which is why the group methods are
     * marked deprecated.
     */
    @Deprecated
    <T> T readGroup(Class<T> cls, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void readBoolList(List<Boolean> list) throws IOException;

    int readInt32() throws IOException;

    void readInt32List(List<Integer> list) throws IOException;

    /**
     * Fixed32 and SFixed32 values always take four bytes whatever the value; the fixed64 kinds
     * take eight.
     */
    int readFixed32() throws IOException;

    void readInt64List(List<Long> list) throws IOException;

    int readUInt32() throws IOException;

    void readStringList(List<String> list) throws IOException;

    long readInt64() throws IOException;

    String readString() throws IOException;

    boolean readBool() throws IOException;

    int getTag();

    <T> T readMessage(Class<T> cls, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void readDoubleList(List<Double> list) throws IOException;

    int readEnum() throws IOException;

    void readEnumList(List<Integer> list) throws IOException;

    long readFixed64() throws IOException;

    void readFixed32List(List<Integer> list) throws IOException;

    String readStringUtf8() throws IOException;

    long readUInt64() throws IOException;

    void readStringUtf8List(List<String> list) throws IOException;

    long readSFixed64() throws IOException;

    void readSFixed64List(List<Long> list) throws IOException;

    long readSInt64() throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    int readSFixed32() throws IOException;

    void readFixed64List(List<Long> list) throws IOException;

    float readFloat() throws IOException;

    void readUInt64List(List<Long> list) throws IOException;

    ByteString readBytes() throws IOException;

    @Deprecated
    <T> T readGroupWithSchema(ProtoSchema<T> schema, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void readBytesList(List<ByteString> list) throws IOException;

    void readUInt32List(List<Integer> list) throws IOException;

    /**
     * SInt32 and SInt64 use zigzag encoding, so small negative numbers stay short, unlike Int32,
     * where -1 takes ten bytes.
     */
    int readSInt32() throws IOException;

    void readSInt64List(List<Long> list) throws IOException;

    int getFieldNumber() throws IOException;

    <T> T readMessageWithSchema(ProtoSchema<T> schema, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void readSFixed32List(List<Integer> list) throws IOException;

    <T> void readMessageList(List<T> list, ProtoSchema<T> schema, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void readSInt32List(List<Integer> list) throws IOException;

    @Deprecated
    <T> void readGroupList(List<T> list, ProtoSchema<T> schema, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    <K, V> void readMap(Map<K, V> map, MapEntryLite.Metadata<K, V> metadata, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    boolean skipField() throws IOException;
}
