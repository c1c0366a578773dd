/*
 * Converts ChatBusinessProfileData to and from JSON for Gson. JSON null is handled here, and every
 * other value goes to the model's own writeJson and readJson. The constructor keeps a Gson, a
 * FieldNameReader for reads and a FieldNameWriter for writes. Neither delegated call in this
 * adapter receives the Gson.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.businessprofie.ChatBusinessProfileData;

import java.io.IOException;

public final class ChatBusinessProfileDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader lifecycle;
    private FieldNameWriter nonConfig;
    private Gson gson;

    public ChatBusinessProfileDataTypeAdapter(Gson gson,
            FieldNameReader lifecycle,
            FieldNameWriter nonConfig) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.nonConfig = nonConfig;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        ChatBusinessProfileData modelObject = (ChatBusinessProfileData) value;

        if (modelObject == null) {
            out.nullValue();
            return;
        }

        modelObject.writeJson(out, nonConfig);
    }

    @Override
    public Object read(JsonReader in) throws IOException {

        // An incoming null token is consumed with skipValue and returned as null, so no empty
        // model is built for it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ChatBusinessProfileData modelObject =
                new ChatBusinessProfileData();

        modelObject.readJson(in, lifecycle);

        return modelObject;
    }
}
