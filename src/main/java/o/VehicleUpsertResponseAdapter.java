/*
 * Maps UpsertVehiclePayloadDto.VehicleUpsertResponseDto to and from JSON for Gson. Null maps to
 * JSON null in both directions. The DTO's own writeFields and readFields handle every other value,
 * using the Gson instance and the field name writer or reader given to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payfuel.dto.UpsertVehiclePayloadDto;

import java.io.IOException;

public final class VehicleUpsertResponseAdapter extends TypeAdapter implements FieldAware {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public VehicleUpsertResponseAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null is written as a JSON null literal, so writeFields is only reached with a real
        // object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((UpsertVehiclePayloadDto.VehicleUpsertResponseDto) obj).writeFields(this.gson, jsonWriter, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, which keeps the reader aligned for the
        // enclosing structure; otherwise readFields fills a new DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UpsertVehiclePayloadDto.VehicleUpsertResponseDto vehicleUpsertResponseDto = new UpsertVehiclePayloadDto.VehicleUpsertResponseDto();
        vehicleUpsertResponseDto.readFields(this.gson, jsonReader, this.nameReader);
        return vehicleUpsertResponseDto;
    }
}
