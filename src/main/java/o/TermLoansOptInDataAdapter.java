/*
 * Gson type adapter for TermLoansOptInPayloadDto.TermLoansOptInData that handles JSON null itself
 * and leaves every field to the data class. write passes the FieldNameWriter to writeFields, and
 * read builds a new instance and passes gson, the reader and the FieldNameReader to readFields.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.optin.TermLoansOptInPayloadDto;

import java.io.IOException;

public final class TermLoansOptInDataAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldNameReader;

    private FieldNameWriter fieldNameWriter;

    private Gson gson;

    public TermLoansOptInDataAdapter(Gson gson, FieldNameReader fieldNameReader,
                                     FieldNameWriter fieldNameWriter) {

        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null is written here, so writeFields is only reached with a non-null instance.
        if (value == null) {

            out.nullValue();
            return;
        }

        // The data class serializes its own fields
        ((TermLoansOptInPayloadDto.TermLoansOptInData) value).writeFields(out, this.fieldNameWriter);

    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // Nothing before readFields consumes the opening token, so readFields gets the reader
        // positioned at the object itself.
        if (in.peek() == JsonToken.NULL) {

            in.skipValue();
            return null;
        }

        TermLoansOptInPayloadDto.TermLoansOptInData data = new TermLoansOptInPayloadDto.TermLoansOptInData();
        data.readFields(this.gson, in, this.fieldNameReader);
        return data;

    }

}
