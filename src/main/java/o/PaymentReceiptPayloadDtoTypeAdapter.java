/*
 * Reads and writes PaymentReceiptPayloadDto for Gson, mapping a JSON null to a Java null.
 * Everything else is passed to the DTO's writeReceipt and readReceipt, together with the shared
 * Gson and the index-based field name helpers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.receipt.PaymentReceiptPayloadDto;

import java.io.IOException;

public final class PaymentReceiptPayloadDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldKeys;
    private FieldNameWriter fieldWriter;

    public PaymentReceiptPayloadDtoTypeAdapter(Gson gson, FieldNameReader fieldKeys, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldKeys = fieldKeys;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((PaymentReceiptPayloadDto) value).writeReceipt(this.gson, out, this.fieldWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        PaymentReceiptPayloadDto paymentReceiptPayloadDto = new PaymentReceiptPayloadDto();
        // The adapter calls neither beginObject nor endObject, so readReceipt must take in the
        // complete object and leave the reader just past it.
        paymentReceiptPayloadDto.readReceipt(this.gson, in, this.fieldKeys);
        return paymentReceiptPayloadDto;
    }
}
