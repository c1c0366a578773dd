/*
 * FieldSchema that keeps a lite message's unrecognised fields in its unknownFields slot as an
 * UnknownFieldSetLite, with the set itself serving as both builder and finished value. Parsing
 * calls the add methods, which store each value under a tag rebuilt from the field number and the
 * wire type parseField dispatched on; writing and sizing delegate to the set.
 */
package o;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.UnknownFieldSetLite;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.Writer;

import java.io.IOException;

final class UnknownFieldSetLiteSchema extends FieldSchema {
    @Override
    final int getSerializedSize(Object fields) {
        return ((UnknownFieldSetLite) fields).getSerializedSize();
    }

    @Override
    final int getSerializedSizeAsMessageSet(Object fields) {
        return ((UnknownFieldSetLite) fields).getSerializedSizeAsMessageSet();
    }

    @Override
    final void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).unknownFields.makeImmutable();
    }

    @Override
    final void setToMessage(Object message, Object fields) {
        ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSetLite) fields;
    }

    @Override
    final Object merge(Object fields, Object other) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) fields;
        UnknownFieldSetLite unknownFieldSetLite2 = (UnknownFieldSetLite) other;
        // An empty default other returns fields unchanged, avoiding a copy; otherwise
        // mutableCopyOf builds a new set combining both.
        return !unknownFieldSetLite2.equals(UnknownFieldSetLite.getDefaultInstance()) ? UnknownFieldSetLite.mutableCopyOf(unknownFieldSetLite, unknownFieldSetLite2) : unknownFieldSetLite;
    }

    @Override
    final Object getBuilderFromMessage(Object message) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) message;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        // The default instance is shared, so it is replaced with a fresh set on the message before
        // anything is added; an existing set is returned and modified in place.
        if (unknownFieldSetLite == UnknownFieldSetLite.getDefaultInstance()) {
            UnknownFieldSetLite mutableFields = UnknownFieldSetLite.newInstance();
            generatedMessageLite.unknownFields = mutableFields;
            return mutableFields;
        }
        return unknownFieldSetLite;
    }

    @Override
    final Object getFromMessage(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    /**
     * Each add method uses the wire type parseField matched: 0 here, 5 for fixed32, 1 for fixed64,
     * 2 for bytes and 3 for groups; for field 2 this varint tag is 16.
     */
    @Override
    final void addVarint(Object fields, int fieldNumber, long value) {
        ((UnknownFieldSetLite) fields).storeField(WireFormat.makeTag(fieldNumber, 0), Long.valueOf(value));
    }

    @Override
    final void addFixed32(Object fields, int fieldNumber, int value) {
        ((UnknownFieldSetLite) fields).storeField(WireFormat.makeTag(fieldNumber, 5), Integer.valueOf(value));
    }

    @Override
    final void addFixed64(Object fields, int fieldNumber, long value) {
        ((UnknownFieldSetLite) fields).storeField(WireFormat.makeTag(fieldNumber, 1), Long.valueOf(value));
    }

    @Override
    final void addLengthDelimited(Object fields, int fieldNumber, ByteString value) {
        ((UnknownFieldSetLite) fields).storeField(WireFormat.makeTag(fieldNumber, 2), value);
    }

    /**
     * Groups arrive already frozen by toImmutable and are stored as nested sets.
     */
    @Override
    final void addGroup(Object fields, int fieldNumber, Object group) {
        ((UnknownFieldSetLite) fields).storeField(WireFormat.makeTag(fieldNumber, 3), (UnknownFieldSetLite) group);
    }

    @Override
    final void writeTo(Object fields, Writer writer) throws IOException {
        ((UnknownFieldSetLite) fields).writeTo(writer);
    }

    @Override
    final void writeFields(Object fields, Writer writer) throws IOException {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) fields;
        // Every entry is written as a message-set item keyed by its tag's field number; descending
        // order walks the entries from the last stored to the first.
        if (writer.fieldOrder() == Writer.FieldOrder.DESCENDING) {
            for (int i = unknownFieldSetLite.count - 1; i >= 0; i--) {
                writer.writeMessageSetItem(WireFormat.getTagFieldNumber(unknownFieldSetLite.tags[i]), unknownFieldSetLite.objects[i]);
            }
            return;
        }
        for (int i2 = 0; i2 < unknownFieldSetLite.count; i2++) {
            writer.writeMessageSetItem(WireFormat.getTagFieldNumber(unknownFieldSetLite.tags[i2]), unknownFieldSetLite.objects[i2]);
        }
    }

    @Override
    final Object toImmutable(Object builder) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) builder;
        // Freezes in place and returns the same object, so the builder must not be changed
        // afterwards.
        unknownFieldSetLite.makeImmutable();
        return unknownFieldSetLite;
    }

    @Override
    final Object newBuilder() {
        return UnknownFieldSetLite.newInstance();
    }

    /**
     * Does the same assignment as setToMessage, since builder and value share one type.
     */
    @Override
    final void setBuilderToMessage(Object message, Object builder) {
        ((GeneratedMessageLite) message).unknownFields = (UnknownFieldSetLite) builder;
    }
}
