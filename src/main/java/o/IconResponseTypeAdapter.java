/*
 * Gson type adapter that converts an IconResponse to and from a JSON object, using numeric ids in
 * place of field names. The data field is handled here directly, and every other field is
 * delegated to the response object's own writeFields and readField, which receive the same Gson
 * and id helper.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.icon.dto.IconResponseDto;

import java.io.IOException;

public final class IconResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldWriter;

    public IconResponseTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null response becomes JSON null; read mirrors this by consuming a null token and
        // returning null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        IconResponseDto.IconResponse iconResponse = (IconResponseDto.IconResponse) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        IconResponseDto.Data data = iconResponse.data;
        // 205 is the name id of the data field
        fieldWriter.writeFieldName(jsonWriter, 205);
        // The data adapter is chosen by TypeAdapterResolver from the class and the value, so a
        // null data is handed to it as well.
        TypeAdapterResolver.resolve(gson, IconResponseDto.Data.class, data).write(jsonWriter, data);
        iconResponse.writeFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        IconResponseDto.IconResponse iconResponse = new IconResponseDto.IconResponse();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            // The null check must happen before reading, since a null data value is consumed with
            // nextNull instead of the Data adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // 644 is the id of the data field
            if (fieldId != 644) {
                iconResponse.readField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                iconResponse.data = gson.getAdapter(IconResponseDto.Data.class).read(jsonReader);
            } else {
                iconResponse.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return iconResponse;
    }
}
