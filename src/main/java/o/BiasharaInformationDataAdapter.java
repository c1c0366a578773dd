/*
 * Converts BiasharaInformationPayloadDTO.BiasharaInformationData to and from a JSON object with
 * Gson by handling each of its eight fields by hand. write emits every field under a name that
 * NameWriter produces from a number. read turns each incoming name into a number through
 * FieldIndexReader and dispatches on that number. The two numberings are separate, so each field
 * has one number on the write side and a different one on the read side. Double fields pass
 * through Gson's Double adapters, while String fields are written and read directly on the stream.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.information.BiasharaInformationPayloadDTO;

import java.io.IOException;

public final class BiasharaInformationDataAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  /**
   * Supplies the Double adapters used when reading; it is also passed to AdapterResolver when
   * writing.
   */
  private Gson gson;
  /**
   * Turns each property name met in read into the int that selects a field.
   */
  private FieldIndexReader fieldIndexReader;
  /**
   * Writes a property name from its number; only write uses it.
   */
  private NameWriter nameWriter;
  
  /**
   * Stores the three collaborators as given without checking for null.
   */
  public BiasharaInformationDataAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
  {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }
  
  // Field names are written and matched through numeric indices.
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    // A null object becomes a JSON null rather than an empty object, which mirrors read turning a
    // JSON null back into null.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    BiasharaInformationPayloadDTO.BiasharaInformationData data = (BiasharaInformationPayloadDTO.BiasharaInformationData)value;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    // Fields are written in a fixed order, and NameWriter is called for each of them whether the
    // value is null or not; read accepts names in any order, so this order does not matter to it.
    writer.beginObject();
    Double balance = data.balance;
    // 563 is balance's number in NameWriter's table, while read recognises balance as 52, so the
    // two sides are changed independently.
    nameWriter.writeName(writer, 563);
    Class<Double> type = Double.class;
    balance = data.balance;
    // The Double is written through the adapter that AdapterResolver returns for Double.class and
    // this value.
    AdapterResolver.resolve(gson, type, balance).write(writer, balance);
    String currency = data.currency;
    nameWriter.writeName(writer, 5);
    // JsonWriter.value(String) emits a JSON null for a null String.
    writer.value(data.currency);
    Double dueAmount = data.dueAmount;
    nameWriter.writeName(writer, 216);
    type = Double.class;
    dueAmount = data.dueAmount;
    AdapterResolver.resolve(gson, type, dueAmount).write(writer, dueAmount);
    String dueDate = data.dueDate;
    nameWriter.writeName(writer, 558);
    writer.value(data.dueDate);
    Double limit = data.limit;
    nameWriter.writeName(writer, 950);
    type = Double.class;
    limit = data.limit;
    AdapterResolver.resolve(gson, type, limit).write(writer, limit);
    String status = data.status;
    nameWriter.writeName(writer, 178);
    writer.value(data.status);
    String subscribeDate = data.subscribeDate;
    nameWriter.writeName(writer, 462);
    writer.value(data.subscribeDate);
    Double takenAmount = data.takenAmount;
    nameWriter.writeName(writer, 113);
    type = Double.class;
    takenAmount = data.takenAmount;
    AdapterResolver.resolve(gson, type, takenAmount).write(writer, takenAmount);
    writer.endObject();
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    // A JSON null is consumed and yields null instead of an object.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    // Fields whose names never appear keep whatever the no-argument constructor gave them.
    BiasharaInformationPayloadDTO.BiasharaInformationData data = new BiasharaInformationPayloadDTO.BiasharaInformationData();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    reader.beginObject();
    while (reader.hasNext())
    {
      // Only the name has been read at this point, so exactly one branch below must consume the
      // value, or the next readFieldIndex would meet a value instead of a name.
      int index = fieldIndexReader.readFieldIndex(reader);
      // Checked once up front so that every branch sends a JSON null to nextNull and any other
      // value to the typed reader.
      int hasValue = 0;
      if (reader.peek() != JsonToken.NULL) {
        hasValue = 1;
      }
      // The numbers map as follows: 52 balance, 57 subscribeDate, 105 dueAmount, 262 status, 425
      // limit, 561 takenAmount, 616 dueDate, 628 currency; each failed test falls inward, and a
      // matching number leaves the chain to its own branch.
      if (index != 52)
      {
        if (index != 57)
        {
          if (index != 105)
          {
            if (index != 262)
            {
              if (index != 425)
              {
                if (index != 561)
                {
                  if (index != 616)
                  {
                    if (index != 628)
                    {
                      // A number outside these eight has its whole value skipped, nested objects
                      // included, so unknown names do not stop parsing.
                      reader.skipValue();
                      continue;
                    }
                    if (hasValue != 0)
                    {
                      String text;
                      // A boolean is accepted for a String field and stored as its text, so true
                      // becomes "true"; nextString also returns a number as its text and throws
                      // for an object or an array.
                      if (reader.peek() != JsonToken.BOOLEAN) {
                        text = reader.nextString();
                      } else {
                        text = Boolean.toString(reader.nextBoolean());
                      }
                      data.currency = text;
                      continue;
                    }
                    // An explicit JSON null clears the field and consumes the null token.
                    data.currency = null;
                    reader.nextNull();
                    continue;
                  }
                  if (hasValue != 0)
                  {
                    String text;
                    if (reader.peek() != JsonToken.BOOLEAN) {
                      text = reader.nextString();
                    } else {
                      text = Boolean.toString(reader.nextBoolean());
                    }
                    data.dueDate = text;
                    continue;
                  }
                  data.dueDate = null;
                  reader.nextNull();
                  continue;
                }
                if (hasValue != 0)
                {
                  // Read with Gson's adapter for Double, the same declared type that write hands
                  // to AdapterResolver.
                  data.takenAmount = (Double)gson.getAdapter(Double.class).read(reader);
                  continue;
                }
                data.takenAmount = null;
                reader.nextNull();
                continue;
              }
              if (hasValue != 0)
              {
                data.limit = (Double)gson.getAdapter(Double.class).read(reader);
                continue;
              }
              data.limit = null;
              reader.nextNull();
              continue;
            }
            if (hasValue != 0)
            {
              String text;
              if (reader.peek() != JsonToken.BOOLEAN) {
                text = reader.nextString();
              } else {
                text = Boolean.toString(reader.nextBoolean());
              }
              data.status = text;
              continue;
            }
            data.status = null;
            reader.nextNull();
            continue;
          }
          if (hasValue != 0)
          {
            data.dueAmount = (Double)gson.getAdapter(Double.class).read(reader);
            continue;
          }
          data.dueAmount = null;
          reader.nextNull();
          continue;
        }
        if (hasValue != 0)
        {
          String text;
          if (reader.peek() != JsonToken.BOOLEAN) {
            text = reader.nextString();
          } else {
            text = Boolean.toString(reader.nextBoolean());
          }
          data.subscribeDate = text;
          continue;
        }
        data.subscribeDate = null;
        reader.nextNull();
        continue;
      }
      if (hasValue != 0)
      {
        data.balance = (Double)gson.getAdapter(Double.class).read(reader);
        continue;
      }
      data.balance = null;
      reader.nextNull();
    }
    // Every branch above consumes its value before continuing, so the reader is at the object's
    // end here.
    reader.endObject();
    return data;
  }
}
