/*
 * Plugs FloatAdministrationConfirmationPayloadDto into Gson as a thin shell: the payload
 * serialises itself through toJson and populates itself through fromJson, given the adapter's Gson
 * instance and its field-name writer or reader. Apart from that delegation, the adapter only maps
 * null to JSON null on output and JSON null to null on input.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationPayloadDto;

import java.io.IOException;

public final class FloatAdministrationConfirmationPayloadDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public FloatAdministrationConfirmationPayloadDtoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((FloatAdministrationConfirmationPayloadDto) obj).toJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FloatAdministrationConfirmationPayloadDto floatAdministrationConfirmationPayloadDto = new FloatAdministrationConfirmationPayloadDto();
        // The new payload starts as the constructor leaves it, and fromJson populates it from the
        // reader before it is returned.
        floatAdministrationConfirmationPayloadDto.fromJson(this.gson, jsonReader, this.nameReader);
        return floatAdministrationConfirmationPayloadDto;
    }
}
