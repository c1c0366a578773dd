/*
 * Gson adapter for a login segment. write hands a non-null segment, Gson and the name writer to
 * the segment's writeJson. read creates an empty segment and lets readJson fill it from the
 * stream, using Gson and the name reader. A null segment is written as JSON null and read back as
 * null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;

import java.io.IOException;

public final class LoginSegmentTypeAdapter extends TypeAdapter<LoginPayloadDTO.LoginSegment> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public LoginSegmentTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	public final void write(JsonWriter writer, LoginPayloadDTO.LoginSegment value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		LoginPayloadDTO.LoginSegment proxyObj = value;
		Gson gsonInstance = gson;
		JsonNameWriter propWriter = nameWriter;
		proxyObj.writeJson(gsonInstance, writer, propWriter);
	}

	/**
	 * The null is consumed with skipValue so the reader moves past it before returning.
	 */
	public final LoginPayloadDTO.LoginSegment read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		LoginPayloadDTO.LoginSegment proxyObj = new LoginPayloadDTO.LoginSegment();
		proxyObj.readJson(gson, reader, nameReader);
		return proxyObj;
	}
}
