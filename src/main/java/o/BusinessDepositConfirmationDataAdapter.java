/*
 * Gson TypeAdapter for BusinessDepositConfirmationData. It writes null as JSON null and reads JSON
 * null back as null. Every other value is handed to the object's own writeTo and readFrom, along
 * with the nameWriter or fieldReader, which handle the field names.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationPayloadDTO;

import java.io.IOException;

public final class BusinessDepositConfirmationDataAdapter extends TypeAdapter implements JsonAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private NameWriter nameWriter;

    public BusinessDepositConfirmationDataAdapter(Gson gson, FieldNameReader fieldReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
        } else {
            ((BusinessDepositConfirmationPayloadDTO.BusinessDepositConfirmationData) o).writeTo(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token must be consumed here, or the enclosing reader would stay on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // A fresh object is created, and readFrom fills it from the current JSON object.
            BusinessDepositConfirmationPayloadDTO.BusinessDepositConfirmationData businessDepositConfirmationData = new BusinessDepositConfirmationPayloadDTO.BusinessDepositConfirmationData();
            businessDepositConfirmationData.readFrom(reader, this.fieldReader);
            return businessDepositConfirmationData;
        }
    }
}
