/*
 * Gson type adapter for the data part of a single sign-on scope validation response, covering
 * allowedScopes, rejectedScopes and validationId. write delegates to supply, which emits each
 * field under a numeric name index. read maps each incoming key to an index and fills a new Data,
 * routing the list fields through Gson adapters obtained from TypeToken subclasses.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto;

import java.io.IOException;
import java.util.List;

public final class SingleSignOnDataAdapter extends TypeAdapter implements JsonTypeMarker {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public SingleSignOnDataAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object param) throws IOException {
        if (param == null) {
            writer.nullValue();
            return;
        }
        MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data item = (MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data) param;
        supply(gson, fieldNameWriter, item, writer);
    }

    /**
     * Writes both lists through adapters that TypeAdapterResolver picks from the declared token
     * and the current value. validationId is then always passed to the writer, even when it is
     * null.
     */
    private void supply(Gson gson, FieldNameWriter fieldNameWriter, MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data item, JsonWriter writer) throws IOException {
        writer.beginObject();
        if ((Object) item != item.allowedScopes) {
            fieldNameWriter.writeName(writer, 233);
            TypeToken<List<MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto>> typeToken = new AllowedScopesToken();
            List<MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto> param = item.allowedScopes;
            TypeAdapter<List<MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto>> typeAdapter = TypeAdapterResolver.resolve(gson, typeToken, param);
            typeAdapter.write(writer, param);
        }
        if ((Object) item != item.rejectedScopes) {
            fieldNameWriter.writeName(writer, 4);
            TypeToken<List<String>> typeToken = new RejectedScopesToken();
            List<String> rejected = item.rejectedScopes;
            TypeAdapter<List<String>> typeAdapter = TypeAdapterResolver.resolve(gson, typeToken, rejected);
            typeAdapter.write(writer, rejected);
        }
        String string = item.validationId;
        fieldNameWriter.writeName(writer, 656);
        writer.value(item.validationId);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level null is consumed and returned as null instead of producing an empty Data.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        else {
            MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data data = new MiniAppsGetScopesDto.SingleSignOnValidationResponse.Data();
            Gson gson = this.gson;
            FieldIndexReader fieldIndexReader = this.fieldIndexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                // Indices other than the three handled here are skipped together with their
                // values.
                int index = fieldIndexReader.readIndex(reader);
                int present = reader.peek() != JsonToken.NULL ? 1 : 0;
                if (index != 148) {
                    if (index != 478) {
                        if (index != 634) {
                            reader.skipValue();
                            continue;
                        } else if (present != 0) {
                            // A boolean token is stored as the text true or false. Any other
                            // non-null token is read with nextString, so a numeric id is kept as
                            // its literal text.
                            data.validationId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            continue;
                        } else {
                            // Null cases store null and then reach the nextNull after the
                            // branches, which consumes the null token. Every non-null case has
                            // already consumed its value and continues.
                            data.validationId = null;
                        }
                    } else if (present != 0) {
                        data.allowedScopes = (List) gson.getAdapter(new AllowedScopesToken()).read(reader);
                        continue;
                    } else {
                        data.allowedScopes = null;
                    }
                } else {
                    if (present != 0) {
                        data.rejectedScopes = (List) gson.getAdapter(new RejectedScopesToken()).read(reader);
                        continue;
                    } else {
                        data.rejectedScopes = null;
                    }
                }
                reader.nextNull();
            }

            reader.endObject();
            return data;
        }
    }
}
