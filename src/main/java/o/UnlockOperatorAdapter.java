/*
 * Maps UnlockOperatorDTO to and from JSON for Gson. JSON null maps to null, and any other value
 * goes to the DTO's writeFields or readFields along with the shared Gson instance and the field
 * name writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperatorDTO;

import java.io.IOException;

public final class UnlockOperatorAdapter extends TypeAdapter implements FieldAware {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public UnlockOperatorAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((UnlockOperatorDTO) obj).writeFields(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed first to keep the stream in step. Otherwise a new DTO is
        // created and readFields fills it from the current object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UnlockOperatorDTO unlockOperatorDTO = new UnlockOperatorDTO();
        unlockOperatorDTO.readFields(this.gson, jsonReader, this.nameReader);
        return unlockOperatorDTO;
    }
}
