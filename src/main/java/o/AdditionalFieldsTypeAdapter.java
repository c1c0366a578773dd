/*
 * Converts AdditionalFields objects to and from JSON for Gson, with property names going through
 * numeric ids instead of literal strings. write emits all seven properties in a fixed order, gives
 * the name writer one id per property and delegates the nested balance to another adapter. read
 * walks the object, asks the name reader for each property's id and dispatches on it to fill a
 * fresh instance. Ids it does not recognise are skipped, so unknown properties are tolerated.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.AdditionalFields;
import com.dortatra.mpesa.commons.AvailableBalance;

import java.io.IOException;

public final class AdditionalFieldsTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    /**
     * The Gson instance supplies the adapter for the nested AvailableBalance, both when resolving
     * one for writing and when reading; the name reader and writer translate between property
     * names and ids.
     */
    private Gson gson;
    private NameIdReader nameReader;
    private NameIdWriter fieldWriter;

    public AdditionalFieldsTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null, which read turns back into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AdditionalFields additionalFields = (AdditionalFields) obj;
        Gson gson = this.gson;
        NameIdWriter nameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        String str = additionalFields.accountBlockedUntil;
        // Each property is preceded by a name written from an id, so every id must stay paired
        // with the value line that follows it.
        nameWriter.writeFieldName(jsonWriter, 492);
        // JsonWriter.value accepts a null string and writes JSON null in its place.
        jsonWriter.value(additionalFields.accountBlockedUntil);
        AvailableBalance availableBalance = additionalFields.availableBalance;
        nameWriter.writeFieldName(jsonWriter, 710);
        // The nested balance, possibly null, is written by the adapter AdapterResolver returns for
        // the declared class and this value, so it goes out as a nested value and not as text.
        AdapterResolver.resolve(gson, AvailableBalance.class, additionalFields.availableBalance).write(jsonWriter, additionalFields.availableBalance);
        str = additionalFields.dailyLimit;
        nameWriter.writeFieldName(jsonWriter, 561);
        jsonWriter.value(additionalFields.dailyLimit);
        str = additionalFields.errorCode;
        nameWriter.writeFieldName(jsonWriter, 640);
        jsonWriter.value(additionalFields.errorCode);
        str = additionalFields.g2ErrorDescription;
        nameWriter.writeFieldName(jsonWriter, 359);
        jsonWriter.value(additionalFields.g2ErrorDescription);
        str = additionalFields.maxLimit;
        nameWriter.writeFieldName(jsonWriter, 94);
        jsonWriter.value(additionalFields.maxLimit);
        str = additionalFields.minLimit;
        nameWriter.writeFieldName(jsonWriter, 427);
        jsonWriter.value(additionalFields.minLimit);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object is consumed and yields null, not an empty instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AdditionalFields additionalFields = new AdditionalFields();
        Gson gson = this.gson;
        NameIdReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // property names are mapped to numeric ids by the name reader
            int fieldId = nameReader.readFieldId(jsonReader);
            // Checked before dispatch: for a null value the matched branch only clears its field
            // and falls through to nextNull below, while for a non-null value the branch consumes
            // the value itself and continues.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            String nextString;
            // The nested ifs dispatch on the id: 37 sets availableBalance, 249 errorCode, 327
            // accountBlockedUntil, 450 dailyLimit, 713 maxLimit, 827 minLimit and 934
            // g2ErrorDescription.
            if (fieldId != 37) {
                if (fieldId != 249) {
                    if (fieldId != 327) {
                        if (fieldId != 450) {
                            if (fieldId != 713) {
                                if (fieldId != 827) {
                                    if (fieldId != 934) {
                                        // An unrecognised id skips its whole value, nested objects
                                        // included, and continues, so nextNull is never reached
                                        // for it.
                                        jsonReader.skipValue();
                                        continue;
                                    } else if (hasValue) {
                                        // A boolean is accepted and stored as text, so true
                                        // becomes "true". Any other token goes through nextString,
                                        // which returns a number as its text, for example 500
                                        // becomes "500", and throws on an object or array.
                                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                            nextString = jsonReader.nextString();
                                        } else {
                                            nextString = Boolean.toString(jsonReader.nextBoolean());
                                        }
                                        additionalFields.g2ErrorDescription = nextString;
                                        continue;
                                    } else {
                                        additionalFields.g2ErrorDescription = null;
                                    }
                                } else if (hasValue) {
                                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                        nextString = jsonReader.nextString();
                                    } else {
                                        nextString = Boolean.toString(jsonReader.nextBoolean());
                                    }
                                    additionalFields.minLimit = nextString;
                                    continue;
                                } else {
                                    additionalFields.minLimit = null;
                                }
                            } else if (hasValue) {
                                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                    nextString = jsonReader.nextString();
                                } else {
                                    nextString = Boolean.toString(jsonReader.nextBoolean());
                                }
                                additionalFields.maxLimit = nextString;
                                continue;
                            } else {
                                additionalFields.maxLimit = null;
                            }
                        } else if (hasValue) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                nextString = jsonReader.nextString();
                            } else {
                                nextString = Boolean.toString(jsonReader.nextBoolean());
                            }
                            additionalFields.dailyLimit = nextString;
                            continue;
                        } else {
                            additionalFields.dailyLimit = null;
                        }
                    } else if (hasValue) {
                        if (jsonReader.peek() != JsonToken.BOOLEAN) {
                            nextString = jsonReader.nextString();
                        } else {
                            nextString = Boolean.toString(jsonReader.nextBoolean());
                        }
                        additionalFields.accountBlockedUntil = nextString;
                        continue;
                    } else {
                        additionalFields.accountBlockedUntil = null;
                    }
                } else if (hasValue) {
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        nextString = jsonReader.nextString();
                    } else {
                        nextString = Boolean.toString(jsonReader.nextBoolean());
                    }
                    additionalFields.errorCode = nextString;
                    continue;
                } else {
                    additionalFields.errorCode = null;
                }
            } else if (hasValue) {
                // A non-null balance is read by the adapter Gson holds for AvailableBalance, which
                // consumes the whole nested value.
                additionalFields.availableBalance = gson.getAdapter(AvailableBalance.class).read(jsonReader);
                continue;
            } else {
                additionalFields.availableBalance = null;
            }
            // consume the JSON null of a field set to null above
            jsonReader.nextNull();
        }
        // Reached once hasNext reports no more properties. A property repeated in the input
        // overwrites the earlier value, so the last one wins.
        jsonReader.endObject();
        return additionalFields;
    }
}
