/*
 * Top-level Gson adapter for the login payload. It handles JSON null itself and hands every
 * non-null value to the payload's writeJson, or to readJson on a new payload. Gson goes along with
 * the name mapper, which gives the payload's own code access to other registered adapters.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;

import java.io.IOException;

public final class LoginPayloadTypeAdapter extends TypeAdapter<LoginPayloadDTO> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public LoginPayloadTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	/**
	 * write mirrors read: a null value goes out as JSON null, and JSON null comes in as null.
	 */
	public final void write(JsonWriter writer, LoginPayloadDTO value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		LoginPayloadDTO proxyObj = value;
		Gson gsonInstance = gson;
		JsonNameWriter propWriter = nameWriter;
		proxyObj.writeJson(gsonInstance, writer, propWriter);
	}

	public final LoginPayloadDTO read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		LoginPayloadDTO proxyObj = new LoginPayloadDTO();
		proxyObj.readJson(gson, reader, nameReader);
		return proxyObj;
	}
}
