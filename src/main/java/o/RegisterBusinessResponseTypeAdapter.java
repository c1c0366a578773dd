/*
 * Gson adapter for RegisterBusinessPayloadDto.RegisterBusinessResponse that maps JSON null to Java
 * null. The response object writes and reads its own fields through writeResponse and
 * readResponse, given the shared Gson and the index-based field name helpers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessPayloadDto;

import java.io.IOException;

public final class RegisterBusinessResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldKeys;
    private FieldNameWriter fieldWriter;

    public RegisterBusinessResponseTypeAdapter(Gson gson, FieldNameReader fieldKeys, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldKeys = fieldKeys;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((RegisterBusinessPayloadDto.RegisterBusinessResponse) value).writeResponse(this.gson, out, this.fieldWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RegisterBusinessPayloadDto.RegisterBusinessResponse registerBusinessResponse = new RegisterBusinessPayloadDto.RegisterBusinessResponse();
        // readResponse must read the response object from its opening brace to its closing brace,
        // because this adapter neither begins nor ends it.
        registerBusinessResponse.readResponse(this.gson, in, this.fieldKeys);
        return registerBusinessResponse;
    }
}
