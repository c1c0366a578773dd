/*
 * Converts WithdrawToOwnerConfirmationDTO to and from JSON with Gson and handles only JSON null
 * itself. The rest, object delimiters included, goes to the DTO's writeConfirmation and
 * readConfirmation, along with the encoder or decoder that maps names to indices.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerConfirmationPayloadDTO;

import java.io.IOException;

public final class WithdrawToOwnerConfirmationTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    public WithdrawToOwnerConfirmationTypeAdapter(Gson gson, JsonNameDecoder lifecycle, JsonNameEncoder helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((WithdrawToOwnerConfirmationPayloadDTO.WithdrawToOwnerConfirmationDTO) obj).writeConfirmation(this.gson, jsonWriter, this.helper);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the JSON null so the enclosing reader moves past it, and the method
        // then returns null instead of an empty DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // readConfirmation fills this new instance in place, and the instance is returned as it
        // is.
        WithdrawToOwnerConfirmationPayloadDTO.WithdrawToOwnerConfirmationDTO withdrawToOwnerConfirmationDTO = new WithdrawToOwnerConfirmationPayloadDTO.WithdrawToOwnerConfirmationDTO();
        withdrawToOwnerConfirmationDTO.readConfirmation(this.gson, jsonReader, this.lifecycle);
        return withdrawToOwnerConfirmationDTO;
    }

    private Gson gson;
    private JsonNameEncoder helper;
    private JsonNameDecoder lifecycle;
}
