/*
 * Gson adapter that converts the cash-up report confirmation DTO to and from JSON. It handles JSON
 * null itself and passes every other value to the DTO's own writeJson and readJson. The Gson
 * instance, name resolver and name writer from the constructor are passed to those methods on each
 * call, so the DTO decides which members appear and under which names.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashupreport.CashUpReportConfirmationPayloadDTO;

import java.io.IOException;

public final class CashUpReportConfirmationDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter fieldNameWriter;
    private FieldNameResolver fieldNameResolver;
    private Gson gson;

    public CashUpReportConfirmationDtoAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null here, because the writeJson call below cannot be made
        // on null.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((CashUpReportConfirmationPayloadDTO.CashUpReportConfirmationDTO) obj).writeJson(this.gson, jsonWriter, this.fieldNameWriter);
        }
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue and gives null, so the reader moves past it. Any
        // other token starts a new DTO, which readJson fills from the object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CashUpReportConfirmationPayloadDTO.CashUpReportConfirmationDTO cashUpReportConfirmationDTO = new CashUpReportConfirmationPayloadDTO.CashUpReportConfirmationDTO();
        cashUpReportConfirmationDTO.readJson(this.gson, jsonReader, this.fieldNameResolver);
        return cashUpReportConfirmationDTO;
    }
}
