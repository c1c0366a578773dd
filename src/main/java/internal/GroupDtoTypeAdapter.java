/*
 * Reads and writes GroupDto as a JSON object with name, order and promotedOrder fields. Field
 * names are not spelled out here: FieldNameWriter emits a name from a numeric id when writing, and
 * FieldNameLookup turns each incoming name into an id when reading. The two Integer fields go
 * through Gson adapters, while name is handled as a plain string.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto.GroupDto;

import java.io.IOException;

public final class GroupDtoTypeAdapter extends TypeAdapter<GroupDto> implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNames;
    private FieldNameLookup lookup;

    public GroupDtoTypeAdapter(Gson gson, FieldNameLookup lookup, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.lookup = lookup;
        this.fieldNames = fieldNames;
    }

    public final void write(JsonWriter out, GroupDto value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        GroupDto groupDto = value;
        Gson gson = this.gson;
        FieldNameWriter names = this.fieldNames;
        out.beginObject();
        // The writer's ids differ from the ids matched in read, so each side must be changed with
        // its own numbering.
        names.writeName(out, 755);
        out.value(groupDto.name);
        names.writeName(out, 898);
        Integer num = groupDto.order;
        // The adapter comes from AdapterResolver given the declared Integer type and the current
        // value; the same steps repeat below for promotedOrder.
        TypeAdapter adapter = AdapterResolver.resolve(gson, Integer.class, num);
        adapter.write(out, num);
        names.writeName(out, 117);
        num = groupDto.promotedOrder;
        adapter = AdapterResolver.resolve(gson, Integer.class, num);
        adapter.write(out, num);
        out.endObject();
    }

    public final GroupDto read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        GroupDto groupDto = new GroupDto();
        Gson gson = this.gson;
        FieldNameLookup names = this.lookup;
        in.beginObject();
        while (in.hasNext()) {
            // Each pass reads one property name as an id and then must consume exactly one value,
            // or the reader falls out of step with the next name.
            int fieldId = names.nextFieldId(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // 694: name, 445: order, 111: promotedOrder; unknown ids are skipped
            if (fieldId != 111) {
                if (fieldId != 445) {
                    if (fieldId != 694) {
                        in.skipValue();
                    } else if (hasValue) {
                        String nextString;
                        // nextString accepts strings and numbers but not booleans, so a JSON true
                        // is stored as the string "true" and 42 as "42".
                        if (in.peek() != JsonToken.BOOLEAN) {
                            nextString = in.nextString();
                        } else {
                            nextString = Boolean.toString(in.nextBoolean());
                        }
                        groupDto.name = nextString;
                    } else {
                        groupDto.name = null;
                        in.nextNull();
                    }
                } else if (hasValue) {
                    groupDto.order = gson.getAdapter(Integer.class).read(in);
                } else {
                    groupDto.order = null;
                    in.nextNull();
                }
            } else if (hasValue) {
                groupDto.promotedOrder = gson.getAdapter(Integer.class).read(in);
            } else {
                groupDto.promotedOrder = null;
                in.nextNull();
            }
        }
        in.endObject();
        return groupDto;
    }
}
