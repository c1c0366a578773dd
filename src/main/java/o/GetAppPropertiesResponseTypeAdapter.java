/*
 * Gson adapter for the app-properties response, whose JSON keys are identified by numeric ids
 * instead of names. Writing emits one object holding the nested properties response, followed by
 * the base fields that the DTO writes itself. Reading loops over the object's keys. It fills the
 * nested response for one id and passes every other id to the DTO's readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.appproperties.GetAppPropertiesResponseDto;

import java.io.IOException;

public final class GetAppPropertiesResponseTypeAdapter extends TypeAdapter implements JsonFieldAdapter {

    private Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public GetAppPropertiesResponseTypeAdapter(Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }

        final GetAppPropertiesResponseDto obj = (GetAppPropertiesResponseDto)instance;
        out.beginObject();
        fieldWriter.writeFieldName(out, 210);
        GetAppPropertiesResponseDto.AppPropertiesResponse appPropertiesResponse = obj.appPropertiesResponse;
        // The adapter is resolved from both the declared class and the current value, and it
        // writes the nested value straight after the field name.
        AdapterResolver.resolve(gson, GetAppPropertiesResponseDto.AppPropertiesResponse.class, appPropertiesResponse).write(out, appPropertiesResponse);
        // Base fields go into the same open object, so this call must stay between beginObject and
        // endObject.
        obj.writeBaseFields(gson, out, fieldWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        final GetAppPropertiesResponseDto obj = new GetAppPropertiesResponseDto();
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            // Nullness is checked before dispatch because a null token for the nested field must
            // still be consumed explicitly below.
            boolean present = in.peek() != JsonToken.NULL;
            if (fieldId != 259) {
                // other fields belong to the base response
                obj.readBaseField(gson, in, fieldId);
                continue;
            }
            if (present) {
                obj.appPropertiesResponse = (GetAppPropertiesResponseDto.AppPropertiesResponse) gson.getAdapter(GetAppPropertiesResponseDto.AppPropertiesResponse.class)
                        .read(in);
                continue;
            }
            // A JSON null clears the field, and nextNull consumes the token so the loop lands on
            // the next name.
            obj.appPropertiesResponse = null;
            in.nextNull();
        }
        in.endObject();
        return obj;
    }
}
