/*
 * Gson adapter for the roll-up-all-stores payload that hands both directions to the payload
 * itself. For non-null values, write passes Gson and the name writer to writeJson. read creates an
 * empty payload and fills it through readJson with Gson and the name reader. JSON null stands for
 * a null payload.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.RollUpAllStoresPayloadDTO;

import java.io.IOException;

public final class RollUpAllStoresTypeAdapter extends TypeAdapter<RollUpAllStoresPayloadDTO> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public RollUpAllStoresTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	public final void write(JsonWriter writer, RollUpAllStoresPayloadDTO value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		RollUpAllStoresPayloadDTO proxyObj = value;
		Gson gsonInstance = gson;
		JsonNameWriter propWriter = nameWriter;
		proxyObj.writeJson(gsonInstance, writer, propWriter);
	}

	/**
	 * A JSON null is skipped and returned as null; anything else goes to readJson.
	 */
	public final RollUpAllStoresPayloadDTO read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		RollUpAllStoresPayloadDTO proxyObj = new RollUpAllStoresPayloadDTO();
		proxyObj.readJson(gson, reader, nameReader);
		return proxyObj;
	}
}
