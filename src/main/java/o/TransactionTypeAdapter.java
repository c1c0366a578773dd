/*
 * Converts overdraw transaction types to and from JSON values through numeric ids, not constant
 * names. write picks one id per constant and lets the name writer emit the matching value. read
 * asks the name reader for the id of the incoming value and switches on it to pick the constant.
 * The two directions use separate id sets, so each mapping has to stay in step with the table its
 * own name mapper uses.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction;

import java.io.IOException;

public final class TransactionTypeAdapter extends TypeAdapter<OverdrawTransaction.TransactionType> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public TransactionTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	/**
	 * A null type is written as JSON null before any id is chosen.
	 */
	public final void write(JsonWriter writer, OverdrawTransaction.TransactionType value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		// The chain tests the constants one by one; PAY_BILL, for example, yields 8, and a
		// constant not listed falls through to -1, which is left to the name writer.
		OverdrawTransaction.TransactionType proxyObj = value;
		// each constant is written through its numeric id
		nameWriter.writeValue(writer, proxyObj == OverdrawTransaction.TransactionType.BUY_GOODS ? 751 : (proxyObj == OverdrawTransaction.TransactionType.WITHDRAW_TO_OWNER ? 464 : (proxyObj == OverdrawTransaction.TransactionType.FEE ? 858 : (proxyObj == OverdrawTransaction.TransactionType.SEND_MONEY ? 612 : (proxyObj == OverdrawTransaction.TransactionType.CUSTOMER_MERCHANT_PAYMENT ? 706 : (proxyObj == OverdrawTransaction.TransactionType.INTEREST ? 474 : (proxyObj == OverdrawTransaction.TransactionType.PAY_BILL ? 8 : (proxyObj == OverdrawTransaction.TransactionType.WITHDRAW_AT_AGENT ? 894 : (proxyObj == OverdrawTransaction.TransactionType.PENALTY ? 587 : (proxyObj == OverdrawTransaction.TransactionType.REPAYMENT ? 14 : (proxyObj == OverdrawTransaction.TransactionType.BUY_AIRTIME ? 442 : (proxyObj == OverdrawTransaction.TransactionType.UNKNOWN ? 28 : (proxyObj == OverdrawTransaction.TransactionType.PAY_CUSTOMER ? 84 : -1)))))))))))));
	}

	/**
	 * Unlike the other adapters, this one does not peek for JSON null, so what readValueIndex
	 * returns for a null decides the result.
	 */
	public final OverdrawTransaction.TransactionType read(JsonReader reader) throws IOException {
		// Each id maps to one constant; for example, 395 gives PAY_BILL and 446 gives
		// PAY_CUSTOMER.
		switch (nameReader.readValueIndex(reader)) {
			case 24:
				return OverdrawTransaction.TransactionType.BUY_GOODS;
			case 133:
				return OverdrawTransaction.TransactionType.UNKNOWN;
			case 446:
				return OverdrawTransaction.TransactionType.PAY_CUSTOMER;
			case 962:
				return OverdrawTransaction.TransactionType.SEND_MONEY;
			case 709:
				return OverdrawTransaction.TransactionType.INTEREST;
			case 101:
				return OverdrawTransaction.TransactionType.WITHDRAW_AT_AGENT;
			case 395:
				return OverdrawTransaction.TransactionType.PAY_BILL;
			case 435:
				return OverdrawTransaction.TransactionType.WITHDRAW_TO_OWNER;
			case 382:
				return OverdrawTransaction.TransactionType.FEE;
			case 510:
				return OverdrawTransaction.TransactionType.REPAYMENT;
			case 835:
				return OverdrawTransaction.TransactionType.PENALTY;
			case 447:
				return OverdrawTransaction.TransactionType.CUSTOMER_MERCHANT_PAYMENT;
			case 102:
				return OverdrawTransaction.TransactionType.BUY_AIRTIME;
			// Any id not listed gives null, not UNKNOWN.
			default:
				return null;
		}
	}
}
