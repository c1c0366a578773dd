/*
 * Gson adapter for the synchronization content response, which has two properties: a nested update
 * and an Integer version. Writing emits both properties under numeric name ids, using adapters
 * picked by AdapterLookup. Reading maps incoming ids to fields: 663 is the update and 529 is the
 * version, and every other id is skipped. Either property may be null in both directions.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse;

import java.io.IOException;

public final class SynchronizationGetContentResponseDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private PropertyIdReader idReader;
    private PropertyNameWriter nameWriter;
    
    public SynchronizationGetContentResponseDtoAdapter(final Gson gson, final PropertyIdReader idReader, final PropertyNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        final SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto synchronizationGetContentResponseDto = (SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto)value;
        final Gson gson = this.gson;
        final PropertyNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        final SynchronizationRetrieveResponse.SynchronizationUpdate changes = synchronizationGetContentResponseDto.changes;
        // property names are written by their numeric id
        nameWriter.writeName(jsonWriter, 108);
        // The update may be null and is passed on as is; the adapter AdapterLookup picks handles
        // that case.
        AdapterLookup.adapterFor(gson, SynchronizationRetrieveResponse.SynchronizationUpdate.class, changes).write(jsonWriter, changes);
        final Integer currentVersion = synchronizationGetContentResponseDto.currentVersion;
        nameWriter.writeName(jsonWriter, 466);
        // currentVersion is a boxed Integer, so a missing version reaches the adapter as null
        // rather than as a default 0.
        AdapterLookup.adapterFor(gson, Integer.class, currentVersion).write(jsonWriter, currentVersion);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto synchronizationGetContentResponseDto = new SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto();
        final Gson gson = this.gson;
        final PropertyIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int jsonName = idReader.readId(jsonReader);
            // Checked before dispatch because each branch must either read a value or consume a
            // null token.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Labelled blocks act as a switch on the id: 663 breaks to the update branch, 529 to
            // the version branch, and any other id is skipped.
            Label_0208: {
                if (jsonName == 663) {
                    break Label_0208;
                }
                Label_0175: {
                    if (jsonName == 529) {
                        break Label_0175;
                    }
                    // Unknown properties are skipped entirely, nested content included, so only
                    // the two known fields are ever set.
                    jsonReader.skipValue();
                    continue;
                }
                if (notNull) {
                    // Read through Gson's Integer adapter, so a JSON 42 sets currentVersion to 42.
                    // A value that is not a whole number makes that adapter throw.
                    synchronizationGetContentResponseDto.currentVersion = gson.getAdapter(Integer.class).read(jsonReader);
                    continue;
                }
                synchronizationGetContentResponseDto.currentVersion = null;
                // Consuming the null keeps the stream aligned for the next property name; the
                // version stays null instead of 0.
                jsonReader.nextNull();
                continue;
            }
            if (notNull) {
                // The nested update is read with whatever adapter Gson has registered for that
                // class.
                synchronizationGetContentResponseDto.changes = gson.getAdapter(SynchronizationRetrieveResponse.SynchronizationUpdate.class).read(jsonReader);
                continue;
            }
            synchronizationGetContentResponseDto.changes = null;
            // An explicit JSON null clears the update field and is consumed, so the loop can go on
            // to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return synchronizationGetContentResponseDto;
    }
}
