/*
 * Adapts TransactionParcelDTO for Gson by handling JSON null directly and handing all other
 * reading and writing to the DTO's own fromJson and toJson. Both calls receive the shared Gson
 * instance. The write call also gets the name writer in helper, and the read call gets the name
 * reader in lifecycle.
 */
package support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO;

import java.io.IOException;

public final class TransactionParcelDtoAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private JsonNameReader lifecycle;
   private JsonNameWriter helper;

   public TransactionParcelDtoAdapter(Gson gson, JsonNameReader lifecycle, JsonNameWriter helper) {
      this.gson = gson;
      this.lifecycle = lifecycle;
      this.helper = helper;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         // The DTO serializes its own fields
         ((TransactionPayloadDTO.TransactionResourceDTO.TransactionParcelDTO) value).toJson(this.gson, writer, this.helper);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A JSON null is consumed and returned as null. Any other value is parsed by fromJson into a
      // new DTO, starting at the current token.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         TransactionPayloadDTO.TransactionResourceDTO.TransactionParcelDTO dto = new TransactionPayloadDTO.TransactionResourceDTO.TransactionParcelDTO();
         dto.fromJson(this.gson, reader, this.lifecycle);
         return dto;
      }
   }
}
