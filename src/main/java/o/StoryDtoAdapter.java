/*
 * Converts StoryDto to and from a JSON object of six properties. id and backgroundImageURL are
 * strings, title and description are TextAndColor, callToAction is an AnnouncementCallToAction,
 * and callToActionParameters is a string map. Strings are handled inline, while nested values go
 * through adapters obtained from the Gson instance. Property names are written and read as numeric
 * ids through the FieldNameWriter and FieldNameReader, and the read switch dispatches on each id.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.announcements.AnnouncementCallToAction;
import com.dortatra.mpesa.sharedapi.models.announcements.StoryDto;
import com.dortatra.mpesa.sharedapi.models.announcements.TextAndColor;

import java.io.IOException;
import java.util.Map;

/**
 * TypeAdapter for class com.dortatra.mpesa.sharedapi.models.announcements.StoryDto.
 */
public final class StoryDtoAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public StoryDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        StoryDto target = (StoryDto) obj;

        Gson contextGson = gson;
        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        writer.beginObject();
        {
            String copy = target.backgroundImageURL;
            fieldNameWriterCopy.writeFieldName(writer, 795);
            // A null string is passed to JsonWriter.value, which writes JSON null or omits the
            // pair depending on the writer's serializeNulls setting.
            writer.value(copy);
        }
        {
            AnnouncementCallToAction copy = target.callToAction;
            fieldNameWriterCopy.writeFieldName(writer, 250);
            // adapterFor chooses the adapter from the Gson instance, the declared class and the
            // value. The chosen adapter also receives a null value to write.
            TypeAdapter adapter = AdapterFactories.adapterFor(contextGson, AnnouncementCallToAction.class, copy);
            adapter.write(writer, copy);
        }
        {
            Map<java.lang.String, java.lang.String> copy = target.callToActionParameters;
            if ((Object) target != copy) {
                fieldNameWriterCopy.writeFieldName(writer, 430);
                // The map goes through the adapter found for the StringMapTypeToken type, which is
                // the same type read uses for this field.
                TypeAdapter adapter = AdapterFactories.adapterFor(contextGson, new StringMapTypeToken(), copy);
                adapter.write(writer, copy);
            }
        }
        {
            TextAndColor copy = target.description;
            fieldNameWriterCopy.writeFieldName(writer, 100);
            // title below uses the same TextAndColor adapter lookup as description.
            TypeAdapter adapter = AdapterFactories.adapterFor(contextGson, TextAndColor.class, copy);
            adapter.write(writer, copy);
        }
        {
            String copy = target.id;
            fieldNameWriterCopy.writeFieldName(writer, 595);
            writer.value(copy);
        }
        {
            TextAndColor copy = target.title;
            fieldNameWriterCopy.writeFieldName(writer, 45);
            TypeAdapter adapter = AdapterFactories.adapterFor(contextGson, TextAndColor.class, copy);
            adapter.write(writer, copy);
        }
        writer.endObject();
    }

    @SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.NcssMethodCount"})
    @Override public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        StoryDto original = new StoryDto();

        Gson contextGson = gson;
        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        reader.beginObject();
        // Properties may arrive in any order, since each is dispatched by its id.
        while (reader.hasNext()) {
            int fieldId = fieldNameReaderCopy.readFieldId(reader);
            boolean nextNotNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 38:
                    if (nextNotNull) {
                        // A boolean token is stored as its text, so false becomes "false". Numbers
                        // come back as text from nextString.
                        original.id = (
                                reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean()));
                    } else {
                        original.id = null;
                        reader.nextNull();
                    }
                    break;
                case 173:
                    if (nextNotNull) {
                        original.backgroundImageURL = (
                                reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean()));
                    } else {
                        original.backgroundImageURL = null;
                        reader.nextNull();
                    }
                    break;
                case 649:
                    if (nextNotNull) {
                        // Gson's TextAndColor adapter consumes the whole nested value, leaving the
                        // reader at the next name.
                        original.description = contextGson.getAdapter(TextAndColor.class).read(reader);
                    } else {
                        original.description = null;
                        reader.nextNull();
                    }
                    break;
                case 700:
                    if (nextNotNull) {
                        original.callToAction = contextGson.getAdapter(AnnouncementCallToAction.class).read(reader);
                    } else {
                        original.callToAction = null;
                        reader.nextNull();
                    }
                    break;
                case 885:
                    if (nextNotNull) {
                        // The adapter returns an untyped value, so the cast to Map<String,String>
                        // is unchecked. The entry types are whatever the StringMapTypeToken
                        // adapter produces.
                        original.callToActionParameters = (Map<java.lang.String, java.lang.String>) contextGson.getAdapter(new StringMapTypeToken()).read(reader);
                    } else {
                        // An explicit null clears the field, and nextNull consumes the token so
                        // the loop can continue.
                        original.callToActionParameters = null;
                        reader.nextNull();
                    }
                    break;
                case 905:
                    if (nextNotNull) {
                        original.title = contextGson.getAdapter(TextAndColor.class).read(reader);
                    } else {
                        original.title = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unknown properties are skipped in full, nested values included.
                    reader.skipValue();
                    break;
            }
        }
        // Fields missing from the input keep what the StoryDto constructor set.
        reader.endObject();
        return original;
    }
}
