/*
 * Serializes a SynchronizationVersionsContentResponseDto as a JSON object of four Integer
 * properties and rebuilds it from one. The write method emits accountSettings, favorites,
 * miniAppFrequents and paymentGroups in that order, naming each through the JsonNameWriter in
 * helper and writing each value with an adapter resolved from gson. The read method walks
 * properties in any order, resolves each name to an index with the JsonNameReader in lifecycle and
 * decodes values with Gson's Integer adapter.
 */
package support;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationVersionsResponse;

import java.io.IOException;

/**
 * Because this is a raw TypeAdapter, write casts its argument to
 * SynchronizationVersionsContentResponseDto, and a value of any other type throws
 * ClassCastException.
 */
public final class SynchronizationVersionsContentResponseDtoAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private JsonNameReader lifecycle;
   private JsonNameWriter helper;

   public SynchronizationVersionsContentResponseDtoAdapter(Gson gson, JsonNameReader lifecycle, JsonNameWriter helper) {
      this.gson = gson;
      this.lifecycle = lifecycle;
      this.helper = helper;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto dto = (SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto) value;
         Gson gson = this.gson;
         JsonNameWriter names = this.helper;
         writer.beginObject();
         // Field names are written through numeric name indices
         Integer accountSettingsValue = dto.accountSettings;
         // The write indices are 773 for accountSettings, 793 for favorites, 509 for
         // miniAppFrequents and 226 for paymentGroups.
         names.writeName(writer, 773);
         Class accountSettingsType = Integer.class;
         Integer accountSettings = dto.accountSettings;
         // Each field's value adapter is resolved from gson, the declared Integer type and the
         // current value, and it writes the value right after the name just emitted.
         TypeAdapterResolver.adapterFor(gson, accountSettingsType, accountSettings).write(writer, accountSettings);
         Integer favoritesValue = dto.favorites;
         names.writeName(writer, 793);
         Class favoritesType = Integer.class;
         Integer favorites = dto.favorites;
         TypeAdapterResolver.adapterFor(gson, favoritesType, favorites).write(writer, favorites);
         Integer miniAppFrequentsValue = dto.miniAppFrequents;
         names.writeName(writer, 509);
         Class miniAppFrequentsType = Integer.class;
         Integer miniAppFrequents = dto.miniAppFrequents;
         TypeAdapterResolver.adapterFor(gson, miniAppFrequentsType, miniAppFrequents).write(writer, miniAppFrequents);
         Integer paymentGroupsValue = dto.paymentGroups;
         names.writeName(writer, 226);
         Class paymentGroupsType = Integer.class;
         Integer paymentGroups = dto.paymentGroups;
         TypeAdapterResolver.adapterFor(gson, paymentGroupsType, paymentGroups).write(writer, paymentGroups);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto dto = new SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto();
         Gson gson = this.gson;
         JsonNameReader names = this.lifecycle;
         reader.beginObject();

         // The loop runs until the closing brace. Properties may come in any order, and a repeated
         // name overwrites the earlier value.
         while(reader.hasNext()) {
            // Field names are matched through numeric name indices
            int nameIndex = names.readNameIndex(reader);
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // The read indices are 368 for favorites, 645 for accountSettings, 692 for
            // miniAppFrequents and 954 for paymentGroups. Any other name has its value skipped.
            if (nameIndex != 368) {
               if (nameIndex != 645) {
                  if (nameIndex != 692) {
                     if (nameIndex != 954) {
                        reader.skipValue();
                        continue;
                     }

                     if (hasValue) {
                        // Gson's Integer adapter accepts a JSON number or a string holding one. It
                        // throws when the value does not fit an int, for example 3000000000.
                        dto.paymentGroups = gson.getAdapter(Integer.class).read(reader);
                        continue;
                     }

                     // Null is stored without consuming the token, and the nextNull call after the
                     // branches consumes it.
                     dto.paymentGroups = null;
                  } else {
                     if (hasValue) {
                        dto.miniAppFrequents = gson.getAdapter(Integer.class).read(reader);
                        continue;
                     }

                     dto.miniAppFrequents = null;
                  }
               } else {
                  if (hasValue) {
                     dto.accountSettings = gson.getAdapter(Integer.class).read(reader);
                     continue;
                  }

                  dto.accountSettings = null;
               }
            } else {
               if (hasValue) {
                  dto.favorites = gson.getAdapter(Integer.class).read(reader);
                  continue;
               }

               dto.favorites = null;
            }

            reader.nextNull();
         }

         // A property missing from the input leaves its field as the new DTO was constructed.
         reader.endObject();
         return dto;
      }
   }
}
