/*
 * Lets Gson read and write PayBillConfirmationPayloadDTO by delegating to the DTO's own toJson and
 * fromJson methods. The Gson instance, reader context and writer context are fixed at construction
 * and passed on every call. A Java null is written as JSON null, and a JSON null reads back as
 * Java null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillConfirmationPayloadDTO;

import java.io.IOException;

public final class PayBillConfirmationTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonReaderContext adapterContext;
    private JsonWriterContext options;
    public PayBillConfirmationTypeAdapter(Gson serializer,JsonReaderContext opt,JsonWriterContext configuration) {
        gson = serializer;
        adapterContext = opt;
        options = configuration;
    }

    @Override
    public final void write(JsonWriter writer, Object payload) throws IOException {
        // A null payload becomes JSON null and never reaches toJson.
        if (payload == null) {
            writer.nullValue();
            return;
        }
        ((PayBillConfirmationPayloadDTO) payload).toJson(gson,writer,options);
    }
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is skipped so the caller's reader stays in step with the stream.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // fromJson populates the empty payload from the reader and uses adapterContext for
        // reading.
        PayBillConfirmationPayloadDTO payload= new PayBillConfirmationPayloadDTO();
        payload.fromJson(gson,reader,adapterContext);
        return payload;
    }

}
