/*
 * Hooks the nested FloatAdministrationConfirmationDto into Gson by delegating the field-by-field
 * work to the DTO's own toJson and fromJson methods. The adapter passes along the Gson instance it
 * was built with, plus the name writer for output and the name reader for input, which those
 * methods receive as arguments.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationPayloadDto;

import java.io.IOException;

public final class FloatAdministrationConfirmationDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public FloatAdministrationConfirmationDtoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((FloatAdministrationConfirmationPayloadDto.FloatAdministrationConfirmationDto) obj).toJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Null input is consumed and returned as null; otherwise a fresh DTO is created and filled
        // in place from the reader's current token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FloatAdministrationConfirmationPayloadDto.FloatAdministrationConfirmationDto floatAdministrationConfirmationDto = new FloatAdministrationConfirmationPayloadDto.FloatAdministrationConfirmationDto();
        floatAdministrationConfirmationDto.fromJson(this.gson, jsonReader, this.nameReader);
        return floatAdministrationConfirmationDto;
    }
}
