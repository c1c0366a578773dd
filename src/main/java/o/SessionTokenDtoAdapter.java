/*
 * Reads and writes a session token DTO as a JSON object with one string field named value. Keys
 * are turned into numeric ids by the shared FieldNameReader, and keys are written from ids by the
 * FieldNameWriter. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.dtos.SessionTokenDTO;

import java.io.IOException;

public final class SessionTokenDtoAdapter extends TypeAdapter implements StreamingAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public SessionTokenDtoAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SessionTokenDTO sessionTokenDTO = (SessionTokenDTO) obj;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        String value = sessionTokenDTO.value;
        // The key is written from id 577, followed by the token string, which may be null.
        fieldNameWriter.writeFieldName(jsonWriter, 577);
        jsonWriter.value(sessionTokenDTO.value);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SessionTokenDTO sessionTokenDTO = new SessionTokenDTO();
        FieldNameReader fieldNameReader = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each key is turned into an id before its value is read, so the reader is positioned
            // at that value.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // The null check is made before dispatch because a null value needs nextNull rather
            // than nextString.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Only id 572 fills the token; every other key has its value skipped, so unknown keys
            // are ignored.
            if (fieldId != 572) {
                jsonReader.skipValue();
            } else if (!notNull) {
                sessionTokenDTO.value = null;
                jsonReader.nextNull();
            } else {
                // A boolean is kept as text, so true becomes "true". Numbers come back from
                // nextString as their text, while an object or array throws.
                sessionTokenDTO.value = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            }
        }
        jsonReader.endObject();
        return sessionTokenDTO;
    }
}
