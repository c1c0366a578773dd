/*
 * Gson type adapter for the buy-goods verification payload DTO. Reading creates a fresh DTO and
 * lets its readJson consume the whole object, using the shared Gson and the field-id reader.
 * Writing passes the DTO, Gson, JSON writer and field-id writer to the DTO's static dispatch
 * method. Fixed integer arguments and the object's identity hash go with them.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO;

import java.io.IOException;

public final class BuyGoodsVerificationPayloadAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public BuyGoodsVerificationPayloadAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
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
        BuyGoodsVerificationPayloadDTO buyGoodsVerificationPayloadDTO = (BuyGoodsVerificationPayloadDTO) obj;
        // serialization goes through the DTO's static dispatcher with the arguments packed in an array
        BuyGoodsVerificationPayloadDTO.dispatch(new Object[]{buyGoodsVerificationPayloadDTO, this.gson, jsonWriter, this.idWriter}, -592544574, 592544574, System.identityHashCode(buyGoodsVerificationPayloadDTO));
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and returned as null, so no DTO is constructed for it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BuyGoodsVerificationPayloadDTO buyGoodsVerificationPayloadDTO = new BuyGoodsVerificationPayloadDTO();
        buyGoodsVerificationPayloadDTO.readJson(this.gson, jsonReader, this.idReader);
        return buyGoodsVerificationPayloadDTO;
    }
}
