/*
 * Writes ChatBusinessData's six string fields as one flat JSON object and reads them back. Every
 * property name goes through a numeric id: the FieldNameWriter emits a name for an id before each
 * value, and the FieldNameReader turns each incoming name into an id that the read switch
 * dispatches on. Ids that no case matches are skipped, so extra properties in the input are
 * ignored rather than rejected.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.chat.business.ChatBusinessData;

import java.io.IOException;

/**
 * TypeAdapter for class com.dortatra.mpesa.sharedapi.chat.business.ChatBusinessData.
 */
public final class ChatBusinessDataAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public ChatBusinessDataAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        ChatBusinessData target = (ChatBusinessData) obj;

        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        // All six properties are written on every call, null ones included.
        // JsonWriter.value(String) writes JSON null for a null string, or drops the pair when the
        // writer's serializeNulls setting is off.
        writer.beginObject();
        {
            String copy = target.avatarUrl;
            // The id only selects the property name that precedes the value; the value written
            // next is the field itself.
            fieldNameWriterCopy.writeFieldName(writer, 169);
            writer.value(copy);
        }
        {
            String copy = target.jid;
            fieldNameWriterCopy.writeFieldName(writer, 396);
            writer.value(copy);
        }
        {
            String copy = target.orgFriendlyName;
            fieldNameWriterCopy.writeFieldName(writer, 365);
            writer.value(copy);
        }
        {
            String copy = target.orgName;
            fieldNameWriterCopy.writeFieldName(writer, 291);
            writer.value(copy);
        }
        {
            String copy = target.shortCode;
            fieldNameWriterCopy.writeFieldName(writer, 579);
            writer.value(copy);
        }
        {
            String copy = target.tillNumber;
            fieldNameWriterCopy.writeFieldName(writer, 694);
            writer.value(copy);
        }
        writer.endObject();
    }

    @SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.NcssMethodCount"})
    @Override public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ChatBusinessData original = new ChatBusinessData();

        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        reader.beginObject();
        // Loops over every name/value pair until the object closes. Input order does not matter,
        // because each pair is dispatched by its id alone.
        while (reader.hasNext()) {
            int fieldId = fieldNameReaderCopy.readFieldId(reader);
            // Peeked once before the switch, so each case can choose between reading a value and
            // consuming a null.
            boolean nextNotNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 210:
                    if (nextNotNull) {
                        // A JSON boolean is accepted for a string field and stored as its text, so
                        // true becomes "true". Numbers pass through nextString as text, so 42
                        // becomes "42". An object or array here makes nextString throw
                        // IllegalStateException.
                        original.jid = (
                                reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean()));
                    } else {
                        // An explicit null clears the field, and nextNull consumes the token so
                        // the loop can advance to the next name.
                        original.jid = null;
                        reader.nextNull();
                    }
                    break;
                case 293:
                    if (nextNotNull) {
                        original.orgName = (
                                reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean()));
                    } else {
                        original.orgName = null;
                        reader.nextNull();
                    }
                    break;
                case 406:
                    if (nextNotNull) {
                        original.tillNumber = (
                                reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean()));
                    } else {
                        original.tillNumber = null;
                        reader.nextNull();
                    }
                    break;
                case 456:
                    if (nextNotNull) {
                        original.shortCode = (
                                reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean()));
                    } else {
                        original.shortCode = null;
                        reader.nextNull();
                    }
                    break;
                case 602:
                    if (nextNotNull) {
                        original.avatarUrl = (
                                reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean()));
                    } else {
                        original.avatarUrl = null;
                        reader.nextNull();
                    }
                    break;
                case 611:
                    if (nextNotNull) {
                        original.orgFriendlyName = (
                                reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean()));
                    } else {
                        original.orgFriendlyName = null;
                        reader.nextNull();
                    }
                    break;
                // Ids with no case, including those for unknown property names, are skipped whole,
                // nested objects and arrays included.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Fields absent from the input keep whatever the no-argument constructor gave them.
        reader.endObject();
        return original;
    }
}
