/*
 * Gson TypeAdapter for CreatePaymentPayloadDto.CreatePaymentDto that leaves the object body to the
 * bean's own toJson and fromJson. It passes them the Gson instance and the name writer or name
 * reader given at construction. A Java null is written as JSON null, and a JSON null reads back as
 * null.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentPayloadDto;

import java.io.IOException;

public final class CreatePaymentDtoTypeAdapter extends TypeAdapter  implements GeneratedTypeAdapter {
    private Gson gson;
    /**
     * Holds the JsonNameReader passed in as breaks; read hands it to the bean's fromJson.
     */
    private JsonNameReader lifecycle;
    private JsonNameWriter fieldNames;

    public CreatePaymentDtoTypeAdapter(Gson gson, JsonNameReader breaks, JsonNameWriter fieldNames) {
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
        CreatePaymentPayloadDto.CreatePaymentDto bean = (CreatePaymentPayloadDto.CreatePaymentDto) value;
        bean.toJson(gson, writer, fieldNames);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null without creating a bean.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // The bean starts empty and fromJson fills it from the reader.
        CreatePaymentPayloadDto.CreatePaymentDto bean = new CreatePaymentPayloadDto.CreatePaymentDto();
        bean.fromJson(gson, reader, lifecycle);
        return (CreatePaymentPayloadDto.CreatePaymentDto) bean;
    }
}
