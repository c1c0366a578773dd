/*
 * Converts a CashierModeOperatorReportPayloadDto to and from a JSON object whose property names
 * are numeric keys, translated by the injected FieldNameWriter and FieldNameReader. The nested
 * report response is handled here through the Gson adapter for its class, while the DTO's
 * writeRemaining and readField cover everything else. JSON null maps to a null DTO in both
 * directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto;

import java.io.IOException;

public final class OperatorReportDtoAdapter extends TypeAdapter implements DtoFieldAdapter {
	private Gson gson;
	private FieldNameReader nameReader;
	private FieldNameWriter nameWriter;
	
	public OperatorReportDtoAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}
	
	// Field names are written and matched through numeric keys; other fields are handled by the DTO itself.
	@SuppressWarnings("unchecked")
	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		CashierModeOperatorReportPayloadDto src = (CashierModeOperatorReportPayloadDto) value;
		Gson gson = this.gson;
		FieldNameWriter nameWriter = this.nameWriter;
		out.beginObject();
		CashierModeOperatorReportPayloadDto.OperatorReportResponseDto operatorReportResponseDto = src.operatorReportResponseDto;
		nameWriter.writeName(out, 158);
		TypeAdapter<CashierModeOperatorReportPayloadDto.OperatorReportResponseDto> typeAdapter_operatorReportResponseDto = (TypeAdapter<CashierModeOperatorReportPayloadDto.OperatorReportResponseDto>) Adapters.adapterFor(gson, CashierModeOperatorReportPayloadDto.OperatorReportResponseDto.class, src.operatorReportResponseDto);
		typeAdapter_operatorReportResponseDto.write(out, src.operatorReportResponseDto);
		// Must run before endObject so that the DTO's remaining properties are written inside the
		// same JSON object.
		src.writeRemaining(gson, out, nameWriter);
		out.endObject();
	}
	
	@Override
	public final Object read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		// A fresh DTO is built on each call, so any key that never appears keeps the value the
		// no-argument constructor gave it.
		CashierModeOperatorReportPayloadDto dst = new CashierModeOperatorReportPayloadDto();
		Gson gson = this.gson;
		FieldNameReader nameReader = this.nameReader;
		in.beginObject();
		while (in.hasNext()) {
			int name = nameReader.readName(in);
			// Peeked once before the switch so the case can choose between reading a value and
			// consuming a literal null.
			boolean isFieldValueNotNull = in.peek() != JsonToken.NULL;
			switch (name) {
				case 463:
					if (isFieldValueNotNull) { 
						TypeAdapter<CashierModeOperatorReportPayloadDto.OperatorReportResponseDto> typeAdapter_operatorReportResponseDto = (TypeAdapter<CashierModeOperatorReportPayloadDto.OperatorReportResponseDto>) gson.getAdapter(CashierModeOperatorReportPayloadDto.OperatorReportResponseDto.class);
						dst.operatorReportResponseDto = typeAdapter_operatorReportResponseDto.read(in);
						break;
					} else { 
						dst.operatorReportResponseDto = null;
					}
					// Reached only for a null value: consumes the null token so the reader moves
					// on to the next property name.
					in.nextNull();
					break;
				default:
					// Any other key goes to the DTO's readField, which has to consume the value so
					// that the next readName call sees a name.
					dst.readField(gson, in, name);
					break;
			}
		}
		in.endObject();
		return dst;
	}
	
}
