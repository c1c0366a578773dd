/*
 * Holds the details of a transaction returned without authentication: receiver name, network,
 * currency, charge and total, any of which may be absent. A nested header keeps one availability
 * flag per field, and setters update that flag together with the value. internalToBytes packs the
 * flags into one leading byte and writes only the fields that are present. internalFromBytes
 * rebuilds the header from that byte and reads only the fields it marks. The header must agree
 * with the values, so fields should be changed through the setters.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.unauthenticated;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;

public class TransactionDetailsResponse extends UnauthenticatedOperationResponseData {
    /**
     * Availability flags that decide which fields are encoded; the constructor creates it and
     * decoding replaces it, so it is not null after construction.
     */
    private TransactionDataHeader header;
    private String  network;
    private String receiverName;
    private Currency currency;
    private BigDecimal charge;
    private BigDecimal total;

    /**
     * Non-static inner class, so each header belongs to an enclosing response; its five booleans
     * mirror bits of the flags byte.
     */
    final class TransactionDataHeader implements Serializable {
        boolean currencyAvailable;
        boolean totalAvailable;
        boolean chargeAvailable;
        boolean networkAvailable;
        boolean nameAvailable;

        public TransactionDataHeader() {

        }

        /**
         * Maps bits to fields: 0x80 currency, 0x08 total, 0x04 charge, 0x02 network, 0x01 name,
         * and the bits from 0x10 to 0x40 are ignored. For example, flags 0x05 sets only
         * chargeAvailable and nameAvailable.
         */
        public TransactionDataHeader(byte flags) {
            currencyAvailable = BaseMessage.isBitSet(flags, (byte)0x80);
            totalAvailable = BaseMessage.isBitSet(flags, (byte)0x08);
            chargeAvailable = BaseMessage.isBitSet(flags, (byte)0x04);
            networkAvailable = BaseMessage.isBitSet(flags, (byte)0x02);
            nameAvailable = BaseMessage.isBitSet(flags, (byte)0x01);
        }

        @Override
        public final String toString() {
            return "{\"TransactionDataHeader\" : {" +
                    "\"currencyAvailable\" : \"" + currencyAvailable + '\"' +
                    ", \"totalAvailable\" : \"" + totalAvailable + '\"' +
                    ", \"chargeAvailable\" : \"" + chargeAvailable + '\"' +
                    ", \"networkAvailable\" : \"" + networkAvailable + '\"' +
                    ", \"nameAvailable\" : \"" + nameAvailable + '\"' +
                    "}";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TransactionDataHeader)) return false;
            TransactionDataHeader that = (TransactionDataHeader) o;
            return currencyAvailable == that.currencyAvailable &&
                    totalAvailable == that.totalAvailable &&
                    chargeAvailable == that.chargeAvailable &&
                    networkAvailable == that.networkAvailable &&
                    nameAvailable == that.nameAvailable;
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{currencyAvailable, totalAvailable, chargeAvailable,
                    networkAvailable, nameAvailable});
        }
    }

    public String getReceiverName() {
        return receiverName;
    }

    public TransactionDetailsResponse setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        // A name that ComparisonUtils.isStringEmpty reports as empty clears the flag, so it is
        // left out of the encoding.
        this.header.nameAvailable = !ComparisonUtils.isStringEmpty(receiverName);
        return this;
    }

    public String getNetwork() {
        return network;
    }

    public TransactionDetailsResponse setNetwork(String network) {
        this.network = network;
        this.header.networkAvailable = !ComparisonUtils.isStringEmpty(network);
        return this;
    }

    public Currency getCurrency() {
        return currency;
    }

    public TransactionDetailsResponse setCurrency(Currency currency) {
        this.currency = currency;
        header.currencyAvailable = (currency != null);
        return this;
    }

    public BigDecimal getCharge() {
        return charge;
    }

    /**
     * Parses the text with BigDecimal, which throws NumberFormatException on malformed input;
     * empty input changes nothing, leaving any earlier charge and its flag as they were.
     */
    public TransactionDetailsResponse setCharge(String charge) {
        if (!ComparisonUtils.isStringEmpty(charge)) {
            this.charge = new BigDecimal(charge);
            header.chargeAvailable = true;
        }
        return this;
    }
    /**
     * Unlike the String overload, null here clears both the value and the flag.
     */
    public TransactionDetailsResponse setCharge(BigDecimal charge) {
        this.charge = charge;
        header.chargeAvailable = (charge != null);
        return this;
    }

    public BigDecimal getTotal() {
        return total;
    }

    /**
     * Follows the same rules as setCharge(String): empty input is ignored, and anything else must
     * parse as a decimal.
     */
    public TransactionDetailsResponse setTotal(String total) {
        if (!ComparisonUtils.isStringEmpty(total)) {
            this.total = new BigDecimal(total);
            header.totalAvailable = true;
        }
        return this;
    }

    public TransactionDetailsResponse setTotal(BigDecimal total) {
        this.total = total;
        header.totalAvailable = (total != null);
        return this;
    }

    public TransactionDetailsResponse() {
        super(UnauthenticatedTransactionOperation.TRANSACTION_DETAILS);
        // The header must exist before any setter runs, because every setter writes a flag on it.
        header = new TransactionDataHeader();
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buf) {
        // Compound assignment narrows each constant to byte, so 0x80 becomes the sign bit. For
        // example, name and charge present gives 0x01 | 0x04 = 0x05.
        byte flags  = 0;

        if (header.currencyAvailable) flags |= 0x80;
        if (header.totalAvailable) flags |= 0x08;
        if (header.chargeAvailable) flags |= 0x04;
        if (header.networkAvailable) flags |= 0x02;
        if (header.nameAvailable) flags |= 0x01;

        buf.put(flags);

        // Payload order is name, network, currency, charge, total, which differs from the bit
        // order, and internalFromBytes reads in exactly this order, so both must change together.
        // currency is dereferenced only when its flag is set, and setCurrency ties that flag to
        // currency being non-null.
        if (header.nameAvailable) buf.putShortString(receiverName);
        if (header.networkAvailable) buf.putShortString(network);
        if (header.currencyAvailable) buf.put(currency.getValue());
        if (header.chargeAvailable) buf.putDecimal(charge);
        if (header.totalAvailable) buf.putDecimal(total);

        return buf;
    }

    @Override
    protected void internalFromBytes(ByteBuf buf) {
        // A fresh header replaces the old one, and fields whose bits are clear are not touched, so
        // on a reused instance they keep earlier values while the header marks them absent.
        header = new TransactionDataHeader(buf.get());

        if (header.nameAvailable) receiverName = buf.getShortString();
        if (header.networkAvailable) network = buf.getShortString();
        if (header.currencyAvailable) currency = Currency.fromEncodedValue(buf.get());
        if (header.chargeAvailable) charge = buf.getDecimal();
        if (header.totalAvailable) total = buf.getDecimal();
    }

    @Override
    public String toString() {
        return "{\"TransactionDetailsResponse\" : {" +
                "\"transactionDataHeader\" : \"" + header +
                "\", \"receiverName\" : \"" + receiverName +
                "\", \"network\" : \"" + network +
                "\", \"currency\" : \"" + currency +
                "\", \"charge\" : \"" + charge +
                "\", \"total\" : \"" + total +
                "\"}, " + super.toString() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransactionDetailsResponse)) return false;
        if (!super.equals(o)) return false;
        TransactionDetailsResponse that = (TransactionDetailsResponse) o;
        // The header flags are compared as well as the values, and currency is compared by
        // reference with ==.
        return ComparisonUtils.equals(header, that.header) &&
                ComparisonUtils.isStringEqual(receiverName, that.receiverName) &&
                ComparisonUtils.isStringEqual(network, that.network) &&
                currency == that.currency &&
                ComparisonUtils.isBigDecimalEqual(charge, that.charge) &&
                ComparisonUtils.isBigDecimalEqual(total, that.total);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), header, receiverName, network, currency, charge, total});
    }
}
