/*
 * Converts the top-level business deposit verification payload to and from JSON for Gson. A null
 * becomes a JSON null on either side, and everything else is handed to the payload DTO's writeTo
 * and readFrom with the stored Gson and name writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositVerificationPayloadDTO;

import java.io.IOException;

public final class BusinessDepositVerificationPayloadAdapter extends TypeAdapter implements AdapterMarker {
	private Gson gson;
	private NameReader nameReader;
	private NameWriter nameWriter;
	public BusinessDepositVerificationPayloadAdapter(Gson vgson, NameReader vnameReader, NameWriter vnameWriter) {
		this.gson = vgson;
		this.nameReader = vnameReader;
		this.nameWriter = vnameWriter;
	}

	public final void write(JsonWriter out, Object value) throws IOException {
		if(value == null) {
			out.nullValue();
			return;
		}
		((BusinessDepositVerificationPayloadDTO)value).writeTo(gson, out, nameWriter);
	}
	public final Object read(JsonReader reader) throws IOException {
		// Checking with peek before creating the DTO lets a JSON null map to a Java null rather
		// than to an object with default fields.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		BusinessDepositVerificationPayloadDTO obj = new BusinessDepositVerificationPayloadDTO();
		obj.readFrom(gson, reader, nameReader);
		return obj;
	}
}
