/*
 * Gson adapter for the security-questions response that handles one nested property itself and
 * leaves the rest to the DTO. Writing opens the object, writes the nested questions data under its
 * property id, then has the DTO append its other fields into the same object before closing it.
 * Reading walks the object's properties. It turns each name into an id, handles id 36 as the
 * nested data, and passes every other id to the DTO's readField.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO;

import java.io.IOException;

public final class GetSecurityQuestionsResponseDTOAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private PropertyIdReader idReader;
    private PropertyNameWriter nameWriter;
    
    public GetSecurityQuestionsResponseDTOAdapter(final Gson gson, final PropertyIdReader idReader, final PropertyNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final GetSecurityQuestionsResponseDTO questionsResponseDTO = (GetSecurityQuestionsResponseDTO)value;
        final Gson gson = this.gson;
        final PropertyNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        final GetSecurityQuestionsResponseDTO.GetSecurityQuestionsDataResponseDTO getSecurityQuestionsResponse = questionsResponseDTO.getSecurityQuestionsResponse;
        // property names are written by their numeric id
        nameWriter.writeName(jsonWriter, 910);
        AdapterLookup.adapterFor(gson, GetSecurityQuestionsResponseDTO.GetSecurityQuestionsDataResponseDTO.class, getSecurityQuestionsResponse).write(jsonWriter, getSecurityQuestionsResponse);
        // Called between beginObject and endObject, so the DTO's own properties land in the same
        // JSON object after the nested one.
        questionsResponseDTO.writeFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final GetSecurityQuestionsResponseDTO questionsResponseDTO = new GetSecurityQuestionsResponseDTO();
        final Gson gson = this.gson;
        final PropertyIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int jsonName = idReader.readId(jsonReader);
            // The null check is taken before dispatch because reading the value advances the
            // reader.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // The labelled block works as an if/else: break skips the generic readField path and
            // falls through to the nested-property handling below.
            Label_0129: {
                if (jsonName == 36) {
                    break Label_0129;
                }
                // Any id other than 36 goes to the DTO, which is then responsible for consuming
                // that property's value.
                questionsResponseDTO.readField(gson, jsonReader, jsonName);
                continue;
            }
            if (notNull) {
                // A non-null nested object is read with Gson's adapter for the nested class.
                questionsResponseDTO.getSecurityQuestionsResponse = gson.getAdapter(GetSecurityQuestionsResponseDTO.GetSecurityQuestionsDataResponseDTO.class).read(jsonReader);
            }
            else {
                questionsResponseDTO.getSecurityQuestionsResponse = null;
                // nextNull consumes the null token; without it the loop would read the null as the
                // next property name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return questionsResponseDTO;
    }
}
