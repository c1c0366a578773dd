/*
 * Converts an UpdateSecurityQuestionsResponseDTO to and from JSON with Gson's streaming API. Write
 * opens one object, writes updateSecurityQuestionsResponse under a name from FieldNameWriter, and
 * lets writeBaseFields add the inherited members. Read goes through each member, reading name
 * index 731 with Gson's adapter for UpdateSecurityQuestionsDataResponseDTO and giving every other
 * index to readBaseField. Both directions rely on the Gson instance and the name reader or writer
 * passed to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.UpdateSecurityQuestionsResponseDTO;

import java.io.IOException;

public final class UpdateSecurityQuestionsResponseDtoAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public UpdateSecurityQuestionsResponseDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null DTO is written as JSON null, mirroring read.
        if(value == null) {
            writer.nullValue();
        } else {
            UpdateSecurityQuestionsResponseDTO dto = (UpdateSecurityQuestionsResponseDTO)value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.fieldNameWriter;
            writer.beginObject();
            UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO responseData = dto.updateSecurityQuestionsResponse;
            nameWriter.writeName(writer, 753);
            Class<UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO> responseDataClass = UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO.class;
            responseData = dto.updateSecurityQuestionsResponse;
            AdapterResolver.adapterFor(gson, responseDataClass, responseData).write(writer, responseData);
            // Called after the nested response and before endObject so that the inherited members
            // share the same object.
            dto.writeBaseFields(gson, writer, nameWriter);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            UpdateSecurityQuestionsResponseDTO dto = new UpdateSecurityQuestionsResponseDTO();
            Gson gson = this.gson;
            FieldNameReader fieldNameReader1 = this.fieldNameReader;
            reader.beginObject();

            while(reader.hasNext()) {
                // readNameIndex consumes only the name, so each branch must then consume one value
                // or the next pass would read a value as a name.
                final int nameIndex = fieldNameReader1.readNameIndex(reader);
                // Checked first so that a null nested response is consumed with nextNull rather
                // than passed to the adapter.
                boolean hasValue = reader.peek() != JsonToken.NULL;
                if(nameIndex != 731) {
                    // any other field is handled by the base class
                    dto.readBaseField(gson, reader, nameIndex);
                } else if(hasValue) {
                    dto.updateSecurityQuestionsResponse = gson.getAdapter(UpdateSecurityQuestionsResponseDTO.UpdateSecurityQuestionsDataResponseDTO.class).read(reader);
                } else {
                    dto.updateSecurityQuestionsResponse = null;
                    reader.nextNull();
                }
            }

            // endObject is reached only once hasNext reports no members left, and it closes the
            // object opened above.
            reader.endObject();
            return dto;
        }
    }
}
