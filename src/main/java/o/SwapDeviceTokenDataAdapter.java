/*
 * Gson TypeAdapter for SwapDeviceTokenPayloadDTO.SwapDeviceTokenData. It turns null into JSON null
 * and back, and otherwise delegates to the data object's own write and read. Writing passes only
 * the JsonWriter and NameWriter, while reading also passes Gson and FieldIndexReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.devicetoken.SwapDeviceTokenPayloadDTO;

import java.io.IOException;

public final class SwapDeviceTokenDataAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;
  
  public SwapDeviceTokenDataAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
  {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    // Null is handled here so that the data object's write is never called on a null reference.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    ((SwapDeviceTokenPayloadDTO.SwapDeviceTokenData)value).write(writer, nameWriter);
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
    // A new empty instance is filled by its own read; a JSON null token was consumed above
    // instead.
    SwapDeviceTokenPayloadDTO.SwapDeviceTokenData data = new SwapDeviceTokenPayloadDTO.SwapDeviceTokenData();
    data.read(gson, reader, fieldIndexReader);
    return data;
  }
}
