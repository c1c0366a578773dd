/*
 * Gson adapter for NotificationsSettingsPayloadDto that lets the DTO write and read its own
 * fields. The DTO receives the shared Gson instance and either the FieldNameWriter or the
 * FieldIndex. A null value or JSON null is handled here without calling the DTO.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto;

import java.io.IOException;

public final class NotificationsSettingsTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public NotificationsSettingsTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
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
      ((NotificationsSettingsPayloadDto)value)
        .writeFields(this.gson, out, this.fieldNameWriter);
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    NotificationsSettingsPayloadDto obj;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      // The DTO starts empty, so fields missing from the JSON keep whatever values a new instance
      // has.
      obj = new NotificationsSettingsPayloadDto();
      ((NotificationsSettingsPayloadDto)obj).readFields(this.gson, in, this.fieldIndex);
    }
    return obj;
  }
}
