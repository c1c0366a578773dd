/*
 * Converts a due bill to and from a flat JSON object of nine string fields: account name and
 * number, currency, amount and date due, image, invoice id, organisation name and short code.
 * Writing emits all nine in a fixed order by numeric name id, nulls included. Reading walks the
 * properties, matches each name id through a nested chain of comparisons, and stores the text.
 * Unknown properties are skipped, and an explicit null clears the matching field. No values here
 * go through Gson adapters: everything is read and written as plain strings.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.duebills.DueBillDto;

import java.io.IOException;

public final class DueBillAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public DueBillAdapter(Gson gson, FieldNameReader fieldreader, FieldNameWriter fieldwriter) {
        this.gson = gson;
        this.nameReader = fieldreader;
        this.nameWriter = fieldwriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null bill becomes a JSON null, not an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DueBillDto dueBillDto = (DueBillDto) obj;
        FieldNameWriter fieldWriter = this.nameWriter;
        jsonWriter.beginObject();
        String accountName = dueBillDto.accountName;
        // Each pair writes a name id through the shared writer and then the raw string. dueAmount
        // is a string too, so amounts pass through exactly as given, with no number formatting.
        fieldWriter.writeFieldName(jsonWriter, 156);
        jsonWriter.value(dueBillDto.accountName);
        String accountNumber = dueBillDto.accountNumber;
        fieldWriter.writeFieldName(jsonWriter, 922);
        jsonWriter.value(dueBillDto.accountNumber);
        String currency = dueBillDto.currency;
        // Currency is written with name id 5, the same id AggregatedTransactionAdapter uses for
        // its currency.
        fieldWriter.writeFieldName(jsonWriter, 5);
        jsonWriter.value(dueBillDto.currency);
        String dueAmount = dueBillDto.dueAmount;
        fieldWriter.writeFieldName(jsonWriter, 475);
        jsonWriter.value(dueBillDto.dueAmount);
        String dueDate = dueBillDto.dueDate;
        fieldWriter.writeFieldName(jsonWriter, 558);
        jsonWriter.value(dueBillDto.dueDate);
        String image = dueBillDto.image;
        fieldWriter.writeFieldName(jsonWriter, 141);
        jsonWriter.value(dueBillDto.image);
        String invoiceId = dueBillDto.invoiceId;
        fieldWriter.writeFieldName(jsonWriter, 759);
        jsonWriter.value(dueBillDto.invoiceId);
        String organizationName = dueBillDto.organizationName;
        fieldWriter.writeFieldName(jsonWriter, 726);
        jsonWriter.value(dueBillDto.organizationName);
        String shortCode = dueBillDto.shortCode;
        fieldWriter.writeFieldName(jsonWriter, 579);
        jsonWriter.value(dueBillDto.shortCode);
        // Every field is always written, so the object always has nine properties, some of which
        // may be null.
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and the method returns null rather than a blank DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DueBillDto dueBillDto = new DueBillDto();
        FieldNameReader fieldReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The property name is consumed here and turned into an id. Checking for null first
            // lets each branch either store text or clear its field.
            int entries = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The checks run in ascending id order, from 337 to 723, and each known id sets one
            // field. For example, id 588 fails 337, 456, 516 and 550 and then sets invoiceId. An
            // id that matches none of the nine reaches skipValue at the innermost level.
            if (entries != 337) {
                if (entries != 456) {
                    if (entries != 516) {
                        if (entries != 550) {
                            if (entries != 588) {
                                if (entries != 616) {
                                    if (entries != 628) {
                                        if (entries != 641) {
                                            if (entries != 723) {
                                                // An unrecognised property is skipped whole, so the
                                                // server can add fields without breaking this
                                                // reader.
                                                jsonReader.skipValue();
                                                continue;
                                            } else if (hasValue) {
                                                // A boolean token is stored as "true" or "false".
                                                // Numbers and strings are read as text through
                                                // nextString.
                                                dueBillDto.dueAmount = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                                continue;
                                            } else {
                                                // Each null branch clears its field and then breaks
                                                // out of the chain, so the shared nextNull below
                                                // consumes the token.
                                                dueBillDto.dueAmount = null;
                                            }
                                        } else if (hasValue) {
                                            dueBillDto.organizationName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            continue;
                                        } else {
                                            dueBillDto.organizationName = null;
                                        }
                                    } else if (hasValue) {
                                        dueBillDto.currency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                        continue;
                                    } else {
                                        dueBillDto.currency = null;
                                    }
                                } else if (hasValue) {
                                    dueBillDto.dueDate = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                    continue;
                                } else {
                                    dueBillDto.dueDate = null;
                                }
                            } else if (hasValue) {
                                dueBillDto.invoiceId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                continue;
                            } else {
                                dueBillDto.invoiceId = null;
                            }
                        } else if (hasValue) {
                            dueBillDto.image = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            dueBillDto.image = null;
                        }
                    } else if (hasValue) {
                        dueBillDto.accountNumber = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        dueBillDto.accountNumber = null;
                    }
                } else if (hasValue) {
                    dueBillDto.shortCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    dueBillDto.shortCode = null;
                }
            } else if (hasValue) {
                dueBillDto.accountName = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                continue;
            } else {
                dueBillDto.accountName = null;
            }
            // This runs only after a known field was set to null, and it moves the reader past
            // that null value.
            jsonReader.nextNull();
        }
        // endObject expects every property to have been consumed. The skipValue and nextNull paths
        // make sure none is left.
        jsonReader.endObject();
        return dueBillDto;
    }
}
