/*
 * Serialises and parses the security-questions response data DTO as a Gson type adapter whose JSON
 * names are handled through numeric ids. On write, the adapter emits the
 * securityQuestionsItemsData entry itself and then calls the DTO's writeFields to add the
 * remaining fields inside the same object. On read, each entry's name is resolved to an id. The
 * matching id fills securityQuestionsItemsData, and every other id is passed to the DTO's
 * readField. The shared Gson instance and both name mappers are fixed when the adapter is
 * constructed.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO;

import java.io.IOException;

public final class SecurityQuestionsDataAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonNameReader idReader;
    private JsonNameWriter nameWriter;


    public SecurityQuestionsDataAdapter(Gson gson2, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson2;
        this.idReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null DTO becomes a JSON null and no object is opened.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        GetSecurityQuestionsResponseDTO.GetSecurityQuestionsDataResponseDTO getSecurityQuestionsDataResponseDTO = (GetSecurityQuestionsResponseDTO.GetSecurityQuestionsDataResponseDTO) obj;
        Gson gson2 = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData securityQuestionsItemsData = getSecurityQuestionsDataResponseDTO.securityQuestionsItemsData;
        // 205 is the encoded name of the securityQuestionsItemsData field
        nameWriter.writeName(jsonWriter, 205);
        // The nested adapter is picked from the declared items class and the current field value.
        // The name id is written even when the field is null.
        RuntimeTypeAdapters.adapterFor(gson2, GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData.class, getSecurityQuestionsDataResponseDTO.securityQuestionsItemsData).write(jsonWriter, getSecurityQuestionsDataResponseDTO.securityQuestionsItemsData);
        getSecurityQuestionsDataResponseDTO.writeFields(gson2, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and yields null, so no DTO is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GetSecurityQuestionsResponseDTO.GetSecurityQuestionsDataResponseDTO getSecurityQuestionsDataResponseDTO = new GetSecurityQuestionsResponseDTO.GetSecurityQuestionsDataResponseDTO();
        Gson gson2 = this.gson;
        JsonNameReader nameReader = this.idReader;
        jsonReader.beginObject();
        // Entries are handled in stream order. A repeated name overwrites the earlier value for
        // the field it maps to.
        while (jsonReader.hasNext()) {
            int entries = nameReader.readNameId(jsonReader);
            // This is read after the name id, so it tests the entry's value rather than its name.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // 644 identifies securityQuestionsItemsData; other ids go to the dto itself
            if (entries != 644) {
                getSecurityQuestionsDataResponseDTO.readField(gson2, jsonReader, entries);
            } else if (z) {
                getSecurityQuestionsDataResponseDTO.securityQuestionsItemsData = gson2.getAdapter(GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData.class).read(jsonReader);
            } else {
                getSecurityQuestionsDataResponseDTO.securityQuestionsItemsData = null;
                // The null token must be consumed so the reader is positioned at the next name or
                // at the object's end.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return getSecurityQuestionsDataResponseDTO;
    }
}
