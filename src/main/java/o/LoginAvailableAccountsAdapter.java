/*
 * Gson type adapter for the nested LoginPayloadDTO.LoginAvailableAccounts type. It creates or
 * unwraps the object and hands parsing and writing to its fromJson and toJson methods, passing
 * along the Gson instance and the name reader or writer supplied at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;

import java.io.IOException;

public final class LoginAvailableAccountsAdapter extends TypeAdapter implements AdapterFactory {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public LoginAvailableAccountsAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A null token is consumed rather than just peeked, so the reader stays in step with the
        // enclosing structure, and the result is null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        LoginPayloadDTO.LoginAvailableAccounts loginAvailableAccounts = new LoginPayloadDTO.LoginAvailableAccounts();
        loginAvailableAccounts.fromJson(this.gson, jsonReader, this.nameReader);
        return loginAvailableAccounts;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value becomes a JSON null. Any other value is cast to LoginAvailableAccounts, so
        // a value of another type throws ClassCastException.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((LoginPayloadDTO.LoginAvailableAccounts) obj).toJson(this.gson, jsonWriter, this.nameWriter);
        }
    }
}
