/*
 * Gson type adapter for the DSTV info payload. It handles the payload's nested utilities-info
 * response itself and leaves the other fields to the DTO. Writing opens an object and writes the
 * nested response under a numeric field id. The adapter for it comes from TypeAdapterLookup, based
 * on the declared class and the actual value. Then writeOtherFields adds the remaining fields
 * before the object is closed. Reading walks the object's names as integer ids, stores the nested
 * response when the id is 345, and sends every other id to readOtherField.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.DstvInfoPayloadDto;

import java.io.IOException;

public final class DstvInfoPayloadDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public DstvInfoPayloadDtoAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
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
        DstvInfoPayloadDto dstvInfoPayloadDto = (DstvInfoPayloadDto) obj;
        Gson gson = this.gson;
        JsonFieldIdWriter idWriter = this.idWriter;
        jsonWriter.beginObject();
        DstvInfoPayloadDto.PayUtilitiesInfoResponse payUtilitiesInfoResponse = dstvInfoPayloadDto.payUtilitiesInfoResponse;
        // 300 is the field id of "payUtilitiesInfoResponse"
        idWriter.writeFieldName(jsonWriter, 300);
        // The lookup gets the value as well as its declared class, so the chosen adapter can
        // depend on the value itself. A null field is passed to that adapter too, not left out.
        TypeAdapterLookup.adapterFor(gson, DstvInfoPayloadDto.PayUtilitiesInfoResponse.class, dstvInfoPayloadDto.payUtilitiesInfoResponse).write(jsonWriter, dstvInfoPayloadDto.payUtilitiesInfoResponse);
        dstvInfoPayloadDto.writeOtherFields(gson, jsonWriter, idWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DstvInfoPayloadDto dstvInfoPayloadDto = new DstvInfoPayloadDto();
        Gson gson = this.gson;
        JsonFieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = idReader.readFieldId(jsonReader);
            // Null is checked before the value is consumed. A JSON null for the nested field
            // therefore clears it through nextNull and never reaches the class adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (entries != 345) {
                // Every id other than 345, including unknown names, goes here. readOtherField has
                // to consume that value, or the next readFieldId would hit a value where a name is
                // expected.
                dstvInfoPayloadDto.readOtherField(gson, jsonReader, entries);
            } else if (hasValue) {
                dstvInfoPayloadDto.payUtilitiesInfoResponse = (DstvInfoPayloadDto.PayUtilitiesInfoResponse) gson.getAdapter(DstvInfoPayloadDto.PayUtilitiesInfoResponse.class).read(jsonReader);
            } else {
                dstvInfoPayloadDto.payUtilitiesInfoResponse = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return dstvInfoPayloadDto;
    }
}
