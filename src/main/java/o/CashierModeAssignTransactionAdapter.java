/*
 * Converts the transaction entry nested in the cashier mode assign transaction payload to and from
 * JSON for Gson. The adapter handles null itself and leaves all field-level work to the DTO's
 * writeTo and readFrom, passing along the Gson instance and the name writer or reader it was built
 * with.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeAssignTransactionPayloadDto;

import java.io.IOException;

public final class CashierModeAssignTransactionAdapter extends TypeAdapter implements AdapterMarker {
	private Gson gson;
	private NameReader nameReader;
	private NameWriter nameWriter;
	public CashierModeAssignTransactionAdapter(Gson vgson, NameReader vnameReader, NameWriter vnameWriter) {
		this.gson = vgson;
		this.nameReader = vnameReader;
		this.nameWriter = vnameWriter;
	}

	public final void write(JsonWriter out, Object value) throws IOException {
		if(value == null) {
			out.nullValue();
			return;
		}
		((CashierModeAssignTransactionPayloadDto.CashierModeAssignTransactionDto)value).writeTo(gson, out, nameWriter);
	}
	public final Object read(JsonReader reader) throws IOException {
		// A JSON null is skipped and reported as null, so only a real JSON value reaches readFrom
		// on a fresh DTO.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		CashierModeAssignTransactionPayloadDto.CashierModeAssignTransactionDto obj = new CashierModeAssignTransactionPayloadDto.CashierModeAssignTransactionDto();
		obj.readFrom(gson, reader, nameReader);
		return obj;
	}
}
