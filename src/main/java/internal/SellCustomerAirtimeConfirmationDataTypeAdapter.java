/*
 * Converts SellAirtimeConfirmationPayloadDTO.SellCustomerAirtimeConfirmationData to and from JSON
 * by handing the stream, along with the Gson instance and the field-name writer or lookup held
 * here, to the object's writeJson and readJson. A null object is written as JSON null, and a JSON
 * null is consumed and read back as null.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeConfirmationPayloadDTO.SellCustomerAirtimeConfirmationData;

import java.io.IOException;

public final class SellCustomerAirtimeConfirmationDataTypeAdapter extends TypeAdapter<SellCustomerAirtimeConfirmationData> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNames;
    private FieldNameLookup lookup;

    public SellCustomerAirtimeConfirmationDataTypeAdapter(Gson gson, FieldNameLookup lookup, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.lookup = lookup;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, SellCustomerAirtimeConfirmationData value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            value.writeJson(this.gson, out, this.fieldNames);
        }
    }

    public final SellCustomerAirtimeConfirmationData read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Each read builds a new instance, so results returned by earlier reads are never
        // modified.
        SellCustomerAirtimeConfirmationData sellCustomerAirtimeConfirmationData = new SellCustomerAirtimeConfirmationData();
        sellCustomerAirtimeConfirmationData.readJson(this.gson, in, this.lookup);
        return sellCustomerAirtimeConfirmationData;
    }
}
