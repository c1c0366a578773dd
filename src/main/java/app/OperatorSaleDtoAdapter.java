/*
 * Converts a CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto to and from a JSON object
 * whose property names are numeric keys, produced by the FieldNameWriter and decoded by the
 * FieldNameReader. Eight string fields are written directly as JSON strings, and saleType goes
 * through a Gson adapter for SaleType. Reading loops over every property, stores recognised keys
 * into a new DTO and skips the rest. A null DTO maps to JSON null in both directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.cashiermode.SaleType;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto;

import java.io.IOException;

public final class OperatorSaleDtoAdapter extends TypeAdapter implements DtoFieldAdapter {
	private Gson gson;
	private FieldNameReader nameReader;
	private FieldNameWriter nameWriter;
	
	public OperatorSaleDtoAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}
	
	// Field names are written and matched through numeric keys resolved by the name writer and reader.
	@SuppressWarnings("unchecked")
	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		// An object of any other type fails this cast with ClassCastException before the object is
		// opened.
		CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto src = (CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto) value;
		Gson gson = this.gson;
		FieldNameWriter nameWriter = this.nameWriter;
		out.beginObject();
		String amount = src.amount;
		nameWriter.writeName(out, 594);
		// A null string is accepted here, because JsonWriter treats a null String as a null value
		// rather than throwing.
		out.value(src.amount);
		String currency = src.currency;
		nameWriter.writeName(out, 5);
		out.value(src.currency);
		String date = src.date;
		nameWriter.writeName(out, 38);
		out.value(src.date);
		String debitPartyId = src.debitPartyId;
		nameWriter.writeName(out, 743);
		out.value(src.debitPartyId);
		String debitPartyName = src.debitPartyName;
		nameWriter.writeName(out, 183);
		out.value(src.debitPartyName);
		String fees = src.fees;
		nameWriter.writeName(out, 906);
		out.value(src.fees);
		String id = src.id;
		nameWriter.writeName(out, 547);
		out.value(src.id);
		SaleType saleType = src.saleType;
		nameWriter.writeName(out, 802);
		// The adapter is looked up on every call through Adapters.adapterFor, which receives the
		// current saleType value as well as its class.
		TypeAdapter<SaleType> typeAdapter_saleType = (TypeAdapter<SaleType>) Adapters.adapterFor(gson, SaleType.class, src.saleType);
		typeAdapter_saleType.write(out, src.saleType);
		String transactionType = src.transactionType;
		nameWriter.writeName(out, 295);
		out.value(src.transactionType);
		out.endObject();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final Object read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		// Fields whose keys never appear in the input keep the values set by the DTO's no-argument
		// constructor.
		CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto dst = new CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto();
		Gson gson = this.gson;
		FieldNameReader nameReader = this.nameReader;
		in.beginObject();
		while (in.hasNext()) {
			int name = nameReader.readName(in);
			// Taken before the switch so each case knows whether a real value or a literal null is
			// waiting.
			boolean isFieldValueNotNull = in.peek() != JsonToken.NULL;
			switch (name) {
				case 664:
					if (isFieldValueNotNull) { 
						// A boolean token is turned into the text true or false. Any other token
						// goes to nextString, which in Gson also returns a number as its text and
						// throws for an object or array.
						dst.amount = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						// Returning here skips the nextNull below, which only the null branch
						// needs.
						break;
					} else { 
						dst.amount = null;
					}
					// Consumes the JSON null after the field has been cleared, leaving the reader
					// positioned on the next property name.
					in.nextNull();
					break;
				case 628:
					if (isFieldValueNotNull) { 
						dst.currency = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						break;
					} else { 
						dst.currency = null;
					}
					in.nextNull();
					break;
				case 158:
					if (isFieldValueNotNull) { 
						dst.date = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						break;
					} else { 
						dst.date = null;
					}
					in.nextNull();
					break;
				case 118:
					if (isFieldValueNotNull) { 
						dst.debitPartyId = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						break;
					} else { 
						dst.debitPartyId = null;
					}
					in.nextNull();
					break;
				case 194:
					if (isFieldValueNotNull) { 
						dst.debitPartyName = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						break;
					} else { 
						dst.debitPartyName = null;
					}
					in.nextNull();
					break;
				case 60:
					if (isFieldValueNotNull) { 
						dst.fees = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						break;
					} else { 
						dst.fees = null;
					}
					in.nextNull();
					break;
				case 708:
					if (isFieldValueNotNull) { 
						dst.id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						break;
					} else { 
						dst.id = null;
					}
					in.nextNull();
					break;
				case 773:
					if (isFieldValueNotNull) { 
						// SaleType values are decoded by whichever adapter the Gson instance has
						// for that class.
						TypeAdapter<SaleType> typeAdapter_saleType = (TypeAdapter<SaleType>) gson.getAdapter(SaleType.class);
						dst.saleType = typeAdapter_saleType.read(in);
						break;
					} else { 
						dst.saleType = null;
					}
					in.nextNull();
					break;
				case 719:
					if (isFieldValueNotNull) { 
						dst.transactionType = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						break;
					} else { 
						dst.transactionType = null;
					}
					in.nextNull();
					break;
				default:
					// Unrecognised keys have their whole value skipped, nested content included,
					// so those properties are dropped from the result.
					in.skipValue();
					break;
				}
		}
		in.endObject();
		return dst;
	}
	
}
