/*
 * Gson type adapter for ValidateSimCardDTO.ValidateSimDataContentResponse, which carries a nested
 * ValidateSimData plus fields from its base response type. The adapter handles only the data
 * field, passing the nested object to gson's adapter for ValidateSimData. Every other property
 * goes to the response object's writeBaseFields and readBaseField. Null maps to null in both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardDTO;

import java.io.IOException;

public final class ValidateSimDataContentResponseAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldNameReader;

    private FieldNameWriter fieldNameWriter;

    private Gson gson;

    public ValidateSimDataContentResponseAdapter(Gson gson, FieldNameReader fieldNameReader,
                                                 FieldNameWriter fieldNameWriter) {

        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {

        if (value == null) {
            out.nullValue();
            return;
        }

        ValidateSimCardDTO.ValidateSimDataContentResponse response = (ValidateSimCardDTO.ValidateSimDataContentResponse) value;

        Gson gson = this.gson;

        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        out.beginObject();

        // The data key, id 205, and its value come first, and the base fields follow inside the
        // same object, so endObject has to wait until writeBaseFields returns.
        fieldNameWriter.writeFieldName(out, 205);

        TypeAdapterLookup.forValue(gson, ValidateSimCardDTO.ValidateSimDataContentResponse.ValidateSimData.class, response.data).write(out, response.data);

        // Fields inherited from the base response type
        response.writeBaseFields(gson, out, fieldNameWriter);

        out.endObject();

    }


    @Override
    public final Object read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ValidateSimCardDTO.ValidateSimDataContentResponse response = new ValidateSimCardDTO.ValidateSimDataContentResponse();

        Gson gson = this.gson;

        FieldNameReader fieldNameReader = this.fieldNameReader;

        in.beginObject();

        // Each branch, readBaseField included, must consume exactly one value so that every pass
        // of the loop starts on a property name.
        while (in.hasNext()) {

            int it = fieldNameReader.readFieldId(in);

            // Used only in the data branch, so readBaseField gets the reader still on the value
            // token.
            boolean hasValue = in.peek() != JsonToken.NULL;

            // Id 644 is the data property, and a null there sets data to null and consumes the
            // token.
            if (it == 644) {

                if (hasValue) {

                    response.data = gson.getAdapter(ValidateSimCardDTO.ValidateSimDataContentResponse.ValidateSimData.class).read(in);

                } else {

                    response.data = null;

                    in.nextNull();
                }

            } else {

                // Any other field belongs to the base response type
                response.readBaseField(gson, in, it);
            }
        }

        in.endObject();

        return response;
    }

}
