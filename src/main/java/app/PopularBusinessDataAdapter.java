/*
 * Converts a PopularBusinessPayloadDto.PopularBusinessData, which holds four lists (businesses,
 * categories, group and staticBusiness), to and from a JSON object. Key names are not written
 * literally. On output, fieldNameWriter emits a name for a numeric id, and on input,
 * fieldNameResolver turns each key into an id that picks the target list. Each list is handled by
 * a Gson adapter chosen through its own type token class, so the element conversion lives in other
 * adapters. JSON null maps to a null object, and a null value under a known key sets that list to
 * null.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.io.IOException;
import java.util.List;

public final class PopularBusinessDataAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter fieldNameWriter;

    public PopularBusinessDataAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PopularBusinessPayloadDto.PopularBusinessData popularBusinessData = (PopularBusinessPayloadDto.PopularBusinessData) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // The lists are written in a fixed order, businesses, categories, group, then
        // staticBusiness. Each one goes under the name fieldNameWriter produces for its id, and is
        // serialized by an adapter that ListTypeAdapters builds from the Gson instance, the
        // matching type token and the list itself.
        jsonWriter.beginObject();
        if ((Object) popularBusinessData != popularBusinessData.businesses) {
            fieldNameWriter.writeFieldName(jsonWriter, 810);
            ListTypeAdapters.create(gson, new BusinessListTypeToken(), popularBusinessData.businesses).write(jsonWriter, popularBusinessData.businesses);
        }
        if ((Object) popularBusinessData != popularBusinessData.categories) {
            fieldNameWriter.writeFieldName(jsonWriter, 844);
            ListTypeAdapters.create(gson, new CategoryListTypeToken(), popularBusinessData.categories).write(jsonWriter, popularBusinessData.categories);
        }
        if ((Object) popularBusinessData != popularBusinessData.group) {
            fieldNameWriter.writeFieldName(jsonWriter, 465);
            ListTypeAdapters.create(gson, new GroupListTypeToken(), popularBusinessData.group).write(jsonWriter, popularBusinessData.group);
        }
        if ((Object) popularBusinessData != popularBusinessData.staticBusiness) {
            fieldNameWriter.writeFieldName(jsonWriter, 104);
            ListTypeAdapters.create(gson, new StaticBusinessListTypeToken(), popularBusinessData.staticBusiness).write(jsonWriter, popularBusinessData.staticBusiness);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PopularBusinessPayloadDto.PopularBusinessData popularBusinessData = new PopularBusinessPayloadDto.PopularBusinessData();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        // Each key is resolved to an id before its value is read. Here 131 fills categories, 464
        // businesses, 498 staticBusiness and 519 group. If a key appears twice, the later value
        // overwrites the earlier one.
        while (jsonReader.hasNext()) {
            int entries = fieldNameResolver.readFieldId(jsonReader);
            // The value is checked for null before dispatch. A null sets the chosen list to null
            // and must still be consumed with nextNull, or the next loop pass would read the null
            // token where a key is expected.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            if (entries != 131) {
                if (entries != 464) {
                    if (entries != 498) {
                        if (entries != 519) {
                            // Any id not in the four cases has its whole value skipped, nested
                            // arrays or objects included, so unknown keys are ignored.
                            jsonReader.skipValue();
                        } else if (z) {
                            popularBusinessData.group = (List) gson.getAdapter(new GroupListTypeToken()).read(jsonReader);
                        } else {
                            popularBusinessData.group = null;
                            jsonReader.nextNull();
                        }
                    } else if (z) {
                        popularBusinessData.staticBusiness = (List) gson.getAdapter(new StaticBusinessListTypeToken()).read(jsonReader);
                    } else {
                        popularBusinessData.staticBusiness = null;
                        jsonReader.nextNull();
                    }
                } else if (z) {
                    popularBusinessData.businesses = (List) gson.getAdapter(new BusinessListTypeToken()).read(jsonReader);
                } else {
                    popularBusinessData.businesses = null;
                    jsonReader.nextNull();
                }
            } else if (z) {
                popularBusinessData.categories = (List) gson.getAdapter(new CategoryListTypeToken()).read(jsonReader);
            } else {
                popularBusinessData.categories = null;
                jsonReader.nextNull();
            }
        }
        // Keys missing from the input leave their lists as the new DTO's constructor set them.
        jsonReader.endObject();
        return popularBusinessData;
    }
}
