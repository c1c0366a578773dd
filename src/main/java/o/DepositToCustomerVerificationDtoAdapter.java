/*
 * Gson TypeAdapter for DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationDto.
 * It handles the null case directly in both directions. All other serialisation is delegated to
 * the DTO's own write and read methods, which receive this adapter's Gson plus NameWriter when
 * writing or FieldIndexReader when reading.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationPayloadDto;

import java.io.IOException;

public final class DepositToCustomerVerificationDtoAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;
  
  public DepositToCustomerVerificationDtoAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
  {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    // A null DTO is emitted as JSON null and never cast.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    ((DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationDto)value).write(gson, writer, nameWriter);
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
    // Reading into a freshly created DTO means fields absent from the JSON keep their constructor
    // defaults.
    DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationDto dto = new DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationDto();
    dto.read(gson, reader, fieldIndexReader);
    return dto;
  }
}
