/*
 * Gson TypeAdapter for BiasharaOptOutPayloadDTO.BiasharaOptOutDTO. It turns null into JSON null
 * and a JSON null back into null. Everything else is delegated to the DTO's write and read, which
 * receive this adapter's Gson together with NameWriter or FieldIndexReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.optout.BiasharaOptOutPayloadDTO;

import java.io.IOException;

public final class BiasharaOptOutDtoAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;
  
  public BiasharaOptOutDtoAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
  {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    // Null is written here so the DTO's own write never has to deal with a missing instance.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    ((BiasharaOptOutPayloadDTO.BiasharaOptOutDTO)value).write(gson, writer, nameWriter);
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    // The DTO's read populates a freshly constructed instance from the current JSON value.
    BiasharaOptOutPayloadDTO.BiasharaOptOutDTO dto = new BiasharaOptOutPayloadDTO.BiasharaOptOutDTO();
    dto.read(gson, reader, fieldIndexReader);
    return dto;
  }
}
