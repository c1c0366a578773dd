/*
 * Bridges Gson to RollUpOfficeDetailsDTO by handling JSON null itself and leaving every other case
 * to the DTO's own toJson and fromJson methods. Writing passes the JsonNameWriter from helper, and
 * reading passes the JsonNameReader from lifecycle, so the DTO emits and matches its property
 * names through those objects.
 */
package support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeVerificationPayloadDTO;

import java.io.IOException;

public final class RollUpOfficeDetailsDtoAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private JsonNameReader lifecycle;
   private JsonNameWriter helper;

   public RollUpOfficeDetailsDtoAdapter(Gson gson, JsonNameReader lifecycle, JsonNameWriter helper) {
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
         ((RollUpOfficeVerificationPayloadDTO.RollUpOfficeDetailsDTO) value).toJson(writer, this.helper);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A JSON null is consumed and yields null. Otherwise a fresh DTO is filled in place by
      // fromJson, which gets the reader positioned at the object's value.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         RollUpOfficeVerificationPayloadDTO.RollUpOfficeDetailsDTO dto = new RollUpOfficeVerificationPayloadDTO.RollUpOfficeDetailsDTO();
         dto.fromJson(reader, this.lifecycle);
         return dto;
      }
   }
}
