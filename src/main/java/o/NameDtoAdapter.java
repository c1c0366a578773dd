/*
 * Gson type adapter that turns a name object, with a language code and a value, into a JSON object
 * and back. Field names are not literal strings. Writing passes a numeric id to the shared key
 * writer before each value. Reading asks the key reader for an id per property and dispatches on
 * it. Unknown ids are skipped, JSON null clears the matching field, and a boolean token is stored
 * as its string form.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.io.IOException;

public final class NameDtoAdapter extends TypeAdapter implements GeneratedAdapter
    {
        private Gson gson;
        private JsonKeyReader keyReader;
        private JsonKeyWriter keyWriter;

            public NameDtoAdapter(Gson gson, JsonKeyReader reader, JsonKeyWriter writer)
            {
                this.gson = gson;
                this.keyReader = reader;
                this.keyWriter = writer;
            }


            @Override
            public final void write(JsonWriter jsonWriter, java.lang.Object obj) throws IOException
            {
                // A null object is written as JSON null, not as an empty object.
                if (obj == null)
                {
                    jsonWriter.nullValue();
                }
                else
                {
                    PopularBusinessPayloadDto.NameDto dto = (PopularBusinessPayloadDto.NameDto) obj;
                    JsonKeyWriter writer = this.keyWriter;
                    jsonWriter.beginObject();
                    java.lang.String languageCode = dto.languageCode;
                    // Fields are written in a fixed order: language code first, then value.
                    writer.writeKey(jsonWriter, 567);
                    jsonWriter.value(dto.languageCode);
                    java.lang.String value = dto.value;
                    writer.writeKey(jsonWriter, 577);
                    jsonWriter.value(dto.value);
                    jsonWriter.endObject();
                }
            }

            @Override
                        public final java.lang.Object read(JsonReader jsonReader) throws IOException
            {
                // A top-level JSON null is consumed and yields null, which leaves the reader
                // positioned after that token.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.skipValue();
                    return null;
                }
                PopularBusinessPayloadDto.NameDto dto = new PopularBusinessPayloadDto.NameDto();
                JsonKeyReader reader = this.keyReader;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // Each property name becomes an int id, and the value's nullness is peeked
                    // once so each branch knows whether to read the value or clear the field.
                    int entries = reader.readKey(jsonReader);
                    boolean flag = jsonReader.peek() != JsonToken.NULL;
                    // Id 431 fills languageCode and id 572 fills value. For example, 572 passes
                    // the first test and fails the second, so it reaches the value branch; any
                    // other id is skipped.
                    if (entries != 431) {
                        if (entries != 572) {
                            jsonReader.skipValue();
                        } else if (flag) {
                            // A boolean is stored as "true" or "false". Any other non-null token
                            // goes through nextString, which accepts strings and numbers but
                            // throws on objects or arrays.
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                dto.value = jsonReader.nextString();
                            } else {
                                dto.value = Boolean.toString(jsonReader.nextBoolean());
                            }
                        } else {
                            // An explicit null clears the field, and nextNull is still needed to
                            // move the reader past the token.
                            dto.value = null;
                            jsonReader.nextNull();
                        }
                    } else {
                        if (flag) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                dto.languageCode = jsonReader.nextString();
                            } else {
                                dto.languageCode = Boolean.toString(jsonReader.nextBoolean());
                            }
                        } else {
                            dto.languageCode = null;
                            jsonReader.nextNull();
                        }
                    }
                }
                // endObject works only because every branch above consumed exactly one value.
                jsonReader.endObject();
                return dto;
            }
        }
