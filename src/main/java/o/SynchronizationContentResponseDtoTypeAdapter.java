/*
 * Gson TypeAdapter for SynchronizationUpdateResponse.SynchronizationContentResponseDto that writes
 * and reads its four fields directly: failedUpdates, shouldUpdateList, updatedVersion and updates.
 * Writing names each field by numeric id through FieldNameWriter and uses adapters from
 * GsonAdapters.adapterFor for the nested and Integer values. Reading maps each member name to an
 * id with FieldNameReader. A chain of id checks then either parses the value with Gson's
 * registered adapter, sets the field to null on JSON null, or skips a member with an unknown id.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.io.IOException;

public final class SynchronizationContentResponseDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public SynchronizationContentResponseDtoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        SynchronizationUpdateResponse.SynchronizationContentResponseDto synchronizationContentResponseDto = (SynchronizationUpdateResponse.SynchronizationContentResponseDto) obj;
        jsonWriter.beginObject();
        SynchronizationUpdateResponse.SynchronizationFailedUpdates synchronizationFailedUpdates = synchronizationContentResponseDto.failedUpdates;
        // Fields are written in a fixed order, starting with failedUpdates. read does not depend
        // on that order, because it matches members by id.
        fieldNameWriter.writeName(jsonWriter, 564);
        GsonAdapters.adapterFor(gson2, SynchronizationUpdateResponse.SynchronizationFailedUpdates.class, synchronizationContentResponseDto.failedUpdates).write(jsonWriter, synchronizationContentResponseDto.failedUpdates);
        Boolean shouldUpdateList = synchronizationContentResponseDto.shouldUpdateList;
        fieldNameWriter.writeName(jsonWriter, 39);
        // shouldUpdateList is a boxed Boolean, so JsonWriter.value(Boolean) writes a JSON null
        // when it is null and true or false otherwise.
        jsonWriter.value(synchronizationContentResponseDto.shouldUpdateList);
        Integer updatedVersion = synchronizationContentResponseDto.updatedVersion;
        fieldNameWriter.writeName(jsonWriter, 494);
        // updatedVersion is a boxed Integer and is written through the adapter from
        // GsonAdapters.adapterFor, like the nested objects around it.
        GsonAdapters.adapterFor(gson2, Integer.class, synchronizationContentResponseDto.updatedVersion).write(jsonWriter, synchronizationContentResponseDto.updatedVersion);
        SynchronizationUpdateResponse.SynchronizationUpdates synchronizationUpdates = synchronizationContentResponseDto.updates;
        fieldNameWriter.writeName(jsonWriter, 754);
        GsonAdapters.adapterFor(gson2, SynchronizationUpdateResponse.SynchronizationUpdates.class, synchronizationContentResponseDto.updates).write(jsonWriter, synchronizationContentResponseDto.updates);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and yields null rather than an empty DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Gson gson2 = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        SynchronizationUpdateResponse.SynchronizationContentResponseDto synchronizationContentResponseDto = new SynchronizationUpdateResponse.SynchronizationContentResponseDto();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are matched by numeric ids; null values are consumed with nextNull()
            int fieldIndex = fieldNameReader.nextFieldIndex(jsonReader);
            // hasValue is read before any branch, because both parsing and nextNull move past the
            // token it describes.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The ids map as follows: 54 to updatedVersion, 157 to shouldUpdateList, 640 to
            // updates and 669 to failedUpdates. The nested checks test them in that order.
            if (fieldIndex != 54) {
                if (fieldIndex != 157) {
                    if (fieldIndex != 640) {
                        if (fieldIndex != 669) {
                            // Any other id has its whole value skipped and the loop continues, so
                            // unknown members, nested or not, are ignored.
                            jsonReader.skipValue();
                            continue;
                        } else if (hasValue) {
                            synchronizationContentResponseDto.failedUpdates = (SynchronizationUpdateResponse.SynchronizationFailedUpdates) gson2.getAdapter(SynchronizationUpdateResponse.SynchronizationFailedUpdates.class).read(jsonReader);
                        } else {
                            synchronizationContentResponseDto.failedUpdates = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        synchronizationContentResponseDto.updates = (SynchronizationUpdateResponse.SynchronizationUpdates) gson2.getAdapter(SynchronizationUpdateResponse.SynchronizationUpdates.class).read(jsonReader);
                    } else {
                        synchronizationContentResponseDto.updates = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    // Gson's Boolean adapter also accepts a quoted "true" or "false" string,
                    // parsing it with Boolean.parseBoolean.
                    synchronizationContentResponseDto.shouldUpdateList = (Boolean) gson2.getAdapter(Boolean.class).read(jsonReader);
                } else {
                    synchronizationContentResponseDto.shouldUpdateList = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // Gson's Integer adapter reads with nextInt, so a value such as 3.5, or one beyond
                // the int range, throws JsonSyntaxException.
                synchronizationContentResponseDto.updatedVersion = (Integer) gson2.getAdapter(Integer.class).read(jsonReader);
            } else {
                synchronizationContentResponseDto.updatedVersion = null;
                jsonReader.nextNull();
            }
        }
        // endObject only succeeds once one of the branches above has consumed every member.
        jsonReader.endObject();
        return synchronizationContentResponseDto;
    }
}
