/*
 * Converts a pay-utilities packages data DTO to and from JSON for Gson. The DTO's own writeJson
 * and readJson methods write and read its fields, using the Gson instance, field reader and field
 * writer given to the constructor. A null value becomes JSON null when writing, and a JSON null
 * becomes null when reading.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesPackagesPayloadDto;

import java.io.IOException;

public final class PayUtilitiesPackagesDataAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldReader fieldReader;
    private FieldWriter fieldWriter;

    public PayUtilitiesPackagesDataAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Writing JSON null here keeps the null out of the cast and the writeJson call.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesDataDto) obj).writeJson(this.gson, jsonWriter, this.fieldWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning, so the reader is left positioned after this
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesDataDto payUtilitiesPackagesDataDto = new PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesDataDto();
        payUtilitiesPackagesDataDto.readJson(this.gson, jsonReader, this.fieldReader);
        return payUtilitiesPackagesDataDto;
    }
}
