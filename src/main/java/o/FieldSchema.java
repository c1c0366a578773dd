/*
 * Abstract strategy for storing protobuf fields of type T, built through a mutable builder B, that
 * a message does not otherwise handle. Subclasses supply storage, sizing, writing and merging;
 * parseField, the only concrete method, reads the reader's current tag and routes its value to the
 * matching add method, recursing for groups.
 */
package o;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.Writer;

import java.io.IOException;

abstract class FieldSchema<T, B> {
    abstract void addFixed32(B fields, int fieldNumber, int value);

    abstract void addFixed64(B fields, int fieldNumber, long value);

    abstract void addGroup(B fields, int fieldNumber, T group);

    abstract void addLengthDelimited(B fields, int fieldNumber, ByteString value);

    abstract void addVarint(B fields, int fieldNumber, long value);

    abstract B getBuilderFromMessage(Object message);

    abstract T getFromMessage(Object message);

    abstract int getSerializedSize(T fields);

    abstract int getSerializedSizeAsMessageSet(T fields);

    abstract void makeImmutable(Object message);

    abstract B newBuilder();

    abstract void setBuilderToMessage(Object message, B builder);

    abstract void setToMessage(Object message, T fields);

    abstract T toImmutable(B builder);

    abstract void writeFields(T fields, Writer writer) throws IOException;

    abstract void writeTo(T fields, Writer writer) throws IOException;

    abstract T merge(T fields, T other);

    /**
     * Returns true after storing one field and false on an end-group tag, which is how the group
     * loop below learns the group has closed; an unknown wire type throws.
     */
    final boolean parseField(B fields, ProtobufReader reader) throws IOException {
        int tag = reader.getTag();
        int tagFieldNumber = WireFormat.getTagFieldNumber(tag);
        int tagWireType = WireFormat.getTagWireType(tag);
        if (tagWireType != 0) {
            if (tagWireType != 1) {
                if (tagWireType != 2) {
                    if (tagWireType != 3) {
                        if (tagWireType != 4) {
                            if (tagWireType == 5) {
                                addFixed32(fields, tagFieldNumber, reader.readFixed32());
                                return true;
                            }
                            throw InvalidProtocolBufferException.invalidWireType();
                        }
                        return false;
                    }
                    // Group contents go into a fresh builder and are stored as one immutable
                    // value; for field 3 the start tag is 27 and the matching end tag built here
                    // is 28.
                    B newBuilder = newBuilder();
                    int endGroupTag = WireFormat.makeTag(tagFieldNumber, 4);
                    // Integer.MAX_VALUE marks the end of the input
                    while (true) {
                        if (reader.getFieldNumber() != Integer.MAX_VALUE) {
                            if (!parseField(newBuilder, reader)) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // The loop ends either at an end-group tag or at end of input; only a tag
                    // equal to this group's end tag is accepted, anything else throws.
                    if (endGroupTag == reader.getTag()) {
                        addGroup(fields, tagFieldNumber, toImmutable(newBuilder));
                        return true;
                    }
                    throw InvalidProtocolBufferException.invalidEndTag();
                }
                addLengthDelimited(fields, tagFieldNumber, reader.readBytes());
                return true;
            }
            addFixed64(fields, tagFieldNumber, reader.readFixed64());
            return true;
        }
        // Wire type 0: the varint is read as a 64-bit value whatever the field's declared type.
        addVarint(fields, tagFieldNumber, reader.readVarint64());
        return true;
    }
}
