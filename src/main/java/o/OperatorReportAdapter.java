/*
 * Serializes and parses one operator report entry field by field, without delegating to the DTO.
 * Writing emits an object with currency, date, number of sales and sales amount in that order,
 * naming each field through the NameWriter by a numeric code. Reading walks the object's members,
 * asks the NameReader for each name's numeric code and fills the matching field. The numbers
 * matched on read (321, 265, 628, 623) are not the ones passed on write (5, 664, 507, 305), so
 * changing a field means editing both sides separately.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto;

import java.io.IOException;

public final class OperatorReportAdapter extends TypeAdapter implements AdapterMarker {
	private Gson gson;
	private NameReader nameReader;
	private NameWriter nameWriter;
	public OperatorReportAdapter(Gson vgson, NameReader vnameReader, NameWriter vnameWriter) {
		this.gson = vgson;
		this.nameReader = vnameReader;
		this.nameWriter = vnameWriter;
	}

	public final void write(JsonWriter jw, Object value) throws IOException {
		if(value == null) {
			jw.nullValue();
			return;
		}
		CashierModeOperatorReportPayloadDto.OperatorReportData data = (CashierModeOperatorReportPayloadDto.OperatorReportData)value;
		NameWriter nw = nameWriter;
		jw.beginObject();
		// Field names are written through the NameWriter using a numeric code, not a literal
		// string; each writeName call must come directly before its value, or the object will be
		// malformed.
		nw.writeName(jw, 5);
		String currency = data.currency;
		jw.value(data.currency);
		nw.writeName(jw, 664);
		String date = data.date;
		jw.value(data.date);
		nw.writeName(jw, 507);
		jw.value(data.numberOfSales);
		nw.writeName(jw, 305);
		String salesAmount = data.salesAmount;
		jw.value(data.salesAmount);
		jw.endObject();
	}
	public final Object read(JsonReader jr) throws IOException {
		if (jr.peek() == JsonToken.NULL) {
			jr.skipValue();
			return null;
		}
		CashierModeOperatorReportPayloadDto.OperatorReportData obj = new CashierModeOperatorReportPayloadDto.OperatorReportData();
		NameReader nr = nameReader;
		jr.beginObject();
		// Members are read in whatever order they appear, so input order does not have to match
		// the order write uses.
		while (jr.hasNext()) {
			int fieldId = nr.readName(jr);
			// Nullness is captured before the switch so each case can consume the JSON null with
			// nextNull and keep the reader in step.
			boolean isPresent = jr.peek() != JsonToken.NULL;
			switch(fieldId) {
				case 321:
					if(!isPresent) {
						obj.date = null;
						jr.nextNull();
						continue;
					}
					// A boolean token is stored as its text, so true becomes "true". Any other
					// token goes to nextString, which Gson accepts for strings and numbers,
					// turning 12 into "12", but rejects for objects and arrays.
					if(jr.peek() != JsonToken.BOOLEAN) {
						obj.date = jr.nextString();
						continue;
					}
					obj.date = Boolean.toString(jr.nextBoolean());
				break;
				case 265:
					// A null sales count is consumed without touching the field, so it keeps
					// whatever value the new DTO started with.
					if(!isPresent) {
						jr.nextNull();
						continue;
					}
					// nextInt also accepts a quoted number such as "7". A value like 7.5 or one
					// beyond int range raises NumberFormatException, which is rethrown as Gson's
					// JsonSyntaxException so callers see a normal parse error.
					try {
						obj.numberOfSales = jr.nextInt();
					} catch (NumberFormatException ne) {
						throw new JsonSyntaxException(ne);
					}
				break;
				case 628:
					if(!isPresent) {
						obj.currency = null;
						jr.nextNull();
						continue;
					}
					if(jr.peek() != JsonToken.BOOLEAN) {
						obj.currency = jr.nextString();
						continue;
					}
					obj.currency = Boolean.toString(jr.nextBoolean());
				break;
				case 623:
					if(!isPresent) {
						obj.salesAmount = null;
						jr.nextNull();
						continue;
					}
					if(jr.peek() != JsonToken.BOOLEAN) {
						obj.salesAmount = jr.nextString();
						continue;
					}
					obj.salesAmount = Boolean.toString(jr.nextBoolean());
				break;
				// Codes not listed above have their whole value skipped, so unknown members,
				// including nested objects, are ignored and do not break parsing.
				default: jr.skipValue();
			}
		}
		jr.endObject();
		return obj;
	}
}
