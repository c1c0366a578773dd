/*
 * Converts GetMSISDNDTO.ServiceResponse.ResponseBody to and from a JSON object holding one nested
 * response. write opens the object, emits a name from a numeric id through fieldNameWriter and
 * writes the nested Response with the adapter found for it. read walks every member, converts
 * names to ids and fills response when the id matches, skipping all others. The Gson instance
 * shared by both paths supplies the nested Response adapter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMSISDNDTO;

import java.io.IOException;

public final class ResponseBodyTypeAdapter extends TypeAdapter implements AdapterMarker {

    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public ResponseBodyTypeAdapter (final Gson gson, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write (final JsonWriter writer, final Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        GetMSISDNDTO.ServiceResponse.ResponseBody entity = (GetMSISDNDTO.ServiceResponse.ResponseBody) object;
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        GetMSISDNDTO.ServiceResponse.ResponseBody.Response _response = entity.response;
		fieldNameWriter.writeFieldName (writer, 155);
        Class<GetMSISDNDTO.ServiceResponse.ResponseBody.Response> _responseClass = GetMSISDNDTO.ServiceResponse.ResponseBody.Response.class;
        GetMSISDNDTO.ServiceResponse.ResponseBody.Response _responseVal = entity.response;
        // Chosen from the declared Response class and the actual value; it is called even when
        // response is null.
        final TypeAdapter<GetMSISDNDTO.ServiceResponse.ResponseBody.Response> _responseAdapter = AdapterLookup.adapterFor(gson, _responseClass, _responseVal);
        _responseAdapter.write(writer, _responseVal);
        // The nested value is the only member written, so the closing brace follows it directly.
        writer.endObject();
    }

    @Override public final Object read (final JsonReader reader) throws IOException {
        // A JSON null for the whole body gives a null entity, and skipValue consumes the null
        // token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        final GetMSISDNDTO.ServiceResponse.ResponseBody entity = new GetMSISDNDTO.ServiceResponse.ResponseBody();
        final Gson gson = this.gson;
        final FieldNameReader fieldNameReader = this.fieldNameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            final int _fieldId = fieldNameReader.readFieldId (reader);
            // Read before the switch so the matched branch can tell a nested object from a JSON
            // null.
            final boolean isPresent = reader.peek() != JsonToken.NULL;
            switch (_fieldId) {
                case 560:
                    if (isPresent) {
                        final TypeAdapter<GetMSISDNDTO.ServiceResponse.ResponseBody.Response> _responseAdapter = gson.getAdapter (GetMSISDNDTO.ServiceResponse.ResponseBody.Response.class);
                        entity.response = _responseAdapter.read(reader);
                    } else {
                        entity.response = null;
                        // The null is consumed so the next loop turn reads a member name, not a
                        // leftover value.
                        reader.nextNull();
                    }
                    break;
                default:
                    // Members with any other id are skipped whole, nested content included, and
                    // leave the entity unchanged.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return entity;
    }
}
