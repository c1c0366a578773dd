/*
 * Converts RequestOTTCodeDTO.DeviceIdContentResponse to and from JSON. The deviceIdData property
 * is handled here through a nested adapter. Every other property is written by the DTO's
 * writeBaseFields and read by its readBaseField. Outgoing names use FieldNameWriter keys, and
 * incoming names arrive as FieldIndex numbers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeDTO;

import java.io.IOException;

public final class DeviceIdContentResponseTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public DeviceIdContentResponseTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = paramGson;
    this.fieldIndex = paramFieldIndex;
    this.fieldNameWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter out, Object value)
    throws IOException
  {
    if (value == null) {
      out.nullValue();
    } else {
      RequestOTTCodeDTO.DeviceIdContentResponse response = (RequestOTTCodeDTO.DeviceIdContentResponse)value;
      out.beginObject();
      this.fieldNameWriter.writeName(out, 205);
      RequestOTTCodeDTO.DeviceIdContentResponse.DeviceIdData deviceIdData = response.deviceIdData;
      // The nested adapter comes from TypeAdapterLookup, given the Gson instance, the declared
      // class and the value. It is called even when deviceIdData is null.
      TypeAdapterLookup.adapterFor(this.gson, RequestOTTCodeDTO.DeviceIdContentResponse.DeviceIdData.class, deviceIdData)
        .write(out, deviceIdData);
      // The base fields are added to the same JSON object after deviceIdData, so they must be
      // written before endObject closes it.
      response.writeBaseFields(this.gson, out, this.fieldNameWriter);
      out.endObject();
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    RequestOTTCodeDTO.DeviceIdContentResponse obj;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      obj = new RequestOTTCodeDTO.DeviceIdContentResponse();
      in.beginObject();
      while (in.hasNext()) {
        // Field names are resolved to numeric indexes.
        int index = this.fieldIndex.readFieldIndex(in);
        boolean notNull = in.peek() != JsonToken.NULL;
        if (index != 644) {
          // Every index other than 644 goes to readBaseField, including unknown names, so the loop
          // moves on only if that method consumes the value.
          obj.readBaseField(this.gson, in, index);
        } else if (notNull) {
          // Index 644 carries deviceIdData, which is decoded by the adapter Gson registers for the
          // nested class.
          obj.deviceIdData = this.gson.getAdapter(RequestOTTCodeDTO.DeviceIdContentResponse.DeviceIdData.class).read(in);
        } else {
          obj.deviceIdData = null;
          in.nextNull();
        }
      }
      in.endObject();
    }
    return obj;
  }
}
