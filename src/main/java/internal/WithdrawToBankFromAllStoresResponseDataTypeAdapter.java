/*
 * Converts WithdrawToBankFromAllStoresResponseData to and from JSON by delegating to the object's
 * writeJson and readJson. Only the stream and the FieldNameWriter or FieldNameLookup are passed,
 * so the Gson kept from the constructor plays no part in either direction. A null value and a JSON
 * null map to each other.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models.WithdrawToBankFromAllStoresPayloadDto.WithdrawToBankFromAllStoresResponseData;

import java.io.IOException;

public final class WithdrawToBankFromAllStoresResponseDataTypeAdapter extends TypeAdapter<WithdrawToBankFromAllStoresResponseData> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNames;
    private FieldNameLookup lookup;

    public WithdrawToBankFromAllStoresResponseDataTypeAdapter(Gson gson, FieldNameLookup lookup, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.lookup = lookup;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, WithdrawToBankFromAllStoresResponseData value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.writeJson(out, this.fieldNames);
        }
    }

    public final WithdrawToBankFromAllStoresResponseData read(JsonReader in) throws IOException {
        // Null is handled before construction, so readJson is only called when the next token is
        // not null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        WithdrawToBankFromAllStoresResponseData withdrawToBankFromAllStoresResponseData = new WithdrawToBankFromAllStoresResponseData();
        withdrawToBankFromAllStoresResponseData.readJson(in, this.lookup);
        return withdrawToBankFromAllStoresResponseData;
    }
}
