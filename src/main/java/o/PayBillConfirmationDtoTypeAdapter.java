/*
 * Gson type adapter for PayBillConfirmationDTO that only deals with JSON null. Otherwise the DTO
 * reads and writes itself, and is passed Gson together with the field-name writer or reader from
 * the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillConfirmationPayloadDTO;

import java.io.IOException;

public final class PayBillConfirmationDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public PayBillConfirmationDtoTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Null is written as a JSON null before delegation, so writeJson always sees an object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ((PayBillConfirmationPayloadDTO.PayBillConfirmationDTO) value).writeJson(gson, writer, instance);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // The new DTO fills itself from the current object in the reader.
        PayBillConfirmationPayloadDTO.PayBillConfirmationDTO dto = new PayBillConfirmationPayloadDTO.PayBillConfirmationDTO();
        dto.readJson(gson, reader, lifecycle);
        return dto;
    }
}
