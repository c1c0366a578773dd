/*
 * Converts CustomerDetailsDTO.CustomerDetailsInfoDTO to and from a JSON object. The nested data
 * member is handled here, and every other member goes to the DTO's writeFields and readField.
 * Writing opens the object, emits data first, then the remaining fields, then closes it. Reading
 * resolves each member name to an integer id through the field-name reader and dispatches on that
 * id until the object ends.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO;

import java.io.IOException;

public final class CustomerDetailsInfoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader entryReader;
   private FieldNameWriter entryWriter;

   public CustomerDetailsInfoTypeAdapter(Gson gson, FieldNameReader entryReader, FieldNameWriter entryWriter) {
      this.gson = gson;
      this.entryReader = entryReader;
      this.entryWriter = entryWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         CustomerDetailsDTO.CustomerDetailsInfoDTO dto = (CustomerDetailsDTO.CustomerDetailsInfoDTO)value;
         Gson gson = this.gson;
         FieldNameWriter fieldWriter = this.entryWriter;
         writer.beginObject();
         CustomerDetailsDTO.CustomerDetailsInfoData data = dto.data;
         // Data is named with field id 205 and written with no null check; a null value is passed
         // as is to the adapter that AdapterLookup picks from both the declared class and the
         // value.
         fieldWriter.writeFieldName(writer, 205);
         Class<CustomerDetailsDTO.CustomerDetailsInfoData> dataClass = CustomerDetailsDTO.CustomerDetailsInfoData.class;
         CustomerDetailsDTO.CustomerDetailsInfoData dataValue = dto.data;
         AdapterLookup.adapterFor(gson, dataClass, dataValue).write(writer, dataValue);
         // The remaining fields go into the same object, so data always precedes them in the
         // output.
         dto.writeFields(gson, writer, fieldWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         CustomerDetailsDTO.CustomerDetailsInfoDTO dto = new CustomerDetailsDTO.CustomerDetailsInfoDTO();
         Gson gson = this.gson;
         FieldNameReader fieldReader = this.entryReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldId = fieldReader.readFieldId(reader);
            boolean hasValue;
            // Null is detected before dispatch because a null data member is cleared and consumed
            // here rather than handed to an adapter.
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // Every id except 644, known or not, goes to dto.readField with gson, which has to
            // consume that member's value for the loop to continue.
            if (fieldId != 644) {
               dto.readField(gson, reader, fieldId);
            } else if (hasValue) {
               dto.data = (CustomerDetailsDTO.CustomerDetailsInfoData)gson.getAdapter(CustomerDetailsDTO.CustomerDetailsInfoData.class).read(reader);
            } else {
               dto.data = null;
               // Consuming the null token leaves the reader at the next member name for the
               // following iteration.
               reader.nextNull();
            }
         }

         reader.endObject();
         return dto;
      }
   }
}
