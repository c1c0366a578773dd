/*
 * Converts SendToBankConfirmationPayloadDTO.SendToBankConfirmationDTO for Gson by delegating to
 * the model. Write sends a non-null value to writeTo with the stored name writer. Read builds a
 * fresh DTO and fills it through readFrom with the stored name reader. Null becomes a JSON null on
 * write, and a JSON null becomes null on read. The adapter keeps no state between calls beyond
 * what the constructor sets.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankConfirmationPayloadDTO;

import java.io.IOException;

/**
 * Gson adapter for SendToBankConfirmationDTO. The model's writeTo and readFrom do the field work
 * and also receive the Gson instance.
 */
public final class SendToBankConfirmationDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    /**
     * The parameter names differ from the fields: fieldreader goes to nameReader and fieldwriter
     * goes to nameWriter.
     */
    public SendToBankConfirmationDtoAdapter(Gson gson, FieldNameReader fieldreader, FieldNameWriter fieldwriter) {
        this.gson = gson;
        this.nameReader = fieldreader;
        this.nameWriter = fieldwriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((SendToBankConfirmationPayloadDTO.SendToBankConfirmationDTO) obj).writeTo(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null, so readFrom only sees a non-null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Filled in place by readFrom and then returned.
        SendToBankConfirmationPayloadDTO.SendToBankConfirmationDTO sendToBankConfirmationDTO = new SendToBankConfirmationPayloadDTO.SendToBankConfirmationDTO();
        sendToBankConfirmationDTO.readFrom(this.gson, jsonReader, this.nameReader);
        return sendToBankConfirmationDTO;
    }
}
