/*
 * Maps GetMsisdnOverWifiDTO to and from a JSON object. It handles the nested msisdnContent member
 * itself and hands every other member to the DTO. write opens the object, emits the msisdnContent
 * name from a numeric id and its nested value, then lets entity.writeFields add the rest before
 * closing. read turns each member name into an id, fills msisdnContent itself and passes all other
 * ids to entity.readField, with the reader positioned on that member's value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiDTO;

import java.io.IOException;

public final class GetMsisdnOverWifiTypeAdapter extends TypeAdapter implements AdapterMarker {

    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public GetMsisdnOverWifiTypeAdapter (final Gson gson, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write (final JsonWriter writer, final Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        GetMsisdnOverWifiDTO entity = (GetMsisdnOverWifiDTO) object;
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        GetMsisdnOverWifiDTO.MsisdnContentResponse _msisdnContent = entity.msisdnContent;
		fieldNameWriter.writeFieldName (writer, 174);
        Class<GetMsisdnOverWifiDTO.MsisdnContentResponse> _msisdnContentClass = GetMsisdnOverWifiDTO.MsisdnContentResponse.class;
        GetMsisdnOverWifiDTO.MsisdnContentResponse _msisdnContentVal = entity.msisdnContent;
        // Chosen from the declared nested class and the current value; write is called on it even
        // when msisdnContent is null.
        final TypeAdapter<GetMsisdnOverWifiDTO.MsisdnContentResponse> _msisdnContentAdapter = AdapterLookup.adapterFor(gson, _msisdnContentClass, _msisdnContentVal);
        _msisdnContentAdapter.write(writer, _msisdnContentVal);
        // Runs inside the still-open object after msisdnContent, so whatever the DTO writes
        // becomes further members of the same object.
        entity.writeFields(gson, writer, fieldNameWriter);
        writer.endObject();
    }

    @Override public final Object read (final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        final GetMsisdnOverWifiDTO entity = new GetMsisdnOverWifiDTO();
        final Gson gson = this.gson;
        final FieldNameReader fieldNameReader = this.fieldNameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            final int _fieldId = fieldNameReader.readFieldId (reader);
            // Checked up front so the msisdnContent branch either reads a nested object or
            // consumes the null.
            final boolean isPresent = reader.peek() != JsonToken.NULL;
            switch (_fieldId) {
                case 245:
                    if (isPresent) {
                        final TypeAdapter<GetMsisdnOverWifiDTO.MsisdnContentResponse> _msisdnContentAdapter = gson.getAdapter (GetMsisdnOverWifiDTO.MsisdnContentResponse.class);
                        entity.msisdnContent = _msisdnContentAdapter.read(reader);
                    } else {
                        entity.msisdnContent = null;
                        // Consumes the null so the next loop turn starts at a member name.
                        reader.nextNull();
                    }
                    break;
                default:
                    // Every id not handled above goes to the DTO, which has to consume exactly
                    // that member's value, because the next loop turn reads a name.
                    entity.readField(gson, reader, _fieldId);
                    break;
            }
        }
        reader.endObject();
        return entity;
    }
}
