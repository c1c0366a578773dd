/*
 * Converts PopularBusinessDto to and from JSON with Gson's streaming API. The data member is
 * handled here, under its own numeric field id, through a Gson adapter for PopularBusinessData.
 * Every other member is written and read by the DTO's own writeFields and readField methods. Names
 * go through a FieldNameWriter on output and a FieldIndexReader on input, so keys are identified
 * by int ids rather than string literals.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.io.IOException;

public final class PopularBusinessDtoAdapter extends TypeAdapter implements JsonAdapterMarker {
    private Gson gson;
    private FieldIndexReader fieldReader;
    private FieldNameWriter fieldWriter;

    public PopularBusinessDtoAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldReader = fieldIndexReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PopularBusinessPayloadDto.PopularBusinessDto popularBusinessDto = (PopularBusinessPayloadDto.PopularBusinessDto) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        PopularBusinessPayloadDto.PopularBusinessData popularBusinessData = popularBusinessDto.data;
        // data is written before all other members under id 205, and the nested adapter is invoked
        // whatever its value.
        fieldNameWriter.writeFieldName(jsonWriter, 205);
        GsonAdapters.adapterFor(gson, PopularBusinessPayloadDto.PopularBusinessData.class, popularBusinessDto.data).write(jsonWriter, popularBusinessDto.data);
        popularBusinessDto.writeFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PopularBusinessPayloadDto.PopularBusinessDto popularBusinessDto = new PopularBusinessPayloadDto.PopularBusinessDto();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldIndex = fieldIndexReader
                    .readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Index 644 selects data. Any other index, including unknown ones, goes to readField,
            // which must consume that value, or the next hasNext and name read would be
            // misaligned.
            if (readFieldIndex != 644) {
                popularBusinessDto.readField(gson, jsonReader, readFieldIndex);
            } else if (hasValue) {
                // A non-null value is parsed with Gson's registered adapter for
                // PopularBusinessData; a null token clears data and is consumed.
                popularBusinessDto.data = gson.getAdapter(PopularBusinessPayloadDto.PopularBusinessData.class).read(jsonReader);
            } else {
                popularBusinessDto.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return popularBusinessDto;
    }
}
