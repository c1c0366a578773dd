/*
 * Converts an icon response's data object to and from JSON with Gson's streaming API, as an object
 * holding a hash-match flag and an icon string. Property names are never spelled out here. write
 * asks the name writer to emit each name from a numeric id, and read asks the name reader to turn
 * each incoming name into an id that picks the field. A null object and JSON null stand for each
 * other in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.icon.dto.IconResponseDto;

import java.io.IOException;

public final class IconDataTypeAdapter extends TypeAdapter<IconResponseDto.Data> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public IconDataTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	/**
	 * A null value becomes JSON null, not an empty object.
	 */
	public final void write(JsonWriter writer, IconResponseDto.Data value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		IconResponseDto.Data proxyObj = value;
		JsonNameWriter propWriter = nameWriter;
		writer.beginObject();
		// Names come from the name writer by id, so renaming a property means changing that
		// mapping, not this method.
		propWriter.writeName(writer, 232);
		writer.value(proxyObj.hashMatches);
		propWriter.writeName(writer, 842);
		writer.value(proxyObj.icon);
		writer.endObject();
	}

	/**
	 * Returns null for a JSON null; otherwise it starts from a fresh Data, so fields missing from
	 * the JSON keep their defaults.
	 */
	public final IconResponseDto.Data read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		IconResponseDto.Data proxyObj = new IconResponseDto.Data();
		Gson gsonInstance = gson;
		JsonNameReader propReader = nameReader;
		reader.beginObject();
		while (reader.hasNext()) {
			// property names are mapped to numeric ids by the name reader
			int propIndex = propReader.readNameIndex(reader);
			// isExist is false only when the next value is JSON null, and each case must then
			// consume that null with nextNull.
			boolean isExist = true;
			if (reader.peek() != JsonToken.NULL) {
				isExist = true;
			} else {
				isExist = false;
			}
			switch (propIndex) {
				case 492:
					if (isExist) {
						// A boolean token is accepted and stored as its text, so true becomes
						// "true"; any other token goes through nextString.
						String helper$icon = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean());
						proxyObj.icon = helper$icon;
						break;
					}
					proxyObj.icon = null;
					reader.nextNull();
					break;
				case 621:
					if (isExist) {
						// The Boolean is read through Gson's registered adapter; on null,
						// hashMatches is left untouched, whereas icon is set to null.
						Boolean helper$hashMatches = gsonInstance.getAdapter(Boolean.class).read(reader);
						proxyObj.hashMatches = helper$hashMatches;
						break;
					}
					reader.nextNull();
					break;
				default:
					// Unknown ids skip their value so the loop stays lined up on the next property
					// name.
					reader.skipValue();
					break;
			}
		}
		reader.endObject();
		return proxyObj;
	}
}
