/*
 * Converts a PopularBusinessPayloadDto.StaticBusiness, made of two strings (shortCode and type),
 * to and from a JSON object. On output, key names come from fieldNameWriter for numeric ids, and
 * on input from the ids fieldNameResolver assigns to each key. A JSON null maps to a null object.
 * A null value under a known key sets that field to null, while unknown keys are skipped, so a
 * partial or extended object still reads without error.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.io.IOException;

public final class StaticBusinessAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter fieldNameWriter;

    public StaticBusinessAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PopularBusinessPayloadDto.StaticBusiness staticBusiness = (PopularBusinessPayloadDto.StaticBusiness) obj;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Both fields are always written, shortCode first under id 579 and then type under id 855,
        // even when their values are null.
        fieldNameWriter.writeFieldName(jsonWriter, 579);
        jsonWriter.value(staticBusiness.shortCode);
        fieldNameWriter.writeFieldName(jsonWriter, 855);
        jsonWriter.value(staticBusiness.type);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PopularBusinessPayloadDto.StaticBusiness staticBusiness = new PopularBusinessPayloadDto.StaticBusiness();
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The key is resolved before its value is peeked, so z tells whether that key's value
            // is JSON null. Id 456 fills shortCode and 946 fills type. For example, a key
            // resolving to 946 with value false sets type to "false".
            int entries = fieldNameResolver.readFieldId(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // boolean values are accepted and stored in their string form
            String string;
            if (entries != 456) {
                if (entries != 946) {
                    // Values of unrecognised keys are skipped whole, including nested arrays or
                    // objects.
                    jsonReader.skipValue();
                } else if (z) {
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        string = jsonReader.nextString();
                    } else {
                        string = Boolean.toString(jsonReader.nextBoolean());
                    }
                    staticBusiness.type = string;
                } else {
                    staticBusiness.type = null;
                    jsonReader.nextNull();
                }
            } else if (z) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    string = jsonReader.nextString();
                } else {
                    string = Boolean.toString(jsonReader.nextBoolean());
                }
                staticBusiness.shortCode = string;
            } else {
                staticBusiness.shortCode = null;
                jsonReader.nextNull();
            }
        }
        // A field whose key never appears keeps the value the new object's constructor gave it,
        // and a repeated key keeps its last value.
        jsonReader.endObject();
        return staticBusiness;
    }
}
