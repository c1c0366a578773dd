/*
 * Converts a buy-goods confirmation DTO to and from JSON for Gson. The DTO's own writeJson and
 * readJson methods do the field-by-field work. The constructor stores a Gson instance, a field
 * reader and a field writer, which are passed to the DTO on every call. A null value maps to JSON
 * null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsConfirmationPayloadDTO;

import java.io.IOException;

public final class BuyGoodsConfirmationDtoAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldReader fieldReader;
    private FieldWriter fieldWriter;

    public BuyGoodsConfirmationDtoAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value is emitted as JSON null, so writeJson is only ever called on a real object.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((BuyGoodsConfirmationPayloadDTO.BuyGoodsConfirmationDTO) obj).writeJson(this.gson, jsonWriter, this.fieldWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader moves past it and no empty DTO is built
        // for a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BuyGoodsConfirmationPayloadDTO.BuyGoodsConfirmationDTO buyGoodsConfirmationDTO = new BuyGoodsConfirmationPayloadDTO.BuyGoodsConfirmationDTO();
        buyGoodsConfirmationDTO.readJson(this.gson, jsonReader, this.fieldReader);
        return buyGoodsConfirmationDTO;
    }
}
