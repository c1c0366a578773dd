/*
 * Reads and writes UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO. The
 * nested securityQuestionsData field is handled here and every other field is left to the DTO.
 * Writing opens the object, emits the nested field through an adapter chosen by AdapterResolver,
 * lets the DTO's toJson append its remaining pairs, then closes the object. Reading loops over the
 * keys and dispatches on a numeric id: one id means the nested field, and all others go to
 * fromJsonField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.UpdateSecurityQuestionsResponseDTO;

import java.io.IOException;

public final class SecurityQuestionsAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter idWriter;

    public SecurityQuestionsAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO updateSecurityQuestionsDataResponseDTO = (UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO) obj;
        Gson gson = this.gson;
        FieldNameWriter idWriter = this.idWriter;
        jsonWriter.beginObject();
        idWriter.writeFieldName(jsonWriter, 205);
        // The resolved adapter is handed the field even when it is null, so null handling is left
        // to that adapter.
        AdapterResolver.resolve(gson, UpdateSecurityQuestionsResponseDTO.SecurityQuestionsData.class, updateSecurityQuestionsDataResponseDTO.securityQuestionsData).write(jsonWriter, updateSecurityQuestionsDataResponseDTO.securityQuestionsData);
        // Runs inside this beginObject/endObject pair, so toJson adds name/value pairs to the same
        // object rather than a new one.
        updateSecurityQuestionsDataResponseDTO.toJson(gson, jsonWriter, idWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO updateSecurityQuestionsDataResponseDTO = new UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = idReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read matches 644 for the nested field while write emits 205; the key each id stands
            // for is fixed by idReader and idWriter.
            if (fieldId != 644) {
                // fromJsonField also receives null values for these ids and has to consume the
                // value, or the next readFieldId would meet a value instead of a name.
                updateSecurityQuestionsDataResponseDTO.fromJsonField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                // Decodes with the adapter Gson has registered for the declared class, not through
                // AdapterResolver as write does.
                updateSecurityQuestionsDataResponseDTO.securityQuestionsData = gson.getAdapter(UpdateSecurityQuestionsResponseDTO.SecurityQuestionsData.class).read(jsonReader);
            } else {
                updateSecurityQuestionsDataResponseDTO.securityQuestionsData = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return updateSecurityQuestionsDataResponseDTO;
    }
}
