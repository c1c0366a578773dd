/*
 * Gson type adapter for the DSTV packages payload, split between this adapter and the DTO. The
 * adapter reads and writes the nested utilities-packages response. writeOtherFields and
 * readOtherField on the DTO cover everything else. Writing emits the nested response under a
 * numeric field id, using the adapter that TypeAdapterLookup picks for the declared class and the
 * current value, then appends the other fields. Reading matches each integer field id against 233
 * to decide whether the value is the nested response or belongs to the DTO.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto;

import java.io.IOException;

public final class DstvPackagesPayloadDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public DstvPackagesPayloadDtoAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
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
        DstvPackagesPayloadDto dstvPackagesPayloadDto = (DstvPackagesPayloadDto) obj;
        Gson gson = this.gson;
        JsonFieldIdWriter idWriter = this.idWriter;
        jsonWriter.beginObject();
        DstvPackagesPayloadDto.PayUtilitiesPackagesResponse payUtilitiesPackagesResponse = dstvPackagesPayloadDto.payUtilitiesPackagesResponse;
        // 916 is the field id of "payUtilitiesPackagesResponse"
        idWriter.writeFieldName(jsonWriter, 916);
        // The adapter is chosen per call from the declared class and the field's current value,
        // and is also used when that value is null.
        TypeAdapterLookup.adapterFor(gson, DstvPackagesPayloadDto.PayUtilitiesPackagesResponse.class, dstvPackagesPayloadDto.payUtilitiesPackagesResponse).write(jsonWriter, dstvPackagesPayloadDto.payUtilitiesPackagesResponse);
        dstvPackagesPayloadDto.writeOtherFields(gson, jsonWriter, idWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DstvPackagesPayloadDto dstvPackagesPayloadDto = new DstvPackagesPayloadDto();
        Gson gson = this.gson;
        JsonFieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = idReader.readFieldId(jsonReader);
            // hasValue is read before any branch consumes the value, because the nested field
            // handles JSON null differently from an object.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Any id other than 233, including names the reader does not know, is passed to the
            // DTO, which must consume the value so the loop can move on.
            if (entries != 233) {
                dstvPackagesPayloadDto.readOtherField(gson, jsonReader, entries);
            } else if (hasValue) {
                dstvPackagesPayloadDto.payUtilitiesPackagesResponse = (DstvPackagesPayloadDto.PayUtilitiesPackagesResponse) gson.getAdapter(DstvPackagesPayloadDto.PayUtilitiesPackagesResponse.class).read(jsonReader);
            } else {
                dstvPackagesPayloadDto.payUtilitiesPackagesResponse = null;
                // nextNull consumes the null token. Without it, the next pass of the loop would
                // try to read a field id from a value.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return dstvPackagesPayloadDto;
    }
}
