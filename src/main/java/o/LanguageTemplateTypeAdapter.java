/*
 * Converts LanguageTemplate objects to and from JSON objects with three string fields. Field names
 * are never written as literals: write asks the FieldNameWriter to emit a name for an integer id,
 * and read asks the FieldNameReader to turn each incoming name into an integer id, which a chain
 * of comparisons then dispatches on. Gson, the reader and the writer all come from the
 * constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obsarix.qrcode.model.LanguageTemplate;

import java.io.IOException;

public final class LanguageTemplateTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public LanguageTemplateTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null template becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        LanguageTemplate template = (LanguageTemplate) value;
        FieldNameWriter instance = this.instance;
        writer.beginObject();
        if ((Object) template != template.languagePreference) {
            instance.writeFieldName(writer, 186);
            writer.value(template.languagePreference);
        }
        if ((Object) template != template.merchantCityAlternateLanguage) {
            instance.writeFieldName(writer, 273);
            writer.value(template.merchantCityAlternateLanguage);
        }
        if ((Object) template != template.merchantNameAlternateLanguage) {
            instance.writeFieldName(writer, 684);
            writer.value(template.merchantNameAlternateLanguage);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null yields null, and skipValue consumes the token so the caller's reader stays
        // positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        LanguageTemplate template = new LanguageTemplate();
        FieldNameReader lifecycle = this.lifecycle;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = lifecycle.readFieldId(reader);
            // Nullness is checked before dispatch. A known field holding null takes its null
            // branch, which stores null and falls through to nextNull to consume the token.
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldId == 273) {
                if (notNull) {
                    // A boolean is turned into text, so true is stored as "true". Any other token
                    // goes to nextString, which also accepts numbers, so 5 is stored as "5".
                    template.merchantCityAlternateLanguage = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                template.merchantCityAlternateLanguage = null;
            } else if (fieldId == 291) {
                if (notNull) {
                    template.languagePreference = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                template.languagePreference = null;
            } else if (fieldId == 364) {
                if (notNull) {
                    template.merchantNameAlternateLanguage = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                template.merchantNameAlternateLanguage = null;
            } else {
                // A name with no matching id has its whole value skipped, including nested objects
                // or arrays, and the template keeps its defaults.
                reader.skipValue();
                continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return template;
    }
}
