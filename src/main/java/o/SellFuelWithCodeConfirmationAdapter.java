/*
 * Gson adapter for SellFuelWithCodeConfirmationPayloadDto. It handles the nested confirmation
 * response itself and leaves every other property to the DTO's readField and writeFields. Reading
 * dispatches on numeric property ids from the FieldNameReader. Writing emits the response first
 * under its own id and then the DTO's remaining fields, all inside one JSON object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmationPayloadDto;

import java.io.IOException;

public final class SellFuelWithCodeConfirmationAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public SellFuelWithCodeConfirmationAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed and yields a null DTO, so the reader is left after the value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SellFuelWithCodeConfirmationPayloadDto sellFuelWithCodeConfirmationPayloadDto = new SellFuelWithCodeConfirmationPayloadDto();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            Object obj;
            // obj only flags whether the value is non-null. Its contents are never used.
            if (jsonReader.peek() != JsonToken.NULL) {
                obj = 1;
            } else {
                obj = null;
            }
            // Only id 953 is handled here. Every other id, known or not, goes to the DTO's
            // readField, which must consume the value so the loop stays aligned with the stream.
            if (fieldId != 953) {
                sellFuelWithCodeConfirmationPayloadDto.readField(gson, jsonReader, fieldId);
            } else if (obj != null) {
                // A non-null response is read through the adapter Gson resolves for the nested
                // class. Gson caches adapters, so repeated lookups reuse the same instance.
                sellFuelWithCodeConfirmationPayloadDto.sellFuelCodeConfirmationResponse = (SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeConfirmationResponse) gson.getAdapter(SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeConfirmationResponse.class).read(jsonReader);
            } else {
                sellFuelWithCodeConfirmationPayloadDto.sellFuelCodeConfirmationResponse = null;
                // An explicit null clears the response and consumes the token before the next
                // property name is read.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return sellFuelWithCodeConfirmationPayloadDto;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SellFuelWithCodeConfirmationPayloadDto sellFuelWithCodeConfirmationPayloadDto = (SellFuelWithCodeConfirmationPayloadDto) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The response is written under id 632, using the adapter GsonAdapters.adapterFor picks
        // from the declared class and the current value. This happens even when the response is
        // null.
        fieldNameWriter.writeFieldName(jsonWriter, 632);
        GsonAdapters.adapterFor(gson, SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeConfirmationResponse.class, sellFuelWithCodeConfirmationPayloadDto.sellFuelCodeConfirmationResponse).write(jsonWriter, sellFuelWithCodeConfirmationPayloadDto.sellFuelCodeConfirmationResponse);
        // The DTO's other fields are written after the response and before endObject, so they stay
        // inside the same JSON object.
        sellFuelWithCodeConfirmationPayloadDto.writeFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }
}
