/*
 * Converts BuyGoodsVerificationDTO objects to and from JSON for Gson. The adapter handles a
 * top-level JSON null itself and passes every non-null value to the DTO's own serialize and
 * deserialize methods, along with the shared Gson and the key writer or reader it was built with.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO;

import java.io.IOException;

public final class BuyGoodsVerificationDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonKeyReader nameIndex;
    private JsonKeyWriter fieldWriter;

    public BuyGoodsVerificationDtoAdapter(Gson gson, JsonKeyReader keyReader, JsonKeyWriter keyWriter) {
        this.gson = gson;
        this.nameIndex = keyReader;
        this.fieldWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object base) throws IOException {
        // A null object becomes a JSON null, so serialize is only ever called on a real instance.
        if (base == null) {
            jsonWriter.nullValue();
            return;
        }
        ((BuyGoodsVerificationPayloadDTO.BuyGoodsVerificationDTO) base).serialize(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and gives null. Anything else starts a fresh DTO, and
        // deserialize fills it from the reader at its current position.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BuyGoodsVerificationPayloadDTO.BuyGoodsVerificationDTO baseDto = new BuyGoodsVerificationPayloadDTO.BuyGoodsVerificationDTO();
        baseDto.deserialize(this.gson, jsonReader, this.nameIndex);
        return baseDto;
    }
}
