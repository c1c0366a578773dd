/*
 * Gson type adapter for the give-cash-to-unregistered-users confirmation payload DTO. The adapter
 * itself only handles null. Field encoding belongs to the DTO's writeJson and readJson, which take
 * the shared Gson for nested values and the field-id writer or reader for the names.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.GiveCashToUnregisteredUsersConfirmationPayloadDTO;

import java.io.IOException;

public final class GiveCashToUnregisteredUsersConfirmationPayloadAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public GiveCashToUnregisteredUsersConfirmationPayloadAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null payload becomes a JSON null, and a JSON null read back gives null. A fresh DTO is
        // created only when the next token is not null, and readJson must consume that whole
        // value.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((GiveCashToUnregisteredUsersConfirmationPayloadDTO) obj).writeJson(this.gson, jsonWriter, this.idWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GiveCashToUnregisteredUsersConfirmationPayloadDTO giveCashToUnregisteredUsersConfirmationPayloadDTO = new GiveCashToUnregisteredUsersConfirmationPayloadDTO();
        giveCashToUnregisteredUsersConfirmationPayloadDTO.readJson(this.gson, jsonReader, this.idReader);
        return giveCashToUnregisteredUsersConfirmationPayloadDTO;
    }
}
