/*
 * Maps MiniAppsGetScopesDto to and from a JSON object that mixes one field of its own,
 * singleSignOnValidationResponse, with fields the DTO reads and writes itself. Writing emits the
 * response under a numeric name id and then lets writeBaseFields add the remaining members into
 * the same open object; reading loops over names, handling only the response here and passing
 * every other id to readBaseField.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto.SingleSignOnValidationResponse;

import java.io.IOException;

public final class MiniAppsGetScopesDtoTypeAdapter extends TypeAdapter<MiniAppsGetScopesDto> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNames;
    private FieldNameLookup lookup;

    public MiniAppsGetScopesDtoTypeAdapter(Gson gson, FieldNameLookup lookup, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.lookup = lookup;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, MiniAppsGetScopesDto value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        MiniAppsGetScopesDto miniAppsGetScopesDto = value;
        Gson gson = this.gson;
        FieldNameWriter names = this.fieldNames;
        out.beginObject();
        names.writeName(out, 800);
        SingleSignOnValidationResponse singleSignOnValidationResponse = miniAppsGetScopesDto.singleSignOnValidationResponse;
        // A null response is still passed to the resolved adapter, which decides how the null is
        // written.
        AdapterResolver.resolve(gson, SingleSignOnValidationResponse.class, singleSignOnValidationResponse)
                .write(out, singleSignOnValidationResponse);
        // This must run before endObject, because the base fields become members of the same JSON
        // object.
        miniAppsGetScopesDto.writeBaseFields(gson, out, names);
        out.endObject();
    }

    public final MiniAppsGetScopesDto read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        MiniAppsGetScopesDto miniAppsGetScopesDto = new MiniAppsGetScopesDto();
        Gson gson = this.gson;
        FieldNameLookup names = this.lookup;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = names.nextFieldId(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // 388 is singleSignOnValidationResponse; every other id is handled by the dto itself
            if (fieldId != 388) {
                // readBaseField receives the id with the reader positioned at its value, and must
                // consume that value so the loop stays aligned with the next name.
                miniAppsGetScopesDto.readBaseField(gson, in, fieldId);
            } else if (hasValue) {
                miniAppsGetScopesDto.singleSignOnValidationResponse = gson.getAdapter(SingleSignOnValidationResponse.class).read(in);
            } else {
                miniAppsGetScopesDto.singleSignOnValidationResponse = null;
                in.nextNull();
            }
        }
        in.endObject();
        return miniAppsGetScopesDto;
    }
}
