/*
 * Gson type adapter for MiniAppsListDto that writes and reads its two list fields, categories and
 * miniApps, by hand. Field names pass through FieldNameWriter and FieldIndexReader as numeric
 * indices. Each list's element type comes from a TypeToken subclass, which keeps the generic List
 * type available to Gson at runtime.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto;

import java.io.IOException;
import java.util.List;

public final class MiniAppsListAdapter extends TypeAdapter implements JsonTypeMarker {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public MiniAppsListAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        }
        else {
            MiniAppsPayloadDto.MiniAppsListDto list = (MiniAppsPayloadDto.MiniAppsListDto)obj;
            Gson gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            writer.beginObject();
            // The name is written immediately before its value so the pair stays together in the
            // object. The value's adapter is resolved through TypeAdapterResolver from both the
            // declared token and the current list.
            if ((Object) list != list.categories) {
                fieldNameWriter.writeName(writer, 844);
                TypeToken<List<MiniAppsPayloadDto.CategoryDto>> token = new CategoriesToken();
                List<MiniAppsPayloadDto.CategoryDto> categories = list.categories;
                TypeAdapter<List<MiniAppsPayloadDto.CategoryDto>> adapter = TypeAdapterResolver.resolve(gson, token, categories);
                adapter.write(writer, categories);
            }

            if ((Object) list != list.miniApps) {
                fieldNameWriter.writeName(writer, 162);
                TypeToken<List<MiniAppsPayloadDto.MiniAppDto>> token = new MiniAppsToken();
                List<MiniAppsPayloadDto.MiniAppDto> miniApps = list.miniApps;
                TypeAdapter<List<MiniAppsPayloadDto.MiniAppDto>> adapter = TypeAdapterResolver.resolve(gson, token, miniApps);
                adapter.write(writer, miniApps);
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        else {
            MiniAppsPayloadDto.MiniAppsListDto list = new MiniAppsPayloadDto.MiniAppsListDto();
            Gson gson = this.gson;
            FieldIndexReader fieldIndexReader = this.fieldIndexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                // Each key becomes an index. Keys other than the two handled ones are skipped
                // together with their value, so unknown fields are tolerated.
                int index = fieldIndexReader.readIndex(reader);
                // Nullness is checked before anything is consumed, because a null list has to be
                // read with nextNull rather than by the list adapter.
                int present = reader.peek() != JsonToken.NULL ? 1 : 0;
                if (index != 131) {
                    if (index != 256) {
                        reader.skipValue();
                        continue;
                    } else if (present != 0) {
                        list.miniApps = (List)gson.getAdapter(new MiniAppsToken()).read(reader);
                        continue;
                    } else {
                        // Null branches store null and fall through to the shared nextNull below,
                        // which consumes the null token. Non-null branches have already consumed
                        // the value and continue instead.
                        list.miniApps = null;
                    }
                } else {
                    if (present != 0) {
                        list.categories = (List)gson.getAdapter(new CategoriesToken()).read(reader);
                        continue;
                    } else {
                        list.categories = null;
                    }
                }

                reader.nextNull();
            }

            // Fields that never appear in the input keep what the no-argument constructor gave
            // them.
            reader.endObject();
            return list;
        }
    }
}
