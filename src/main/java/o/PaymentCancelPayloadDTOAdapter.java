/*
 * Gson type adapter for the payment cancel payload, which handles the paymentLinkCancelPayload
 * member itself and delegates all other members to the DTO. On write, that member's name and value
 * open the JSON object and writeFields appends the remaining members. On read, the name reader
 * turns each property name into an index: index 343 fills the member, and any other index goes to
 * readField. A null DTO and a JSON null map to each other in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payments.cancel.PaymentCancelPayloadDTO;

import java.io.IOException;

public final class PaymentCancelPayloadDTOAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    public PaymentCancelPayloadDTOAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    public final void write(JsonWriter out, Object val) throws IOException {
        if (val == null) {
            out.nullValue();
        } else {
            PaymentCancelPayloadDTO aDto2 = (PaymentCancelPayloadDTO) val;
            Gson addProperty = this.gson;
            FieldNameWriter aWriter = this.fieldWriter;
            out.beginObject();
            PaymentCancelPayloadDTO.PaymentCancelDTO getter2 = aDto2.paymentLinkCancelPayload;
            // Name index 55 is written before the nested payload, so the payload key always leads
            // the object.
            aWriter.writeName(out, 55);
            Class<PaymentCancelPayloadDTO.PaymentCancelDTO> cls = PaymentCancelPayloadDTO.PaymentCancelDTO.class;
            PaymentCancelPayloadDTO.PaymentCancelDTO getter3 = aDto2.paymentLinkCancelPayload;
            // The nested value, possibly null, is written through the adapter that AdapterLookup
            // returns for the declared class and that value.
            AdapterLookup.adapterFor(addProperty, cls, getter3).write(out, getter3);
            aDto2.writeFields(addProperty, out, aWriter);
            out.endObject();
        }
    }

    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A fresh DTO is filled in place, so members missing from the JSON keep whatever the
        // no-argument constructor set.
        PaymentCancelPayloadDTO aDto2 = new PaymentCancelPayloadDTO();
        Gson addProperty = this.gson;
        FieldNameReader aReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = aReader.readNameIndex(in);
            // The value token is checked before branching, so an explicit null can be told apart
            // from a nested object.
            boolean z = in.peek() != JsonToken.NULL;
            if (fieldIndex != 343) {
                aDto2.readField(addProperty, in, fieldIndex);
            } else if (z) {
                aDto2.paymentLinkCancelPayload = (PaymentCancelPayloadDTO.PaymentCancelDTO) addProperty.getAdapter(PaymentCancelPayloadDTO.PaymentCancelDTO.class).read(in);
            } else {
                // Consuming the null is required; otherwise the next readNameIndex call would meet
                // a value where it expects a name.
                aDto2.paymentLinkCancelPayload = null;
                in.nextNull();
            }
        }
        in.endObject();
        return aDto2;
    }
}
