/*
 * Gson adapter for AnnouncementsListPayloadDto.AnnouncementDto that leaves field handling to the
 * DTO. On write the DTO gets the shared Gson instance and the FieldNameWriter. On read a new DTO
 * fills itself from the reader using Gson and the FieldIndex. Null maps to null both ways.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto;

import java.io.IOException;

public final class AnnouncementDtoTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public AnnouncementDtoTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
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
      ((AnnouncementsListPayloadDto.AnnouncementDto)value)
        .writeFields(this.gson, out, this.fieldNameWriter);
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    AnnouncementsListPayloadDto.AnnouncementDto obj;
    // The null token must be consumed here, otherwise the enclosing reader would see it again as
    // the next value.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      obj = new AnnouncementsListPayloadDto.AnnouncementDto();
      ((AnnouncementsListPayloadDto.AnnouncementDto)obj).readFields(this.gson, in, this.fieldIndex);
    }
    return obj;
  }
}
