/*
 * Gson adapter for a single login feature that delegates to the feature's own writeJson and
 * readJson. It passes Gson and the shared name writer or name reader, so property names are
 * resolved by id. A null value is written as JSON null, and JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;

import java.io.IOException;

public final class LoginFeatureTypeAdapter extends TypeAdapter<LoginPayloadDTO.LoginFeature> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public LoginFeatureTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	public final void write(JsonWriter writer, LoginPayloadDTO.LoginFeature value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		LoginPayloadDTO.LoginFeature proxyObj = value;
		Gson gsonInstance = gson;
		JsonNameWriter propWriter = nameWriter;
		proxyObj.writeJson(gsonInstance, writer, propWriter);
	}

	/**
	 * The object is created before reading, so readJson fills it in place and the adapter only
	 * returns it.
	 */
	public final LoginPayloadDTO.LoginFeature read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		LoginPayloadDTO.LoginFeature proxyObj = new LoginPayloadDTO.LoginFeature();
		proxyObj.readJson(gson, reader, nameReader);
		return proxyObj;
	}
}
