/*
 * Serialises SwapDeviceTokenPayloadDTO as a JSON object. Its swapDeviceTokenPayload property is
 * handled here, and the remaining properties are handled by the DTO itself. write emits the nested
 * payload first, then lets the DTO append its other fields into the same open object. read handles
 * the payload's number and passes every other number to the DTO's readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.devicetoken.SwapDeviceTokenPayloadDTO;

import java.io.IOException;

public final class SwapDeviceTokenPayloadDtoAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;
  
  public SwapDeviceTokenPayloadDtoAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
  {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    SwapDeviceTokenPayloadDTO dto = (SwapDeviceTokenPayloadDTO)value;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    writer.beginObject();
    SwapDeviceTokenPayloadDTO.SwapDeviceTokenDTO payload = dto.swapDeviceTokenPayload;
    // 259 is the payload's number for NameWriter; on reading, the same property arrives as 213
    // from FieldIndexReader.
    nameWriter.writeName(writer, 259);
    Class<SwapDeviceTokenPayloadDTO.SwapDeviceTokenDTO> type = SwapDeviceTokenPayloadDTO.SwapDeviceTokenDTO.class;
    payload = dto.swapDeviceTokenPayload;
    // The nested SwapDeviceTokenDTO is written through the adapter that AdapterResolver returns
    // for its class and value.
    AdapterResolver.resolve(gson, type, payload).write(writer, payload);
    // This call sits between beginObject and endObject, so whatever the DTO writes lands inside
    // this object after the payload property.
    dto.write(gson, writer, nameWriter);
    writer.endObject();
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
    SwapDeviceTokenPayloadDTO dto = new SwapDeviceTokenPayloadDTO();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    reader.beginObject();
    while (reader.hasNext())
    {
      int index = fieldIndexReader.readFieldIndex(reader);
      boolean hasValue;
      // hasValue is used only by the payload branch; readField gets just the index and handles
      // null for its own fields.
      if (reader.peek() != JsonToken.NULL) {
        hasValue = true;
      } else {
        hasValue = false;
      }
      // readField must consume the value for every index it receives, or the next readFieldIndex
      // would be handed a value instead of a name.
      if (index != 213)
      {
        // Remaining fields are handled by the payload itself.
        dto.readField(gson, reader, index);
      }
      else if (hasValue)
      {
        // The nested object is read with Gson's adapter for SwapDeviceTokenDTO, the same type that
        // write hands to AdapterResolver.
        dto.swapDeviceTokenPayload = ((SwapDeviceTokenPayloadDTO.SwapDeviceTokenDTO)gson.getAdapter(SwapDeviceTokenPayloadDTO.SwapDeviceTokenDTO.class).read(reader));
      }
      else
      {
        // An explicit null clears the payload and consumes the null token so that the loop resumes
        // at the next name.
        dto.swapDeviceTokenPayload = null;
        reader.nextNull();
      }
    }
    reader.endObject();
    return dto;
  }
}
