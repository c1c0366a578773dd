/*
 * Gson type adapter for RollUpOfficeConfirmationPayloadDTO.RollUpOfficeConfirmationData that
 * writes null as a JSON null and reads a JSON null token back as null. Any other value is
 * serialized by the DTO's own toJson using the shared Gson and the write context. Reading builds
 * an empty DTO and lets its fromJson fill it from the stream with the read context, so this class
 * only handles null and object creation.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeConfirmationPayloadDTO;

import java.io.IOException;

public final class RollUpOfficeConfirmationDataAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonWriteContext holder;
    private JsonReadContext lifecycle;

    /**
     * The raw TypeAdapter signature means the cast below is the only type check, so a value of the
     * wrong class fails with ClassCastException.
     */
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((RollUpOfficeConfirmationPayloadDTO.RollUpOfficeConfirmationData) value).toJson(this.gson, out, this.holder);
        }
    }

    public final Object read(JsonReader in) throws IOException {
        // skipValue consumes the null token so the next read starts after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RollUpOfficeConfirmationPayloadDTO.RollUpOfficeConfirmationData result = new RollUpOfficeConfirmationPayloadDTO.RollUpOfficeConfirmationData();
        result.fromJson(this.gson, in, this.lifecycle);
        return result;
    }

    /**
     * Arguments arrive as Gson, read context, then write context; a caller that swaps the two
     * contexts passes the wrong type and will not compile.
     */
    public RollUpOfficeConfirmationDataAdapter(Gson gson, JsonReadContext lifecycle, JsonWriteContext holder) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.holder = holder;
    }
}
