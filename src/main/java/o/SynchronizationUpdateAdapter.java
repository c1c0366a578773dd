/*
 * Maps a synchronization update to and from a JSON object keyed by numeric field ids. The update
 * holds a list of removed strings and a list of updated JsonObject entries. Writing goes through
 * FieldWriter, with list adapters chosen by AdapterResolver for the StringListToken and
 * JsonObjectListToken types. Reading uses FieldReader ids and Gson adapters for the same tokens,
 * and skips any id it does not map. A null update maps to JSON null and back.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse;

import java.io.IOException;
import java.util.List;

public final class SynchronizationUpdateAdapter extends TypeAdapter implements AdapterFactory {

    private Gson gson;

    private FieldReader fieldReader;

    private FieldWriter fieldWriter;

    public SynchronizationUpdateAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            SynchronizationRetrieveResponse.SynchronizationUpdate syncUpdate = (SynchronizationRetrieveResponse.SynchronizationUpdate)value;

            Gson gson = this.gson;
            FieldWriter writer = this.fieldWriter;

            jsonWriter.beginObject();

            if ((Object) syncUpdate != syncUpdate.removed) {
                // field names are written by numeric id
                writer.writeFieldName(jsonWriter, 909);

                // The token supplies the generic List of String type, which a plain class literal
                // could not express because of erasure; the current list is passed along with it.
                TypeAdapter listStringTypeAdapter = AdapterResolver.resolveAdapter(gson, new StringListToken(), syncUpdate.removed);
                listStringTypeAdapter.write(jsonWriter, syncUpdate.removed);
            }

            if ((Object) syncUpdate != syncUpdate.updated) {
                // The updated entries are written under id 473 with an adapter resolved for a list
                // of JsonObject.
                writer.writeFieldName(jsonWriter, 473);

                TypeAdapter listStringTypeAdapter = AdapterResolver.resolveAdapter(gson, new JsonObjectListToken(), syncUpdate.updated);
                listStringTypeAdapter.write(jsonWriter, syncUpdate.updated);
            }

            jsonWriter.endObject();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        SynchronizationRetrieveResponse.SynchronizationUpdate syncUpdate = new SynchronizationRetrieveResponse.SynchronizationUpdate();

        Gson gson = this.gson;

        FieldReader reader = this.fieldReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before the peek, so isNotNull refers to this field's value.
            int fieldId = reader.readFieldId(jsonReader);
            boolean isNotNull = jsonReader.peek() != JsonToken.NULL;

            switch (fieldId) {

                // Id 687 fills removed from a JSON list of strings. A JSON null sets it to null
                // instead, and nextNull consumes the token so the loop can move on.
                case 687: {
                    if (isNotNull) {
                        TypeAdapter listStringTypeAdapter = gson.getAdapter(new StringListToken());
                        syncUpdate.removed = (List<String>)listStringTypeAdapter.read(jsonReader);
                    } else {
                        syncUpdate.removed = null;
                        jsonReader.nextNull();
                    }
                    break;
                }

                // Id 323 fills updated the same way, reading a list of JsonObject.
                case 323: {
                    if (isNotNull) {
                        TypeAdapter listJsonObjectTypeAdapter = gson.getAdapter(new JsonObjectListToken());
                        syncUpdate.updated = (List<JsonObject>)listJsonObjectTypeAdapter.read(jsonReader);
                    } else {
                        syncUpdate.updated = null;
                        jsonReader.nextNull();
                    }
                    break;
                }

                default: {
                    // Values under unmapped ids are skipped whatever their shape, so reading
                    // continues with the next name and the update keeps only the two known lists.
                    jsonReader.skipValue();
                }
            }
        }

        jsonReader.endObject();

        return syncUpdate;
    }

}
