/*
 * Serializes and deserializes the opt-in data object nested in the opt-in payload DTO for Gson.
 * The object reads and writes its own fields through readJson and writeJson, and this adapter only
 * supplies the Gson instance and the matching field map.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInPayloadDTO;

import java.io.IOException;

public final class BiasharaOptInDataAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson;
    private ReaderFieldMap lifecycle;
    private WriterFieldMap instance;

    public BiasharaOptInDataAdapter(Gson gson, ReaderFieldMap lifecycle, WriterFieldMap instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((BiasharaOptInPayloadDTO.BiasharaOptInData) value).writeJson(this.gson, out, this.instance);
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        // A JSON null yields a null result, and skipValue consumes the token so the stream stays
        // aligned.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A new instance is created for every read, so nothing from an earlier read carries over.
        final BiasharaOptInPayloadDTO.BiasharaOptInData biasharaOptInData = new BiasharaOptInPayloadDTO.BiasharaOptInData();
        biasharaOptInData.readJson(this.gson, in, this.lifecycle);
        return biasharaOptInData;
    }
}
