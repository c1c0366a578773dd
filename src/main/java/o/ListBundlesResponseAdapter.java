/*
 * Converts ListPackagesPayloadDto.ListBundlesResponse to and from JSON for Gson: nulls are handled
 * here in both directions, and every non-null value is written by the DTO's writeJson or filled by
 * its readJson, which receive the stored Gson plus the matching field-name writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.packages.list.ListPackagesPayloadDto;

import java.io.IOException;

public final class ListBundlesResponseAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldWriter;

    public ListBundlesResponseAdapter (Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // Writing null as a JSON null keeps writeJson from being called on null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        ((ListPackagesPayloadDto.ListBundlesResponse) object).writeJson(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read (JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // readJson fills this new instance in place, and that same instance is returned.
        ListPackagesPayloadDto.ListBundlesResponse listBundlesResponse = new ListPackagesPayloadDto.ListBundlesResponse();
        listBundlesResponse.readJson(this.gson, jsonReader, this.fieldNameReader);
        return listBundlesResponse;
    }
}
