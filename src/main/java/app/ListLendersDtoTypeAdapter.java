/*
 * Gson type adapter for the nested ListLendersDto that turns JSON null into Java null and back.
 * Other values are delegated to the DTO's own readJson or writeJson, which receive the Gson
 * instance and the read or write context held since construction.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.list.ListLendersPayloadDto;

import java.io.IOException;

public final class ListLendersDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
	private Gson gson;
	private JsonReadContext lifecycle;
	private JsonWriteContext instance;

	public ListLendersDtoTypeAdapter(Gson gson, JsonReadContext lifecycle, JsonWriteContext instance) {
		this.gson = gson;
		this.lifecycle = lifecycle;
		this.instance = instance;
	}

	@Override
	public final void write(JsonWriter jsonWriter, Object value) throws IOException {

		if (value == null) {
			jsonWriter.nullValue();
			return;
		}

		// A value of any other type fails here with ClassCastException before any output.
		ListLendersPayloadDto.ListLendersDto dto = (ListLendersPayloadDto.ListLendersDto) value;
		dto.writeJson(gson, jsonWriter, instance);
	}

	@Override
	public final Object read(JsonReader jsonReader) throws IOException {
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.skipValue();
			return null;
		}
		// Each read builds a new DTO, and its readJson consumes the object's tokens from the
		// reader.
		ListLendersPayloadDto.ListLendersDto answer = new ListLendersPayloadDto.ListLendersDto();
		answer.readJson(gson, jsonReader, lifecycle);
		return answer;
	}
}
