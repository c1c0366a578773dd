/*
 * Gson adapter for the organization reports response data. It writes JSON null for a null object
 * and reads JSON null back as null. Every other value is handled by the data object's own
 * writeJson and readJson, which receive the shared Gson instance and the name writer or resolver
 * given to the constructor.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto;

import java.io.IOException;

public final class OrganizationReportsResponseDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNameWriter;
    private FieldNameResolver fieldNameResolver;

    public OrganizationReportsResponseDataAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Without this check, writeJson would be called on null.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData) obj).writeJson(this.gson, jsonWriter, this.fieldNameWriter);
        }
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null so the caller's reader moves past it. Any other token starts
        // a new data object, which readJson fills from the object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData organizationReportsResponseData = new CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData();
        organizationReportsResponseData.readJson(this.gson, jsonReader, this.fieldNameResolver);
        return organizationReportsResponseData;
    }
}
