/*
 * Gson type adapter for ChildStoreInfoV2DTO that handles the childStoreInfoResponse field itself
 * and passes every other field to the bean. Writing opens an object, emits the response under name
 * id 962, lets the bean add its remaining fields, and then closes the object. Reading maps each
 * key to an id, routes id 100 to the response field and sends all other ids to readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoV2DTO;

import java.io.IOException;

public final class ChildStoreInfoAdapter extends TypeAdapter implements AdapterFieldBinding {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public ChildStoreInfoAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ChildStoreInfoV2DTO bean = (ChildStoreInfoV2DTO) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        fieldNameWriter.writeName(out, 962);
        ChildStoreInfoV2DTO.ChildStoreInfoResponseDTO childStoreInfoResponse = bean.childStoreInfoResponse;
        // The response field is written even when it is null, using the adapter that
        // AdapterResolver returns for the declared class and the value.
        AdapterResolver.resolve(gson, ChildStoreInfoV2DTO.ChildStoreInfoResponseDTO.class, childStoreInfoResponse).write(out, childStoreInfoResponse);
        // Whatever writeFields emits lands between the braces opened and closed by this method.
        bean.writeFields(gson, out, fieldNameWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        ChildStoreInfoV2DTO bean = new ChildStoreInfoV2DTO();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int id = fieldIdReader.readFieldId(in);
            // Despite its name, this flag is true when the next value is not JSON null. For id
            // 100, a null sets the field to null and consumes the token.
            boolean nullsAllowed = in.peek() != JsonToken.NULL;
            if (id != 100) {
                // Any other id goes to the bean's readField, which has to consume the value so the
                // loop stays in step with the reader.
                bean.readField(gson, in, id);
            } else if (nullsAllowed) {
                bean.childStoreInfoResponse = gson.<ChildStoreInfoV2DTO.ChildStoreInfoResponseDTO>getAdapter(ChildStoreInfoV2DTO.ChildStoreInfoResponseDTO.class).read(in);
            } else {
                bean.childStoreInfoResponse = null;
                in.nextNull();
            }
        }
        in.endObject();
        return bean;
    }
}
