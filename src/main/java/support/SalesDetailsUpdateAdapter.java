/*
 * Reads and writes a SalesDetailsUpdate as a flat JSON object of four string properties:
 * operatorId, operatorName, shortCode and transactionId. The write method emits them in that fixed
 * order, naming each through the JsonNameWriter in helper. The read method walks the properties in
 * any order, resolves each name to an index with the JsonNameReader in lifecycle and stores the
 * value in the matching field. Both methods turn a JSON null at the top level into a null object
 * and back.
 */
package support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto;

import java.io.IOException;

/**
 * Because this is a raw TypeAdapter, write casts its argument to SalesDetailsUpdate, and a value
 * of any other type throws ClassCastException.
 */
public final class SalesDetailsUpdateAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private JsonNameReader lifecycle;
   private JsonNameWriter helper;

   public SalesDetailsUpdateAdapter(Gson gson, JsonNameReader lifecycle, JsonNameWriter helper) {
      this.gson = gson;
      this.lifecycle = lifecycle;
      this.helper = helper;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdate update = (CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdate) value;
         JsonNameWriter names = this.helper;
         writer.beginObject();
         // Field names are written through numeric name indices
         String operatorId = update.operatorId;
         // The write indices are 822 for operatorId, 739 for operatorName, 579 for shortCode and
         // 547 for transactionId. JsonWriter.value(String) writes a JSON null when the field is
         // null.
         names.writeName(writer, 822);
         writer.value(update.operatorId);
         String operatorName = update.operatorName;
         names.writeName(writer, 739);
         writer.value(update.operatorName);
         String shortCode = update.shortCode;
         names.writeName(writer, 579);
         writer.value(update.shortCode);
         String transactionId = update.transactionId;
         names.writeName(writer, 547);
         writer.value(update.transactionId);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdate update = new CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdate();
         JsonNameReader names = this.lifecycle;
         reader.beginObject();

         // Each property ends in exactly one consuming call: skipValue for unknown names,
         // nextString or nextBoolean for values, or nextNull for nulls. This keeps the reader
         // aligned on the next name.
         while(reader.hasNext()) {
            // Field names are matched through numeric name indices
            int nameIndex = names.readNameIndex(reader);
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            String text;
            // Index 326 maps to operatorId, 456 to shortCode, 632 to operatorName and 708 to
            // transactionId. Any other index is skipped together with its value.
            if (nameIndex != 326) {
               if (nameIndex != 456) {
                  if (nameIndex != 632) {
                     if (nameIndex != 708) {
                        reader.skipValue();
                        continue;
                     }

                     if (hasValue) {
                        // Booleans are accepted and stored as their string form
                        if (reader.peek() == JsonToken.BOOLEAN) {
                           // A JSON true becomes the string "true". In the else branch, nextString
                           // also returns a number as its text, so 42 becomes "42", while an
                           // object or array there makes nextString throw.
                           text = Boolean.toString(reader.nextBoolean());
                        } else {
                           text = reader.nextString();
                        }

                        update.transactionId = text;
                        continue;
                     }

                     // A JSON null clears the field, and the nextNull call after the branches
                     // consumes the null token.
                     update.transactionId = null;
                  } else {
                     if (hasValue) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                           text = Boolean.toString(reader.nextBoolean());
                        } else {
                           text = reader.nextString();
                        }

                        update.operatorName = text;
                        continue;
                     }

                     update.operatorName = null;
                  }
               } else {
                  if (hasValue) {
                     if (reader.peek() == JsonToken.BOOLEAN) {
                        text = Boolean.toString(reader.nextBoolean());
                     } else {
                        text = reader.nextString();
                     }

                     update.shortCode = text;
                     continue;
                  }

                  update.shortCode = null;
               }
            } else {
               if (hasValue) {
                  if (reader.peek() == JsonToken.BOOLEAN) {
                     text = Boolean.toString(reader.nextBoolean());
                  } else {
                     text = reader.nextString();
                  }

                  update.operatorId = text;
                  continue;
               }

               update.operatorId = null;
            }

            // Only the null branches reach this line, since every non-null path continues after
            // consuming its value.
            reader.nextNull();
         }

         // A field absent from the input keeps whatever value the newly constructed object held.
         reader.endObject();
         return update;
      }
   }
}
