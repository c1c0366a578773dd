/*
 * Serializes RegisterBusinessPayloadDto with Gson. A JSON null is read or written directly;
 * otherwise the adapter calls the DTO's writePayload or readPayload, which receive the Gson
 * instance and the index-based field name writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessPayloadDto;

import java.io.IOException;

public final class RegisterBusinessPayloadDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldKeys;
    private FieldNameWriter fieldWriter;

    public RegisterBusinessPayloadDtoTypeAdapter(Gson gson, FieldNameReader fieldKeys, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldKeys = fieldKeys;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((RegisterBusinessPayloadDto) value).writePayload(this.gson, out, this.fieldWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RegisterBusinessPayloadDto registerBusinessPayloadDto = new RegisterBusinessPayloadDto();
        // A fresh DTO is filled in place. readPayload must consume the entire object, since this
        // method adds no object boundaries of its own.
        registerBusinessPayloadDto.readPayload(this.gson, in, this.fieldKeys);
        return registerBusinessPayloadDto;
    }
}
