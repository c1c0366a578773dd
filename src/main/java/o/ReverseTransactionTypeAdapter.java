/*
 * Gson type adapter for reverse transaction payloads that leaves field handling to the payload:
 * write passes the Gson instance, writer and name writer to toJson, and read creates an empty
 * payload and fills it via readFrom with the id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionPayloadDto;

import java.io.IOException;

public final class ReverseTransactionTypeAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public ReverseTransactionTypeAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null payload is written as JSON null without calling toJson.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((ReverseTransactionPayloadDto)o).toJson(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed with skipValue so the reader advances, and null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ReverseTransactionPayloadDto reverseTransactionPayloadDto = new ReverseTransactionPayloadDto();
        FieldIdResolver idResolver = this.idResolver;
        reverseTransactionPayloadDto.readFrom(this.gson, reader, idResolver);
        return reverseTransactionPayloadDto;
    }
}
