/*
 * Reads and writes the withdrawal verification payload for Gson. Null is passed through as JSON
 * null in both directions. Every non-null value is serialised and parsed by the payload's own
 * writeJson and readJson using the name writer and name reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerVerificationPayloadDTO;

import java.io.IOException;

public final class WithdrawToOwnerVerificationAdapter extends TypeAdapter implements JsonAdapterMarker {
    private Gson gson;
    private JsonNameReader nameResolver;
    private JsonNameWriter context;

    public WithdrawToOwnerVerificationAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameResolver = nameReader;
        this.context = nameWriter;
    }

    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Only the null case is handled here. Everything else is cast to the verification payload
        // type and serialised by that payload.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((WithdrawToOwnerVerificationPayloadDTO.WithdrawToOwnerVerificationDTO) obj).writeJson(this.gson, jsonWriter, this.context);
        }
    }

    public Object read(JsonReader jsonReader) throws IOException {
        // The null token is skipped so the reader advances past it before null is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new empty payload is created on each read and populated by readJson, so no instance is
        // shared between reads.
        WithdrawToOwnerVerificationPayloadDTO.WithdrawToOwnerVerificationDTO iCache = new WithdrawToOwnerVerificationPayloadDTO.WithdrawToOwnerVerificationDTO();
        iCache.readJson(this.gson, jsonReader, this.nameResolver);
        return iCache;
    }
}
