/*
 * Gson type adapter for the balance-info object nested in the DSTV validation DTO. Writing hands a
 * non-null value to the object's own writeJson with the field-id writer. Reading creates an empty
 * instance and lets its readJson fill it from the stream, using the shared Gson and the field-id
 * reader.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.DstvValidationDto;

import java.io.IOException;

public final class BalanceInfoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public BalanceInfoAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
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
        ((DstvValidationDto.BalanceInfo) obj).writeJson(jsonWriter, this.idWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue and returned as null. This leaves the reader past
        // the value and creates no empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DstvValidationDto.BalanceInfo balanceInfo = new DstvValidationDto.BalanceInfo();
        balanceInfo.readJson(this.gson, jsonReader, this.idReader);
        return balanceInfo;
    }
}
