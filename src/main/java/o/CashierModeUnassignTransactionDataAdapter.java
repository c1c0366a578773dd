/*
 * Converts the data part of the cashier mode unassign transaction payload to and from JSON. The
 * adapter handles null in both directions and delegates everything else to the data object. The
 * write path calls writeTo with only the stream and name writer, while the read path also supplies
 * the Gson instance to readFrom.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeUnassignTransactionPayloadDto;

import java.io.IOException;

public final class CashierModeUnassignTransactionDataAdapter extends TypeAdapter implements AdapterMarker {
	private Gson gson;
	private NameReader nameReader;
	private NameWriter nameWriter;
	public CashierModeUnassignTransactionDataAdapter(Gson vgson, NameReader vnameReader, NameWriter vnameWriter) {
		this.gson = vgson;
		this.nameReader = vnameReader;
		this.nameWriter = vnameWriter;
	}

	public final void write(JsonWriter out, Object value) throws IOException {
		if(value == null) {
			out.nullValue();
			return;
		}
		((CashierModeUnassignTransactionPayloadDto.CashierModeUnassignTransactionData)value).writeTo(out, nameWriter);
	}
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		CashierModeUnassignTransactionPayloadDto.CashierModeUnassignTransactionData obj = new CashierModeUnassignTransactionPayloadDto.CashierModeUnassignTransactionData();
		obj.readFrom(gson, reader, nameReader);
		return obj;
	}
}
