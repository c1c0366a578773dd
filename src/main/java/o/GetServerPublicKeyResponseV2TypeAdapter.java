/*
 * Converts GetServerPublicKeyResponseV2 to and from JSON for Gson using numeric property ids.
 * write emits serverPublicKey and serverPublicKeySignature, then the base properties through
 * writeBaseFields, all inside one object. read matches two ids to those string fields and passes
 * every other id to readBaseField. That leaves base properties, and any unknown ones, to the base
 * class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.securechannel.v2.GetServerPublicKeyResponseV2;

import java.io.IOException;

public final class GetServerPublicKeyResponseV2TypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader nameReader;
    private NameIdWriter fieldWriter;

    public GetServerPublicKeyResponseV2TypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        GetServerPublicKeyResponseV2 getServerPublicKeyResponseV2 = (GetServerPublicKeyResponseV2) obj;
        jsonWriter.beginObject();
        // The key is written before its signature, each name written from its id. JsonWriter.value
        // writes a null string as JSON null.
        this.fieldWriter.writeFieldName(jsonWriter, 493);
        jsonWriter.value(getServerPublicKeyResponseV2.serverPublicKey);
        this.fieldWriter.writeFieldName(jsonWriter, 537);
        jsonWriter.value(getServerPublicKeyResponseV2.serverPublicKeySignature);
        // Base properties go into the same object, so writeBaseFields adds its pairs after the two
        // strings and before endObject.
        getServerPublicKeyResponseV2.writeBaseFields(this.gson, jsonWriter, this.fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        GetServerPublicKeyResponseV2 getServerPublicKeyResponseV2 = new GetServerPublicKeyResponseV2();
        Gson gson = this.gson;
        NameIdReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // property names are mapped to numeric ids by the name reader
            int fieldId = nameReader.readFieldId(jsonReader);
            // A null value for either string field only clears the field, and the JSON null is
            // then consumed by nextNull after the dispatch.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            String nextString;
            // Id 156 sets serverPublicKeySignature and id 216 sets serverPublicKey.
            if (fieldId != 156) {
                if (fieldId != 216) {
                    // readBaseField must consume the value for every id it receives, because the
                    // loop continues straight to the next name.
                    getServerPublicKeyResponseV2.readBaseField(gson, jsonReader, fieldId);
                    continue;
                } else if (hasValue) {
                    // A boolean is stored as "true" or "false". A number comes back from
                    // nextString as its text, and an object or array makes nextString throw.
                    if (jsonReader.peek() != JsonToken.BOOLEAN) {
                        nextString = jsonReader.nextString();
                    } else {
                        nextString = Boolean.toString(jsonReader.nextBoolean());
                    }
                    getServerPublicKeyResponseV2.serverPublicKey = nextString;
                    continue;
                } else {
                    getServerPublicKeyResponseV2.serverPublicKey = null;
                }
            } else if (hasValue) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    nextString = jsonReader.nextString();
                } else {
                    nextString = Boolean.toString(jsonReader.nextBoolean());
                }
                getServerPublicKeyResponseV2.serverPublicKeySignature = nextString;
                continue;
            } else {
                getServerPublicKeyResponseV2.serverPublicKeySignature = null;
            }
            // consume the JSON null of a field set to null above
            jsonReader.nextNull();
        }
        // Reached once hasNext is false; a repeated property keeps the last value read.
        jsonReader.endObject();
        return getServerPublicKeyResponseV2;
    }
}
