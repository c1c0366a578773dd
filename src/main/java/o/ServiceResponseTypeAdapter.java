/*
 * Converts the MSISDN service response to and from JSON. The header and body are nested objects,
 * written and read with their own Gson adapters, and every other field is left to the response
 * object. Names go through the FieldNameWriter and FieldNameReader as integer ids, and the nested
 * adapters come from the Gson instance passed to the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMSISDNDTO;

import java.io.IOException;

public final class ServiceResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public ServiceResponseTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        GetMSISDNDTO.ServiceResponse response = (GetMSISDNDTO.ServiceResponse) value;
        Gson gson = this.gson;
        FieldNameWriter instance = this.instance;
        writer.beginObject();
        // The body is written before the header, each under its own name. Each one's adapter is
        // picked by TypeAdapterResolver from the declared class and the current value.
        instance.writeFieldName(writer, 202);
        GetMSISDNDTO.ServiceResponse.ResponseBody responseBody = response.responseBody;
        TypeAdapterResolver.resolve(gson, GetMSISDNDTO.ServiceResponse.ResponseBody.class, responseBody)
                .write(writer, responseBody);
        instance.writeFieldName(writer, 883);
        GetMSISDNDTO.ServiceResponse.ResponseHeader responseHeader = response.responseHeader;
        TypeAdapterResolver.resolve(gson, GetMSISDNDTO.ServiceResponse.ResponseHeader.class, responseHeader)
                .write(writer, responseHeader);
        // The response appends its extra fields before the object is closed.
        response.writeOtherFields(gson, writer, instance);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        GetMSISDNDTO.ServiceResponse response = new GetMSISDNDTO.ServiceResponse();
        Gson gson = this.gson;
        FieldNameReader lifecycle = this.lifecycle;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = lifecycle.readFieldId(reader);
            // Nullness is checked before dispatch, so a null header or body is stored as null and
            // its token consumed by nextNull, instead of being passed to the nested adapter.
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldId == 587) {
                if (notNull) {
                    response.responseHeader = gson
                            .getAdapter(GetMSISDNDTO.ServiceResponse.ResponseHeader.class).read(reader);
                    continue;
                }
                response.responseHeader = null;
            } else if (fieldId == 608) {
                if (notNull) {
                    response.responseBody = gson
                            .getAdapter(GetMSISDNDTO.ServiceResponse.ResponseBody.class).read(reader);
                    continue;
                }
                response.responseBody = null;
            } else {
                // Ids other than those for the header and body go to readOtherField, which has to
                // consume the value for the loop to move on.
                response.readOtherField(gson, reader, fieldId);
                continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return response;
    }
}
