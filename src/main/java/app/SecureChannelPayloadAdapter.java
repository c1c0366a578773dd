/*
 * Converts a SecureChannelSession.Payload, which has a single payload string, to and from a
 * one-key JSON object. The key name comes from fieldNameWriter on output and from
 * fieldNameResolver's id on input. JSON null maps to a null object, and a null value for the known
 * key sets payload to null.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.securechannel.SecureChannelSession;

import java.io.IOException;

public final class SecureChannelPayloadAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter fieldNameWriter;

    public SecureChannelPayloadAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SecureChannelSession.Payload payload = (SecureChannelSession.Payload) obj;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // Always writes exactly one key, for id 130, followed by the payload string, even when
        // that string is null.
        fieldNameWriter.writeFieldName(jsonWriter, 130);
        jsonWriter.value(payload.payload);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken peek = jsonReader.peek();
        // The NULL token is cached in a local because it is compared against twice: once for the
        // whole value and once for the payload value.
        JsonToken jsonToken = JsonToken.NULL;
        if (peek == jsonToken) {
            jsonReader.skipValue();
            return null;
        }
        SecureChannelSession.Payload payload = new SecureChannelSession.Payload();
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only id 416 is read into payload. Any other key's value is skipped. A boolean value
            // is stored as its text, so JSON true becomes "true", and a repeated key keeps the
            // last value.
            if (fieldNameResolver.readFieldId(jsonReader) != 416) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != jsonToken) {
                payload.payload = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                payload.payload = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return payload;
    }
}
