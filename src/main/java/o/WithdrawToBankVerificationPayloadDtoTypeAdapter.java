/*
 * Connects WithdrawToBankVerificationPayloadDto to Gson by handling only the null case itself and
 * passing each non-null value to the model's own writeTo and readFrom, along with the Gson
 * instance and the name writer or reader. The adapter opens no JSON object of its own, so the
 * whole JSON form of a non-null value is produced and consumed by those two model methods.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankVerificationPayloadDto;

import java.io.IOException;

public final class WithdrawToBankVerificationPayloadDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson;
    private JsonNameWriter nameWriter;
    private JsonNameReader nameReader;

    public WithdrawToBankVerificationPayloadDtoTypeAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Any non-null value that is not a WithdrawToBankVerificationPayloadDto fails here with a
        // ClassCastException.
        WithdrawToBankVerificationPayloadDto model = (WithdrawToBankVerificationPayloadDto) value;
        final Gson gson = this.gson;
        final JsonNameWriter nameWriter = this.nameWriter;

        model.writeTo(gson, out, nameWriter);
    }

    @Override public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and returned as null, so readFrom only ever starts at
        // a non-null token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A fresh model is created for each read, and readFrom fills it from the current reader
        // position.
        WithdrawToBankVerificationPayloadDto model = new WithdrawToBankVerificationPayloadDto();

        final Gson gson = this.gson;
        final JsonNameReader nameReader = this.nameReader;
        model.readFrom(gson, in, nameReader);

        return model;
    }
}
