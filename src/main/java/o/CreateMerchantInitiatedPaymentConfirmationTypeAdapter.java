/*
 * Converts the merchant-initiated payment confirmation data object to and from JSON for Gson. Both
 * directions handle a JSON null themselves and otherwise hand the actual field work to the data
 * object: writeFields with the name writer on output, readFields with the name reader on input
 * after creating an empty instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto;

import java.io.IOException;

public final class CreateMerchantInitiatedPaymentConfirmationTypeAdapter
        extends TypeAdapter
        implements JsonAdapterFactory {

    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public CreateMerchantInitiatedPaymentConfirmationTypeAdapter(Gson gson,
                                                                 FieldNameReader fieldNameReader,
                                                                 FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
        } else {
            ((CreateMerchantInitiatedPaymentConfirmationPayloadDto.CreateMerchantInitiatedPaymentConfirmationData) obj).writeFields(out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        CreateMerchantInitiatedPaymentConfirmationPayloadDto.CreateMerchantInitiatedPaymentConfirmationData data;

        // A JSON null is consumed with skipValue so the reader stays positioned after it, and null
        // is returned instead of an empty object.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            data = null;
        } else {
            data = new CreateMerchantInitiatedPaymentConfirmationPayloadDto.CreateMerchantInitiatedPaymentConfirmationData();
            data.readFields(in, this.nameReader);
        }

        return data;
    }
}
