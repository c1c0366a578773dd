/*
 * Converts SynchronizationUpdates, a holder of three lists (added content, edited strings and
 * removed strings), to and from a JSON object field by field. Keys go through the name writer and
 * name reader as numeric ids instead of literal strings. Writing looks up each list's adapter with
 * RuntimeTypeAdapters from a type token plus the value. Reading asks Gson for the adapter by type
 * token and dispatches on the id returned for each key.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.io.IOException;
import java.util.List;

public final class SynchronizationUpdatesAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader fieldReader;
    private JsonNameWriter helper;

    public SynchronizationUpdatesAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = nameReader;
        this.helper = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        SynchronizationUpdateResponse.SynchronizationUpdates synchronizationUpdates = (SynchronizationUpdateResponse.SynchronizationUpdates) value;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.helper;
        jsonWriter.beginObject();
        // The holder is compared with its own field, so each list is always written.
        if (synchronizationUpdates != synchronizationUpdates.add) {
            // The name writer emits the key for id 21 before the list value; edit uses 657 and
            // remove 909.
            nameWriter.writeName(jsonWriter, 21);
            List<SynchronizationUpdateResponse.SynchronizationContentAdded> added = synchronizationUpdates.add;
            // The type token carries the list's full generic type, which a plain Class object
            // cannot express.
            RuntimeTypeAdapters.getAdapter(gson, new AddedContentListTypeToken(), added).write(jsonWriter, added);
        }
        if (synchronizationUpdates != synchronizationUpdates.edit) {
            nameWriter.writeName(jsonWriter, 657);
            List<String> edited = synchronizationUpdates.edit;
            RuntimeTypeAdapters.getAdapter(gson, new EditListTypeToken(), edited).write(jsonWriter, edited);
        }
        if (synchronizationUpdates != synchronizationUpdates.remove) {
            nameWriter.writeName(jsonWriter, 909);
            List<String> removed = synchronizationUpdates.remove;
            RuntimeTypeAdapters.getAdapter(gson, new RemoveListTypeToken(), removed).write(jsonWriter, removed);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Keys missing from the input leave each field as the no-argument constructor set it, and
        // a repeated key overwrites the earlier value.
        SynchronizationUpdateResponse.SynchronizationUpdates synchronizationUpdates = new SynchronizationUpdateResponse.SynchronizationUpdates();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader maps each key to an int: 109 fills add, 687 fills remove and 854 fills
            // edit; any other id has its value skipped, so unknown keys are tolerated.
            int fieldId = nameReader.readNameId(jsonReader);
            // This is checked before the value is consumed. For example, a key read as 854 with
            // value null sets edit to null, and nextNull consumes the token so the loop lands on
            // the next key.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 109) {
                if (fieldId != 687) {
                    if (fieldId != 854) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        synchronizationUpdates.edit = (List) gson.getAdapter(new EditListTypeToken()).read(jsonReader);
                    } else {
                        synchronizationUpdates.edit = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    synchronizationUpdates.remove = (List) gson.getAdapter(new RemoveListTypeToken()).read(jsonReader);
                } else {
                    synchronizationUpdates.remove = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                synchronizationUpdates.add = (List) gson.getAdapter(new AddedContentListTypeToken()).read(jsonReader);
            } else {
                synchronizationUpdates.add = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return synchronizationUpdates;
    }
}
