/*
 * Gson type adapter that turns a payment sender object, with a name, a short code and a till
 * number, into a JSON object and back. Writing emits the three fields in a fixed order, each
 * preceded by a numeric id handed to the shared key writer. Reading asks the key reader for an id
 * per property and dispatches on it. Unknown ids are skipped, JSON null clears the matching field,
 * and boolean tokens are kept as their string form.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto;

import java.io.IOException;

public final class PaymentSenderDtoAdapter extends TypeAdapter implements GeneratedAdapter
    {
        private Gson gson;
        private JsonKeyReader keyReader;
        private JsonKeyWriter keyWriter;

            public PaymentSenderDtoAdapter(Gson gson, JsonKeyReader reader, JsonKeyWriter writer)
            {
                this.gson = gson;
                this.keyReader = reader;
                this.keyWriter = writer;
            }


            @Override
            public final void write(JsonWriter jsonWriter, java.lang.Object obj) throws IOException
            {
                // A null sender is written as JSON null, not as an empty object.
                if (obj == null)
                {
                    jsonWriter.nullValue();
                }
                else
                {
                    PaymentsListPayloadDto.PaymentSenderDto dto = (PaymentsListPayloadDto.PaymentSenderDto) obj;
                    JsonKeyWriter writer = this.keyWriter;
                    jsonWriter.beginObject();
                    java.lang.String name = dto.name;
                    // Fields go out in the order name, short code, till number, each id written
                    // immediately before its value.
                    writer.writeKey(jsonWriter, 755);
                    jsonWriter.value(dto.name);
                    java.lang.String shortCode = dto.shortCode;
                    writer.writeKey(jsonWriter, 579);
                    jsonWriter.value(dto.shortCode);
                    java.lang.String tillNumber = dto.tillNumber;
                    writer.writeKey(jsonWriter, 694);
                    jsonWriter.value(dto.tillNumber);
                    jsonWriter.endObject();
                }
            }

            @Override
                        public final java.lang.Object read(JsonReader jsonReader) throws IOException
            {
                // A top-level JSON null is consumed and yields null, which leaves the reader after
                // that token.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.skipValue();
                    return null;
                }
                PaymentsListPayloadDto.PaymentSenderDto dto = new PaymentsListPayloadDto.PaymentSenderDto();
                JsonKeyReader reader = this.keyReader;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // Each property name is mapped to an int id, and the value's nullness is
                    // peeked once so each branch knows whether to read the value or clear the
                    // field.
                    int entries = reader.readKey(jsonReader);
                    boolean flag = jsonReader.peek() != JsonToken.NULL;
                    // Id 406 fills tillNumber, 456 fills shortCode and 694 fills name. For
                    // example, 456 fails the first test, skips the middle branch and lands in the
                    // final else.
                    if (entries == 406) {
                        if (flag) {
                            // A boolean is stored as "true" or "false". Other tokens go through
                            // nextString, which accepts strings and numbers and throws on objects
                            // or arrays.
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                dto.tillNumber = jsonReader.nextString();
                            } else {
                                dto.tillNumber = Boolean.toString(jsonReader.nextBoolean());
                            }
                        } else {
                            // An explicit null clears the field, and nextNull is still needed to
                            // move past the token.
                            dto.tillNumber = null;
                            jsonReader.nextNull();
                        }
                    } else if (entries != 456) {
                        if (entries != 694) {
                            // The value of an unknown id is skipped whole, nested objects
                            // included, so extra properties are tolerated.
                            jsonReader.skipValue();
                        } else if (flag) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                dto.name = jsonReader.nextString();
                            } else {
                                dto.name = Boolean.toString(jsonReader.nextBoolean());
                            }
                        } else {
                            dto.name = null;
                            jsonReader.nextNull();
                        }
                    } else {
                        if (flag) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                dto.shortCode = jsonReader.nextString();
                            } else {
                                dto.shortCode = Boolean.toString(jsonReader.nextBoolean());
                            }
                        } else {
                            dto.shortCode = null;
                            jsonReader.nextNull();
                        }
                    }
                }
                // endObject succeeds only because every branch above consumed exactly one value.
                jsonReader.endObject();
                return dto;
            }
        }
