/*
 * Converts an AccountActivationConfirmationResponse to and from JSON with Gson's streaming API.
 * Writing opens one object, puts the nested confirmation data under a name from FieldNameWriter,
 * then lets the response append its inherited fields. Reading walks every member, sends the one
 * whose name index is 644 to the Gson adapter for the data class, and hands the rest to
 * readBaseField. The Gson instance and the name reader and writer are fixed at construction and
 * shared by both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO;

import java.io.IOException;

public final class AccountActivationConfirmationResponseAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public AccountActivationConfirmationResponseAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null response is written as JSON null, the same token that read maps back to null.
        if(value == null) {
            writer.nullValue();
        } else {
            AccountActivationConfirmationResponseDTO.AccountActivationConfirmationResponse response = (AccountActivationConfirmationResponseDTO.AccountActivationConfirmationResponse)value;
            Gson gson = this.gson;
            FieldNameWriter nameWriter = this.fieldNameWriter;
            writer.beginObject();
            AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData data = response.data;
            // The name goes out before the value, since JsonWriter rejects an unnamed value inside
            // an object.
            nameWriter.writeName(writer, 205);
            Class<AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData> dataClass = AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData.class;
            data = response.data;
            AdapterResolver.adapterFor(gson, dataClass, data).write(writer, data);
            // Inherited fields are written after data and before endObject so they stay in the
            // same object.
            response.writeBaseFields(gson, writer, nameWriter);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            AccountActivationConfirmationResponseDTO.AccountActivationConfirmationResponse response = new AccountActivationConfirmationResponseDTO.AccountActivationConfirmationResponse();
            Gson gson = this.gson;
            FieldNameReader fieldNameReader = this.fieldNameReader;
            reader.beginObject();

            while(reader.hasNext()) {
                // readNameIndex consumes only the member name, so each branch below must consume
                // exactly one value or the next loop pass would start in the middle of a value.
                final int nameIndex = fieldNameReader.readNameIndex(reader);
                boolean hasValue = reader.peek() != JsonToken.NULL;
                if(nameIndex != 644) {
                    // any other field is handled by the base class
                    response.readBaseField(gson, reader, nameIndex);
                } else if(hasValue) {
                    response.data = (AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData)gson.getAdapter(AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData.class).read(reader);
                } else {
                    response.data = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return response;
        }
    }
}
