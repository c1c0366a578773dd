/*
 * Gson adapter for the withdraw-at-agent verification DTO that only handles JSON null itself. A
 * non-null value is cast and written through its own writeTo, which receives the Gson instance and
 * the FieldNameWriter. Reading creates an empty DTO and lets readFrom populate it from the stream
 * with the Gson instance and the FieldIdReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO;

import java.io.IOException;

public final class WithdrawAtAgentVerificationTypeAdapter extends TypeAdapter implements JsonFieldAdapter {

    private Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public WithdrawAtAgentVerificationTypeAdapter(Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }

        // The cast throws ClassCastException for any other type.
        final WithdrawAtAgentVerificationPayloadDTO.WithdrawAtAgentVerificationDTO obj = (WithdrawAtAgentVerificationPayloadDTO.WithdrawAtAgentVerificationDTO)instance;
        obj.writeTo(gson, out, fieldWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null result, and skipValue consumes it so the caller's reader stays
        // in step.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        final WithdrawAtAgentVerificationPayloadDTO.WithdrawAtAgentVerificationDTO obj = new WithdrawAtAgentVerificationPayloadDTO.WithdrawAtAgentVerificationDTO();
        obj.readFrom(gson, in, fieldReader);
        return obj;
    }
}
