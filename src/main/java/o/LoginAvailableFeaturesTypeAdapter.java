/*
 * Gson adapter for the login payload's available-features object, leaving the field-level work to
 * the object itself. write passes Gson, the writer and the name writer to writeJson. read builds a
 * fresh object and lets readJson consume the JSON with the name reader. A null object and JSON
 * null stand for each other in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;

import java.io.IOException;

public final class LoginAvailableFeaturesTypeAdapter extends TypeAdapter<LoginPayloadDTO.LoginAvailableFeatures> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public LoginAvailableFeaturesTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	public final void write(JsonWriter writer, LoginPayloadDTO.LoginAvailableFeatures value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		LoginPayloadDTO.LoginAvailableFeatures proxyObj = value;
		Gson gsonInstance = gson;
		JsonNameWriter propWriter = nameWriter;
		proxyObj.writeJson(gsonInstance, writer, propWriter);
	}

	/**
	 * The null check consumes the token here, so readJson is called only on a non-null value.
	 */
	public final LoginPayloadDTO.LoginAvailableFeatures read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		LoginPayloadDTO.LoginAvailableFeatures proxyObj = new LoginPayloadDTO.LoginAvailableFeatures();
		proxyObj.readJson(gson, reader, nameReader);
		return proxyObj;
	}
}
