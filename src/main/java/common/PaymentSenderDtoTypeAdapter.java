/*
 * Gson TypeAdapter for PaymentsListPayloadDtoV2.PaymentSenderDto that leaves the object body to
 * the bean's own toJson and fromJson. Neither call is given the Gson instance, only the writer
 * with the JsonNameWriter or the reader with the JsonNameReader. A Java null is written as JSON
 * null, and a JSON null reads back as null.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2;

import java.io.IOException;

public final class PaymentSenderDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader lifecycle;
    private JsonNameWriter fieldNames;

    public PaymentSenderDtoTypeAdapter(Gson gson, JsonNameReader breaks, JsonNameWriter fieldNames) {
        this.gson = gson;
        lifecycle = breaks;
        this.fieldNames = fieldNames;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        PaymentsListPayloadDtoV2.PaymentSenderDto bean = (PaymentsListPayloadDtoV2.PaymentSenderDto) value;
        bean.toJson(writer, fieldNames);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null without creating a bean.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        PaymentsListPayloadDtoV2.PaymentSenderDto bean = new PaymentsListPayloadDtoV2.PaymentSenderDto();
        // The empty bean is filled in place from the reader using the name table passed in as
        // breaks.
        bean.fromJson(reader, lifecycle);
        return (PaymentsListPayloadDtoV2.PaymentSenderDto) bean;
    }
}
