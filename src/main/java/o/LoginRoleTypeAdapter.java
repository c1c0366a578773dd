/*
 * Gson adapter for a login role that delegates to the role's writeJson and readJson. Unlike the
 * other login adapters, it passes no Gson instance, only the writer with the name writer or the
 * reader with the name reader. The role's own code therefore works without looking up other
 * adapters. A null role and JSON null stand for each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;

import java.io.IOException;

public final class LoginRoleTypeAdapter extends TypeAdapter<LoginPayloadDTO.LoginRole> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public LoginRoleTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	public final void write(JsonWriter writer, LoginPayloadDTO.LoginRole value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		LoginPayloadDTO.LoginRole proxyObj = value;
		JsonNameWriter propWriter = nameWriter;
		proxyObj.writeJson(writer, propWriter);
	}

	/**
	 * A JSON null is consumed here and yields null without creating a role.
	 */
	public final LoginPayloadDTO.LoginRole read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		LoginPayloadDTO.LoginRole proxyObj = new LoginPayloadDTO.LoginRole();
		proxyObj.readJson(reader, nameReader);
		return proxyObj;
	}
}
