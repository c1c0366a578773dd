/*
 * Converts CreateOperatorPayloadDTO.OperatorDataDTO to and from JSON for Gson. JSON null and a
 * null reference map to each other. All other work goes to the DTO's writeFields and readFields,
 * which receive this adapter's Gson instance together with the field-name writer or reader.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO;

import java.io.IOException;

public final class OperatorDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader entryReader;
   private FieldNameWriter entryWriter;

   public OperatorDataTypeAdapter(Gson gson, FieldNameReader entryReader, FieldNameWriter entryWriter) {
      this.gson = gson;
      this.entryReader = entryReader;
      this.entryWriter = entryWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         CreateOperatorPayloadDTO.OperatorDataDTO dto = (CreateOperatorPayloadDTO.OperatorDataDTO)value;
         Gson gson = this.gson;
         FieldNameWriter fieldWriter = this.entryWriter;
         // Beyond the null case, the output comes entirely from writeFields.
         dto.writeFields(gson, writer, fieldWriter);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         // Consumes the null token so the reader is past it before null is returned.
         reader.skipValue();
         return null;
      } else {
         CreateOperatorPayloadDTO.OperatorDataDTO dto = new CreateOperatorPayloadDTO.OperatorDataDTO();
         Gson gson = this.gson;
         FieldNameReader fieldReader = this.entryReader;
         // A fresh DTO is filled by readFields, which must read the whole value the reader is
         // positioned at.
         dto.readFields(gson, reader, fieldReader);
         return dto;
      }
   }
}
