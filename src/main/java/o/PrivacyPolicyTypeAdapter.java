/*
 * Reads and writes the privacy-policy DTO as one JSON object, handling JSON null at the top level.
 * The data field is handled here: on write through TypeAdapterLookup.adapterFor, on read through
 * gson.getAdapter. Every other field goes to the DTO's own writeOtherFields and readOtherField.
 * Field names travel as integer ids through FieldNameWriter and FieldNameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.application.FetchPrivacyPolicyDTO;

import java.io.IOException;

/**
 * This class is a type adapter for the Gson library, 
 * which serializes and deserializes objects of type PrivacyPolicyDTO.
 */
public final class PrivacyPolicyTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter
{
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instanceProvider;
    
    private void writeDto(final Gson gson, final FieldNameWriter instanceProvider, final JsonWriter jsonWriter, final FetchPrivacyPolicyDTO.PrivacyPolicyDTO privacyPolicyDTO) throws IOException {
        jsonWriter.beginObject();

        // data is written under id 205 whenever it is not the DTO object itself, which includes a
        // null data. writeOtherFields runs before endObject, so the DTO's other fields land in the
        // same JSON object.
        if ((Object) privacyPolicyDTO != privacyPolicyDTO.data) {
            instanceProvider.writeFieldName(jsonWriter, 205);
            final FetchPrivacyPolicyDTO.PrivacyPolicyData data = privacyPolicyDTO.data;
            TypeAdapterLookup.adapterFor(gson, FetchPrivacyPolicyDTO.PrivacyPolicyData.class, data).write(jsonWriter, data);
        }
        privacyPolicyDTO.writeOtherFields(gson, jsonWriter, instanceProvider);
        jsonWriter.endObject();
    }
    
    public PrivacyPolicyTypeAdapter(final Gson gson, final FieldNameReader lifecycle, final FieldNameWriter instanceProvider) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instanceProvider = instanceProvider;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        this.writeDto(this.gson, this.instanceProvider, jsonWriter, (FetchPrivacyPolicyDTO.PrivacyPolicyDTO)o);
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final FetchPrivacyPolicyDTO.PrivacyPolicyDTO privacyPolicyDTO = new FetchPrivacyPolicyDTO.PrivacyPolicyDTO();
        final Gson gson = this.gson;
        final FieldNameReader lifecycle = this.lifecycle;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Each member name becomes an integer id. The peek right after it sees that member's
            // value token, and this decides how id 644 is handled.
            final int fieldId = lifecycle.readFieldId(jsonReader);
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Every other id goes to the DTO, which has to consume the value itself, or the next
            // readFieldId would start in the middle of it.
            if (fieldId != 644) {
                privacyPolicyDTO.readOtherField(gson, jsonReader, fieldId);
                continue;
            }
            if (notNull) {
                privacyPolicyDTO.data = gson.getAdapter(FetchPrivacyPolicyDTO.PrivacyPolicyData.class).read(jsonReader);
                continue;
            }
            // A JSON null for data clears the field, and the null token must still be consumed
            // before the loop reads the next name.
            privacyPolicyDTO.data = null;
            jsonReader.nextNull();
        }
        // The loop above ends only when hasNext reports no more members, so this closes the object
        // opened before it.
        jsonReader.endObject();
        return privacyPolicyDTO;
    }
}
