/*
 * Gson type adapter that turns JSON into a DepositToCustomerConfirmationPayloadDto and back, with
 * the field-by-field work done by the DTO's own fromJson and toJson methods. The Gson instance,
 * name reader and name writer given to the constructor are passed through unchanged on each call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationPayloadDto;

import java.io.IOException;

public final class DepositToCustomerConfirmationAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public DepositToCustomerConfirmationAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue, so the reader moves past it, and null is
        // returned instead of an empty DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DepositToCustomerConfirmationPayloadDto depositToCustomerConfirmationPayloadDto = new DepositToCustomerConfirmationPayloadDto();
        depositToCustomerConfirmationPayloadDto.fromJson(this.gson, jsonReader, this.nameReader);
        return depositToCustomerConfirmationPayloadDto;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null is written as a JSON null literal. Any other value must be the DTO type, or the
        // cast throws ClassCastException.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((DepositToCustomerConfirmationPayloadDto) obj).toJson(this.gson, jsonWriter, this.nameWriter);
        }
    }
}
