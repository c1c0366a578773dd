/*
 * Gson type adapter for PayUtilitiesOffersDataDto that handles JSON null and leaves the rest of
 * reading and writing to the DTO's own readJson and writeJson. Those methods receive only the
 * field-name reader or writer, not Gson.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesPackagesPayloadDto;

import java.io.IOException;

public final class PayUtilitiesOffersDataDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public PayUtilitiesOffersDataDtoTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as JSON null, so the cast and delegation below only run on an
        // object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ((PayUtilitiesPackagesPayloadDto.PayUtilitiesOffersDataDto) value).writeJson(writer, instance);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null; otherwise a new DTO reads the object
        // itself.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PayUtilitiesPackagesPayloadDto.PayUtilitiesOffersDataDto dto = new PayUtilitiesPackagesPayloadDto.PayUtilitiesOffersDataDto();
        dto.readJson(reader, lifecycle);
        return dto;
    }
}
