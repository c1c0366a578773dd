/*
 * Handles the protobuf message set wire format, in which a message's content lives only in
 * extensions and unknown fields, and each item is a group carrying a type id and a
 * length-delimited message. Equality, hashing, merging, sizing and writing combine the
 * unknown-field set with the extension FieldSet, leaving out extensions when the default instance
 * reports none. Parsing works either over a raw byte array, mutating the message in place, or
 * through a FieldReader into an unknown-field builder. Items whose type id matches a registered
 * extension become extension fields; the rest are kept as unknown length-delimited fields under
 * that type id.
 */
package o;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.FieldSet;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.LazyField;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.UnknownFieldSetLite;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.Writer;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class MessageSetSchema<T> implements ProtoSchema<T> {
    private final UnknownFieldAccess<?, ?> unknownFieldSchema;
    /**
     * Computed once from the default instance; when false, comparison, hashing, merging and sizing
     * ignore extensions.
     */
    private final boolean hasExtensions;
    private final ExtensionAccess<?> extensionSchema;
    private final MessageLite defaultInstance;

    MessageSetSchema(UnknownFieldAccess<?, ?> unknowns, ExtensionAccess<?> extensions, MessageLite defaultInstance1) {
        this.unknownFieldSchema = unknowns;
        this.hasExtensions = extensions.hasExtensions(defaultInstance1);
        this.extensionSchema = extensions;
        this.defaultInstance = defaultInstance1;
    }

    @Override
    public final T newInstance() {
        // Builds an empty message without checking required fields, so the merge methods can fill
        // it.
        return (T) this.defaultInstance.newBuilderForType().buildPartial();
    }

    @Override
    public final boolean isEqual(T data1, T data2) {
        // Extensions are compared only after the unknown sets match, and only when this type has
        // extensions.
        Object unknowns1 = this.unknownFieldSchema.getFromMessage(data1);
        Object unknowns2 = this.unknownFieldSchema.getFromMessage(data2);
        if (!unknowns1.equals(unknowns2))
            return false;

        if (this.hasExtensions) {
            FieldSet ext1 = this.extensionSchema.getExtensions(data1);
            FieldSet ext2 = this.extensionSchema.getExtensions(data2);
            return ext1.equals(ext2);
        }
        return true;
    }

    @Override
    public final int hashCodeOf(T data) {
        int hashCode = this.unknownFieldSchema.getFromMessage(data).hashCode();

        if (this.hasExtensions) {
            // With no extensions the result is just the unknown-field hash; otherwise the
            // extension hash is mixed in with a multiplier of 53.
            hashCode = hashCode * 53 + this.extensionSchema.getExtensions(data).hashCode();
        }

        return hashCode;
    }

    @Override
    public final void mergeFrom(T data1, T data2) {
        SchemaSupport.mergeUnknownFields(this.unknownFieldSchema, data1, data2);
        if (this.hasExtensions)
            SchemaSupport.mergeExtensions(this.extensionSchema, data1, data2);
    }

    @Override
    public final void writeTo(T data, Writer writer)
            throws IOException {
        FieldSet extensions = this.extensionSchema.getExtensions(data);
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Map.Entry extension = (Map.Entry) iterator.next();
            FieldSet.FieldDescriptorLite fd = (FieldSet.FieldDescriptorLite) extension.getKey();
            // A message set may only hold singular, unpacked message extensions; any other kind
            // aborts the write with IllegalStateException.
            if ((fd.getLiteJavaType() != WireFormat.JavaType.MESSAGE) || (fd.isRepeated()) || (fd.isPacked())) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }

            // Lazy entries are written from their stored bytes, so the nested message is not
            // parsed just to be written.
            if ((extension instanceof LazyField.LazyEntry)) {
                writer.writeMessageSetItem(fd.getNumber(), ((LazyField) ((LazyField.LazyEntry) extension).entry.getValue()).toByteString());
            } else {
                writer.writeMessageSetItem(fd.getNumber(), extension.getValue());
            }
        }

        // Unknown fields follow all extensions and are written in item form, not as plain tagged
        // fields.
        UnknownFieldAccess u = this.unknownFieldSchema;
        ((UnknownFieldAccess) u).writeAsMessageSetTo(u.getFromMessage(data), writer);
    }

    @Override
    public final void mergeFromBytes(T data, byte[] buffer, int position, int limit, ByteArrayDecoders.DecodeState registers)
            throws IOException {
        GeneratedMessageLite message = (GeneratedMessageLite) data;

        UnknownFieldSetLite unknownFields = message.unknownFields;
        // The shared default unknown-field set must not be modified, so a fresh mutable set is
        // installed on the message before parsing.
        if (unknownFields == UnknownFieldSetLite.getDefaultInstance()) {
            unknownFields = UnknownFieldSetLite.newInstance();
            message.unknownFields = unknownFields;
        }

        FieldSet extensions = ((GeneratedMessageLite.ExtendableMessage) data).ensureExtensionsAreMutable();

        // Holds the extension found for the latest field number or type id; field 3 of an item is
        // decoded with it when non-null.
        GeneratedMessageLite.GeneratedExtension lastExtension = null;
        while (position < limit) {
            // Single-byte tags are read directly, longer ones go through the varint decoder.
            int startPos = position + 1;
            byte tagByte = buffer[position];
            // A non-negative byte has its high bit clear and so is a complete one-byte varint;
            // 0x0B is tag 11, field 1 with wire type 3, the item start tag.
            if (tagByte >= 0) {
                registers.intValue = tagByte;
            } else {
                startPos = ByteArrayDecoders.decodeVarint32(tagByte, buffer, startPos, registers);
            }
            int tag = registers.intValue;
            if (tag != WireFormat.MESSAGE_SET_ITEM_TAG) {
                // Outside an item group, length-delimited fields are looked up as extensions by
                // field number, and all other wire types are skipped.
                if (WireFormat.getTagWireType(tag) == 2) {
                    lastExtension = (GeneratedMessageLite.GeneratedExtension) this.extensionSchema.findExtensionByNumber(registers.extensionRegistry, this.defaultInstance, WireFormat.getTagFieldNumber(tag));
                    if (lastExtension != null) {
                        position = ByteArrayDecoders.decodeMessageField(SchemaRegistry.getInstance().schemaFor(lastExtension.getMessageDefaultInstance().getClass()), buffer, startPos, limit, registers);
                        extensions.setField(lastExtension.descriptor, registers.objectValue);
                    } else {
                        // A length-delimited field with no registered extension is kept as an
                        // unknown field under its own tag.
                        position = ByteArrayDecoders.decodeUnknownField(tag, buffer, startPos, limit, unknownFields, registers);
                    }
                    continue;
                }
                position = ByteArrayDecoders.skipField(tag, buffer, startPos, limit, registers);
                continue;
            }
            // Inside a message set item: field 2 holds the type id, field 3 the message bytes.
            int typeId = 0;
            ByteString rawBytes = null;
            // Reads the item's inner fields until the end-group tag; typeId and rawBytes hold what
            // is needed to keep an unrecognised item.
            while (startPos < limit) {
                int nextPos = startPos + 1;
                byte itemTagByte = buffer[startPos];
                if (itemTagByte >= 0) {
                    registers.intValue = itemTagByte;
                } else {
                    nextPos = ByteArrayDecoders.decodeVarint32(itemTagByte, buffer, nextPos, registers);
                }
                int itemTag = registers.intValue;
                int fieldNumber = WireFormat.getTagFieldNumber(itemTag);
                int wireType = WireFormat.getTagWireType(itemTag);
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        // When the type id came first and names a known extension, the payload is
                        // parsed straight into that extension field.
                        if (lastExtension != null) {
                            startPos = ByteArrayDecoders.decodeMessageField(SchemaRegistry.getInstance().schemaFor(lastExtension.getMessageDefaultInstance().getClass()), buffer, nextPos, limit, registers);
                            extensions.setField(lastExtension.descriptor, registers.objectValue);
                            continue;
                        }
                        if (wireType == 2) {
                            startPos = ByteArrayDecoders.decodeBytes(buffer, nextPos, registers);
                            rawBytes = (ByteString) registers.objectValue;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    // Field 2 with varint wire type is the type id; it is decoded with the same
                    // one-byte shortcut as tags and then looked up as an extension.
                    startPos = nextPos + 1;
                    byte typeIdByte = buffer[nextPos];
                    if (typeIdByte >= 0) {
                        registers.intValue = typeIdByte;
                    } else {
                        startPos = ByteArrayDecoders.decodeVarint32(typeIdByte, buffer, startPos, registers);
                    }
                    typeId = registers.intValue;
                    lastExtension = (GeneratedMessageLite.GeneratedExtension) this.extensionSchema.findExtensionByNumber(registers.extensionRegistry, this.defaultInstance, typeId);
                    continue;
                }

                // The end tag closes the item; any other inner field, including field 2 or 3 with
                // an unexpected wire type, is skipped.
                if (itemTag == WireFormat.MESSAGE_SET_ITEM_END_TAG) {
                    startPos = nextPos;
                    break;
                }

                startPos = ByteArrayDecoders.skipField(itemTag, buffer, nextPos, limit, registers);
            }

            // An unmatched payload is stored under its type id as a length-delimited field: type
            // id 5 gives tag (5 << 3) | 2 = 42.
            if (rawBytes != null) unknownFields.storeField(WireFormat.makeTag(typeId, 2), rawBytes);

            position = startPos;
        }
        // Parsing must stop exactly at limit; ending anywhere else is reported as a parse failure.
        if (position != limit)
            throw InvalidProtocolBufferException.parseFailure();
    }

    @Override
    public final void mergeFromStream(T data, FieldReader reader, ExtensionRegistryLite lite)
            throws IOException {
        UnknownFieldAccess<?, ?> unknownSchema = this.unknownFieldSchema;
        ExtensionAccess<?> extensionSchema = this.extensionSchema;
        // Unknown fields are collected in a builder taken from the message; the finally block
        // stores it back even if parsing throws.
        Object unknownFields = unknownSchema.getBuilderFromMessage(data);
        FieldSet<?> extensions = extensionSchema.getMutableExtensions(data);
        try {
            while (true) {
                int number = reader.getFieldNumber();
                // A field number of Integer.MAX_VALUE means there are no more fields to read for
                // this message.
                if (number == Integer.MAX_VALUE) return;
                int tag = reader.getTag();
                Object extension;
                if (tag == WireFormat.MESSAGE_SET_ITEM_TAG) {
                    int typeId = 0;
                    ByteString rawBytes = null;
                    extension = null;
                    while (true) {
                        number = reader.getFieldNumber();
                        if (number == Integer.MAX_VALUE) break;

                        tag = reader.getTag();
                        if (tag == WireFormat.MESSAGE_SET_TYPE_ID_TAG) {
                            typeId = reader.readUInt32();
                            extension = extensionSchema.findExtensionByNumber(lite, this.defaultInstance, typeId);
                        } else if (tag == WireFormat.MESSAGE_SET_MESSAGE_TAG) {
                            // If the type id preceded the payload, the message is parsed in place;
                            // otherwise its bytes are held until the item ends.
                            if (extension != null)
                                extensionSchema.parseMessageSetItem(reader, extension, lite, (FieldSet) extensions);
                            else
                                rawBytes = reader.readBytes();
                        } else if (!reader.skipField())
                            break;
                    }
                    // An item group that does not close with the item end tag is rejected with
                    // invalidEndTag.
                    if (reader.getTag() != WireFormat.MESSAGE_SET_ITEM_END_TAG)
                        throw InvalidProtocolBufferException.invalidEndTag();

                    // Held bytes are parsed only after the whole item has been read, so a payload
                    // that came before its type id can still match an extension; unmatched bytes
                    // become an unknown field under typeId.
                    if (rawBytes != null) {
                        if (extension != null)
                            extensionSchema.parseMessageSetItemFromBytes(rawBytes, extension, lite, extensions);
                        else {
                            ((UnknownFieldAccess) unknownSchema).addLengthDelimited(unknownFields, typeId, rawBytes);
                        }

                    }

                    continue;
                }

                boolean keepReading;
                if (WireFormat.getTagWireType(tag) == 2) {
                    extension = extensionSchema.findExtensionByNumber(lite, this.defaultInstance, WireFormat.getTagFieldNumber(tag));
                    if (extension != null) {
                        extensionSchema.parseMessageSetItem(reader, extension, lite, extensions);
                        continue;
                    }
                    keepReading = ((UnknownFieldAccess) unknownSchema).mergeOneFieldFrom(unknownFields, reader);
                } else {
                    keepReading = reader.skipField();
                }
                // A false result from merging or skipping ends parsing of this message.
                if (!keepReading) {
                    return;
                }
            }
        } finally {
            ((UnknownFieldAccess) unknownSchema).setBuilderToMessage(data, unknownFields);
        }
    }

    @Override
    public final void makeImmutable(T data) {
        this.unknownFieldSchema.makeImmutable(data);
        this.extensionSchema.makeImmutable(data);
    }

    @Override
    public final boolean isInitialized(T data) {
        FieldSet<?> extensions = this.extensionSchema.getExtensions(data);

        // Only the extension set decides initialization; unknown fields are not consulted.
        return extensions.isInitialized();
    }

    @Override
    public final int sizeOf(T data) {
        int size = 0;
        UnknownFieldAccess unknowns = this.unknownFieldSchema;
        // Unknown fields are sized in item form, as writeTo emits them; extension sizes are added
        // only when this type has extensions.
        size += unknowns.getSerializedSizeAsMessageSet(unknowns.getFromMessage(data));
        if (this.hasExtensions) {
            FieldSet extensions = this.extensionSchema.getExtensions(data);
            size += extensions.getMessageSetSerializedSize();
        }

        return size;
    }
}
