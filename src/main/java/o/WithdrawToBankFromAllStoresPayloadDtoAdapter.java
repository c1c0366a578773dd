/*
 * Gson TypeAdapter for WithdrawToBankFromAllStoresPayloadDto. It leaves field-level parsing and
 * output to the DTO's own readJson and writeJson, giving them the stored Gson and either the
 * ReadContext or the WriteContext for the matching direction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models.WithdrawToBankFromAllStoresPayloadDto;

import java.io.IOException;

public final class WithdrawToBankFromAllStoresPayloadDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private WriteContext contextProvider;
    private ReadContext typeSupplier;

    public WithdrawToBankFromAllStoresPayloadDtoAdapter(Gson gson, ReadContext typeSupplier, WriteContext contextProvider) {
        this.gson = gson;
        this.typeSupplier = typeSupplier;
        this.contextProvider = contextProvider;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null maps to JSON null in both directions, so writeJson and readJson only ever see a
        // real object.
        if (value == null) {
            out.nullValue();
        } else {
            ((WithdrawToBankFromAllStoresPayloadDto) value).writeJson(this.gson, out, this.contextProvider);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // skipValue consumes the null token so the reader is positioned after it. Other tokens are
        // parsed into a newly constructed, empty DTO.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        WithdrawToBankFromAllStoresPayloadDto res = new WithdrawToBankFromAllStoresPayloadDto();
        res.readJson(this.gson, in, this.typeSupplier);
        return res;
    }
}
