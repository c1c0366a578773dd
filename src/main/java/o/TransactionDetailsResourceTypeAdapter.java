/*
 * Maps the transaction details resource DTO to and from JSON for Gson, returning or writing null
 * for a JSON null. Otherwise it delegates entirely to the DTO: writeFields receives the Gson
 * instance, writer and name writer, and readFields fills a freshly constructed instance from the
 * reader using the name reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsPayloadDTO;

import java.io.IOException;

public final class TransactionDetailsResourceTypeAdapter
        extends TypeAdapter
        implements JsonAdapterFactory {

    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public TransactionDetailsResourceTypeAdapter(Gson gson, FieldNameReader fieldNameReader,
                                                 FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
        } else {
            ((TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO) obj).writeFields(
                    this.gson, out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO resource;

        // The null token is consumed so the caller's reader continues after this value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            resource = null;
        } else {
            resource = new TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO();
            resource.readFields(this.gson, in, this.nameReader);
        }

        return resource;
    }
}
