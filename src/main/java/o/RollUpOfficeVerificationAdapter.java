/*
 * Gson type adapter for the nested RollUpOfficeVerificationDTO inside
 * RollUpOfficeVerificationPayloadDTO. It writes nothing itself: it hands the stream to the DTO's
 * writeJson and readJson, together with the Gson instance and the name writer or reader given at
 * construction. JSON null and Java null map to each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeVerificationPayloadDTO;

import java.io.IOException;

public final class RollUpOfficeVerificationAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader lifecycle;
    private JsonNameWriter helper;

    public RollUpOfficeVerificationAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.lifecycle = nameReader;
        this.helper = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Writing an explicit null keeps the output valid where a value is expected; any non-null
        // value must be this DTO type or the cast throws ClassCastException.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RollUpOfficeVerificationPayloadDTO.RollUpOfficeVerificationDTO) value).writeJson(this.gson, jsonWriter, this.helper);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RollUpOfficeVerificationPayloadDTO.RollUpOfficeVerificationDTO rollUpOfficeVerificationDTO = new RollUpOfficeVerificationPayloadDTO.RollUpOfficeVerificationDTO();
        rollUpOfficeVerificationDTO.readJson(this.gson, jsonReader, this.lifecycle);
        return rollUpOfficeVerificationDTO;
    }
}
