/*
 * Gson TypeAdapter for SellFuelPreValidationPayloadDto.SellFuelResponse. It turns JSON null into
 * Java null and back, and leaves all other values to the response's own toJson and fromJson, which
 * receive the stored Gson and the FieldNameWriter or FieldIdReader. AdapterResolver treats it like
 * a reflective adapter, so a custom adapter for the declared type takes precedence over it.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.SellFuelPreValidationPayloadDto;

import java.io.IOException;

public final class SellFuelResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader lifecycle;
    private FieldNameWriter instance;

    /**
     * All three collaborators are stored as given. write uses only gson and instance, and read
     * uses only gson and lifecycle.
     */
    public SellFuelResponseTypeAdapter(Gson gson, FieldIdReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            SellFuelPreValidationPayloadDto.SellFuelResponse response = (SellFuelPreValidationPayloadDto.SellFuelResponse) value;
            Gson gson = this.gson;
            FieldNameWriter instance = this.instance;
            response.toJson(gson, writer, instance);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            SellFuelPreValidationPayloadDto.SellFuelResponse response = new SellFuelPreValidationPayloadDto.SellFuelResponse();
            Gson gson = this.gson;
            FieldIdReader lifecycle = this.lifecycle;
            response.fromJson(gson, reader, lifecycle);
            return response;
        }
    }
}
