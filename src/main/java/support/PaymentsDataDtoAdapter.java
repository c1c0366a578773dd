/*
 * Converts a PaymentsDataDto to and from a JSON object with two properties, paymentLinks and
 * paymentRequests, each holding a nested PaymentsListDto. The write method names each property
 * through the JsonNameWriter in helper. The read method turns each incoming name into an index
 * through the JsonNameReader in lifecycle and sends the value to the matching field. Nested values
 * are handled by adapters taken from the shared Gson instance, so this adapter only frames the
 * object and routes each property.
 */
package support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto;

import java.io.IOException;

/**
 * Because this is a raw TypeAdapter, write casts its Object argument to PaymentsDataDto, and a
 * value of any other type throws ClassCastException.
 */
public final class PaymentsDataDtoAdapter extends TypeAdapter implements GeneratedAdapter {
   /**
    * Supplies the nested PaymentsListDto adapters on both the write and read paths.
    */
   private Gson gson;
   /**
    * Only read uses this, to turn each property name into an index.
    */
   private JsonNameReader lifecycle;
   /**
    * Only write uses this, to emit property names by index.
    */
   private JsonNameWriter helper;

   public PaymentsDataDtoAdapter(Gson gson, JsonNameReader lifecycle, JsonNameWriter helper) {
      this.gson = gson;
      this.lifecycle = lifecycle;
      this.helper = helper;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // A null DTO becomes a JSON null, not an empty object.
      if (value == null) {
         writer.nullValue();
      } else {
         PaymentsListPayloadDto.PaymentsDataDto dto = (PaymentsListPayloadDto.PaymentsDataDto) value;
         Gson gson = this.gson;
         JsonNameWriter names = this.helper;
         writer.beginObject();
         // Field names are written through numeric name indices
         PaymentsListPayloadDto.PaymentsListDto paymentLinksValue = dto.paymentLinks;
         // The output order follows these calls: paymentLinks is written first under name index
         // 614, then paymentRequests under 420.
         names.writeName(writer, 614);
         Class linksType = PaymentsListPayloadDto.PaymentsListDto.class;
         PaymentsListPayloadDto.PaymentsListDto paymentLinks = dto.paymentLinks;
         // The adapter is resolved from gson, the declared PaymentsListDto type and the current
         // value, and it writes the nested value right after the name just emitted.
         TypeAdapterResolver.adapterFor(gson, linksType, paymentLinks).write(writer, paymentLinks);
         PaymentsListPayloadDto.PaymentsListDto paymentRequestsValue = dto.paymentRequests;
         names.writeName(writer, 420);
         Class requestsType = PaymentsListPayloadDto.PaymentsListDto.class;
         PaymentsListPayloadDto.PaymentsListDto paymentRequests = dto.paymentRequests;
         TypeAdapterResolver.adapterFor(gson, requestsType, paymentRequests).write(writer, paymentRequests);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed here, so the reader moves past it and the caller gets
      // null instead of an empty DTO.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         PaymentsListPayloadDto.PaymentsDataDto dto = new PaymentsListPayloadDto.PaymentsDataDto();
         Gson gson = this.gson;
         JsonNameReader names = this.lifecycle;
         reader.beginObject();

         // Properties may arrive in any order, and a name that appears twice overwrites the field
         // with its later value. A property that never appears leaves the field as the new DTO had
         // it.
         while(reader.hasNext()) {
            // Field names are matched through numeric name indices
            int nameIndex = names.readNameIndex(reader);
            // The null check runs before any value is consumed, so each branch knows whether to
            // delegate the value or store null.
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // Index 187 fills paymentLinks and index 912 fills paymentRequests. Any other index
            // has its whole value skipped, nested objects included.
            if (nameIndex != 187) {
               if (nameIndex != 912) {
                  reader.skipValue();
                  continue;
               }

               if (hasValue) {
                  dto.paymentRequests = gson.getAdapter(PaymentsListPayloadDto.PaymentsListDto.class).read(reader);
                  continue;
               }

               // Storing null does not consume the null token; the shared nextNull call below does
               // that. Without it, the next pass would find a null where a name is expected.
               dto.paymentRequests = null;
            } else {
               if (hasValue) {
                  dto.paymentLinks = gson.getAdapter(PaymentsListPayloadDto.PaymentsListDto.class).read(reader);
                  continue;
               }

               dto.paymentLinks = null;
            }

            reader.nextNull();
         }

         // Runs after the last property, when the reader must be at the closing brace.
         reader.endObject();
         return dto;
      }
   }
}
