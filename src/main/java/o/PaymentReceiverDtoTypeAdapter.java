/*
 * Gson adapter for PaymentsListPayloadDtoV2.PaymentReceiverDto that handles JSON null itself and
 * delegates the object body to writeReceiver and readReceiver. Unlike the other adapters here, it
 * passes no Gson to the DTO, so the stored gson field is read by neither method.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2;

import java.io.IOException;

public final class PaymentReceiverDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldKeys;
    private FieldNameWriter fieldWriter;

    public PaymentReceiverDtoTypeAdapter(Gson gson, FieldNameReader fieldKeys, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldKeys = fieldKeys;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((PaymentsListPayloadDtoV2.PaymentReceiverDto) value).writeReceiver(out, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        PaymentsListPayloadDtoV2.PaymentReceiverDto paymentReceiverDto = new PaymentsListPayloadDtoV2.PaymentReceiverDto();
        // readReceiver receives only the reader and the field key lookup, and must consume the
        // whole object itself.
        paymentReceiverDto.readReceiver(in, this.fieldKeys);
        return paymentReceiverDto;
    }
}
