/*
 * Serialises and parses the create-payment payload DTO as a Gson type adapter whose JSON names go
 * through numeric ids. Writing emits the createPaymentResponse entry itself, then lets the DTO
 * write its other fields into the same object. Reading walks every entry, turns its name into an
 * id, and either fills createPaymentResponse or passes the id to the DTO's readField. The Gson
 * instance and both name mappers are set at construction and shared by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentPayloadDto;

import java.io.IOException;

public final class CreatePaymentPayloadAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonNameReader idReader;
    private JsonNameWriter nameWriter;


    public CreatePaymentPayloadAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null DTO is written as a JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CreatePaymentPayloadDto createPaymentPayloadDto = (CreatePaymentPayloadDto) obj;
        Gson gson2 = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        CreatePaymentPayloadDto.CreatePaymentResponseDto createPaymentResponseDto = createPaymentPayloadDto.createPaymentResponse;
        // 209 is the encoded name of the createPaymentResponse field
        nameWriter.writeName(jsonWriter, 209);
        // The nested adapter is chosen from the declared response class together with the current
        // field value. The name is written even when that value is null.
        RuntimeTypeAdapters.adapterFor(gson2, CreatePaymentPayloadDto.CreatePaymentResponseDto.class, createPaymentPayloadDto.createPaymentResponse).write(jsonWriter, createPaymentPayloadDto.createPaymentResponse);
        createPaymentPayloadDto.writeFields(gson2, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CreatePaymentPayloadDto createPaymentPayloadDto = new CreatePaymentPayloadDto();
        Gson gson2 = this.gson;
        JsonNameReader nameReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = nameReader.readNameId(jsonReader);
            // This is peeked after the name id is read, so it describes the entry's value.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // 635 identifies createPaymentResponse; other ids go to the dto itself
            if (entries != 635) {
                createPaymentPayloadDto.readField(gson2, jsonReader, entries);
            } else if (z) {
                createPaymentPayloadDto.createPaymentResponse = gson2.getAdapter(CreatePaymentPayloadDto.CreatePaymentResponseDto.class).read(jsonReader);
            } else {
                createPaymentPayloadDto.createPaymentResponse = null;
                // The null must be consumed so that the next loop turn starts at a name.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return createPaymentPayloadDto;
    }
}
