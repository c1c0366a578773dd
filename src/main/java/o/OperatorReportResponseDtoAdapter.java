/*
 * Serializes and deserializes the operator report response DTO with Gson, handling its data member
 * here and passing every other member to the DTO's own writeFields and readField. Writing opens
 * one JSON object, emits the data name through the field-name writer and then its value, and lets
 * writeFields append the rest. Reading walks each property, turns its name into an index through
 * the field-name reader and routes it by that index. The Gson instance and both name helpers come
 * from the constructor and are reused on every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto;

import java.io.IOException;

public final class OperatorReportResponseDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public OperatorReportResponseDtoAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    public final void write(JsonWriter out, Object val) throws IOException {
        if (val == null) {
            out.nullValue();
        } else {
            CashierModeOperatorReportPayloadDto.OperatorReportResponseDto aDto2 = (CashierModeOperatorReportPayloadDto.OperatorReportResponseDto) val;
            Gson addProperty = this.gson;
            FieldNameWriter aWriter = this.fieldWriter;
            out.beginObject();
            CashierModeOperatorReportPayloadDto.OperatorReportResponseData getter2 = aDto2.data;
            // The data entry is always the first one in the written object, ahead of anything
            // writeFields adds.
            aWriter.writeName(out, 205);
            Class<CashierModeOperatorReportPayloadDto.OperatorReportResponseData> cls = CashierModeOperatorReportPayloadDto.OperatorReportResponseData.class;
            CashierModeOperatorReportPayloadDto.OperatorReportResponseData getter3 = aDto2.data;
            // AdapterLookup is given both the declared class and the current value, which may be
            // null, when it supplies the adapter for the nested data.
            AdapterLookup.adapterFor(addProperty, cls, getter3).write(out, getter3);
            aDto2.writeFields(addProperty, out, aWriter);
            out.endObject();
        }
    }

    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the whole object is consumed and yields null rather than an
        // empty DTO.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        CashierModeOperatorReportPayloadDto.OperatorReportResponseDto aDto2 = new CashierModeOperatorReportPayloadDto.OperatorReportResponseDto();
        Gson gson = this.gson;
        FieldNameReader aReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = aReader.readNameIndex(in);
            // The token is peeked only after the name has been read, so it describes this
            // property's value.
            boolean z = in.peek() != JsonToken.NULL;
            // Only index 644 is routed to data; any other index goes to readField, which is left
            // to consume that value.
            if (fieldIndex != 644) {
                aDto2.readField(gson, in, fieldIndex);
            } else if (z) {
                aDto2.data = (CashierModeOperatorReportPayloadDto.OperatorReportResponseData) gson.getAdapter(CashierModeOperatorReportPayloadDto.OperatorReportResponseData.class).read(in);
            } else {
                // An explicit null clears data, and nextNull consumes the token so the loop
                // reaches the next name.
                aDto2.data = null;
                in.nextNull();
            }
        }
        in.endObject();
        return aDto2;
    }
}
