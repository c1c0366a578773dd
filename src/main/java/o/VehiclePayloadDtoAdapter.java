/*
 * Reads and writes an upsert-vehicle payload. The nested car upsert response is handled here under
 * its own field id, and every other field is delegated to the DTO's writeOtherFields and
 * readOtherField. When writing, the nested value goes through an adapter that AdapterResolver
 * chooses from Gson, the declared class and the value. When reading, it goes through Gson's
 * adapter for the declared class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payfuel.dto.UpsertVehiclePayloadDto;

import java.io.IOException;

public final class VehiclePayloadDtoAdapter extends TypeAdapter implements StreamingAdapter {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public VehiclePayloadDtoAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UpsertVehiclePayloadDto upsertVehiclePayloadDto = (UpsertVehiclePayloadDto) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        UpsertVehiclePayloadDto.VehicleUpsertResponseDto carUpsertResponse = upsertVehiclePayloadDto.carUpsertResponse;
        // The key for id 840 is written before the resolved adapter writes the response value.
        fieldNameWriter.writeFieldName(jsonWriter, 840);
        Class<UpsertVehiclePayloadDto.VehicleUpsertResponseDto> responseClass = UpsertVehiclePayloadDto.VehicleUpsertResponseDto.class;
        UpsertVehiclePayloadDto.VehicleUpsertResponseDto response = upsertVehiclePayloadDto.carUpsertResponse;
        AdapterResolver.resolve(gson, responseClass, response).write(jsonWriter, response);
        // The remaining fields are written into the same object before it is closed.
        upsertVehiclePayloadDto.writeOtherFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UpsertVehiclePayloadDto upsertVehiclePayloadDto = new UpsertVehiclePayloadDto();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNames;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Ids other than 66 go to readOtherField, which must consume the value itself so the
            // next readFieldId starts at a key.
            if (fieldId != 66) {
                upsertVehiclePayloadDto.readOtherField(gson, jsonReader, fieldId);
            } else if (!notNull) {
                upsertVehiclePayloadDto.carUpsertResponse = null;
                jsonReader.nextNull();
            } else {
                // Gson's adapter for the declared class parses the nested object and leaves the
                // reader at the next key.
                upsertVehiclePayloadDto.carUpsertResponse = (UpsertVehiclePayloadDto.VehicleUpsertResponseDto) gson.getAdapter(UpsertVehiclePayloadDto.VehicleUpsertResponseDto.class).read(jsonReader);
            }
        }
        jsonReader.endObject();
        return upsertVehiclePayloadDto;
    }
}
