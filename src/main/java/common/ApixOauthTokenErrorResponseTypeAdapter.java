/*
 * Serializes and parses an OAuth token error response with Gson's streaming API, addressing each
 * JSON property by a numeric index that FieldNameWriter turns into a name on output and
 * FieldNameReader produces from a name on input. write emits body, developerMessage, header, link
 * and status in that order, and hands the body, header and status values to adapters reached
 * through the shared Gson. read fills a fresh response object from the properties in whatever
 * order they arrive and ignores unknown ones. The indices used for writing differ from those
 * matched when reading, so each number must stay in step with its own name table.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.oauth.model.ApixOauthTokenErrorResponse;

import java.io.IOException;

public final class ApixOauthTokenErrorResponseTypeAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public ApixOauthTokenErrorResponseTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null response becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ApixOauthTokenErrorResponse apixOauthTokenErrorResponse = (ApixOauthTokenErrorResponse) value;
        Gson adapterGson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        writer.beginObject();
        if (apixOauthTokenErrorResponse != apixOauthTokenErrorResponse.body) {
            fieldNameWriter.writeFieldName(writer, 556);
            Object body = apixOauthTokenErrorResponse.body;
            // The body is declared as Object, so its adapter is looked up through the shared Gson
            // together with the value itself rather than fixed in advance.
            RuntimeAdapters.adapterFor(adapterGson, Object.class, body).write(writer, body);
        }
        String developerMessage = apixOauthTokenErrorResponse.developerMessage;
        fieldNameWriter.writeFieldName(writer, 722);
        // JsonWriter.value accepts a null String, so a missing message is passed straight to the
        // writer with no check here.
        writer.value(apixOauthTokenErrorResponse.developerMessage);
        ApixOauthTokenErrorResponse.Header header = apixOauthTokenErrorResponse.header;
        fieldNameWriter.writeFieldName(writer, 10);
        ApixOauthTokenErrorResponse.Header headerValue = apixOauthTokenErrorResponse.header;
        RuntimeAdapters.adapterFor(adapterGson, ApixOauthTokenErrorResponse.Header.class, headerValue).write(writer, headerValue);
        String link = apixOauthTokenErrorResponse.link;
        fieldNameWriter.writeFieldName(writer, 546);
        writer.value(apixOauthTokenErrorResponse.link);
        ApixOauthTokenErrorResponse.Status status = apixOauthTokenErrorResponse.status;
        fieldNameWriter.writeFieldName(writer, 178);
        ApixOauthTokenErrorResponse.Status statusValue = apixOauthTokenErrorResponse.status;
        RuntimeAdapters.adapterFor(adapterGson, ApixOauthTokenErrorResponse.Status.class, statusValue).write(writer, statusValue);
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        boolean hasValue;
        // A JSON null for the whole object is consumed and yields null, so callers never get a
        // half-filled response for it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties absent from the input keep whatever values the no-arg constructor gives them.
        ApixOauthTokenErrorResponse apixOauthTokenErrorResponse = new ApixOauthTokenErrorResponse();
        Gson adapterGson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldNameReader.readFieldIndex(reader);
            // Nullness is recorded before dispatch because each branch must either read a value or
            // consume the null itself with nextNull, leaving the reader on the next property.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Index 262 sets status, 407 body, 673 header, 802 developerMessage and 805 link; the
            // value under any other index is skipped.
            if (fieldIndex != 262) {
                if (fieldIndex != 407) {
                    if (fieldIndex != 673) {
                        if (fieldIndex != 802) {
                            if (fieldIndex != 805) {
                                reader.skipValue();
                            } else if (hasValue) {
                                // A boolean token is stored as its text, so true becomes "true";
                                // other tokens go through nextString, which takes strings and
                                // numbers and throws on objects or arrays.
                                if (reader.peek() == JsonToken.BOOLEAN) {
                                    apixOauthTokenErrorResponse.link = String.valueOf(reader.nextBoolean());
                                } else {
                                    apixOauthTokenErrorResponse.link = reader.nextString();
                                }
                            } else {
                                apixOauthTokenErrorResponse.link = null;
                                reader.nextNull();
                            }
                        } else if (hasValue) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                apixOauthTokenErrorResponse.developerMessage = String.valueOf(reader.nextBoolean());
                            } else {
                                apixOauthTokenErrorResponse.developerMessage = reader.nextString();
                            }
                        } else {
                            apixOauthTokenErrorResponse.developerMessage = null;
                            reader.nextNull();
                        }
                    } else if (hasValue) {
                        apixOauthTokenErrorResponse.header = adapterGson.getAdapter(ApixOauthTokenErrorResponse.Header.class).read(reader);
                    } else {
                        apixOauthTokenErrorResponse.header = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    // The body is parsed with Gson's adapter for Object, so it arrives as generic
                    // maps, lists, strings, numbers and booleans rather than a typed model.
                    Object body = adapterGson.getAdapter(Object.class).read(reader);
                    apixOauthTokenErrorResponse.body = body;
                } else {
                    apixOauthTokenErrorResponse.body = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                apixOauthTokenErrorResponse.status = adapterGson.getAdapter(ApixOauthTokenErrorResponse.Status.class).read(reader);
            } else {
                apixOauthTokenErrorResponse.status = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return apixOauthTokenErrorResponse;
    }
}
