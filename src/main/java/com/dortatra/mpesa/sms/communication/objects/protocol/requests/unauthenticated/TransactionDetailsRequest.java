/*
 * Request for the transaction-details operation, encoded in wire order as a header byte, an
 * optional options byte, a receiver identifier, an optional currency byte and a decimal amount.
 * Callers build it with chained setters. setTransactionDataHeader must run first, because
 * setOptions, setCurrency and the operation and option getters read or write the header it
 * creates. internalFromBytes reads the fields in the same order that internalToBytes writes them.
 * The header's two flag bits decide whether the options byte and the currency byte are present.
 * Both nested classes hold decoded bit flags and take part in equals and hashCode.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.unauthenticated;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Unauthenticated request carrying the details of a transaction: receiver, optional currency and amount.
 */
public class TransactionDetailsRequest extends UnauthenticatedOperationRequestData {

    /**
     * Stays null until setTransactionDataHeader or internalFromBytes assigns it, and most setters
     * and getters dereference it.
     */
    private TransactionDataHeader transactionDataHeader;
    /**
     * Stays null unless setOptions runs or a decoded header has its options flag set; the getters
     * check optionsAvailable before reading it.
     */
    private Options options;
    private String receiver;
    private Currency currency;
    private BigDecimal amount;

    public TransactionDetailsRequest() {
        super(UnauthenticatedTransactionOperation.TRANSACTION_DETAILS);
    }

    /**
     * Replaces any existing header with the given flags, so calling it after setOptions or
     * setCurrency overwrites the flags those setters set.
     */
    public TransactionDetailsRequest setTransactionDataHeader(final boolean currencyAvailable,
                                                              final boolean optionsAvailable,
                                                              final TransactionOperation transactionOperation) {
        transactionDataHeader = new TransactionDataHeader(currencyAvailable, optionsAvailable, transactionOperation);
        return this;
    }

    public TransactionDetailsRequest setOptions(final boolean receiverMsisdn, final boolean performCns) {
        options = new Options(receiverMsisdn, performCns);
        // Setting the flag here makes internalToBytes emit the options byte; no setter clears it
        // again.
        transactionDataHeader.optionsAvailable = true;
        return this;
    }

    public String getReceiver() {
        return receiver;
    }

    public TransactionDetailsRequest setReceiver(final String receiver) {
        this.receiver = receiver;
        return this;
    }

    public Currency getCurrency() {
        return currency;
    }

    public TransactionDetailsRequest setCurrency(final Currency currency) {
        this.currency = currency;
        // A null currency clears the flag, so no currency byte is written, while a non-null one
        // causes its byte to be written after the receiver.
        transactionDataHeader.currencyAvailable = (currency != null);
        return this;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public TransactionDetailsRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public TransactionOperation getTransactionOperation() {
        return transactionDataHeader.transactionOperation;
    }

    public boolean isReceiverMsisdn() {
        // When no options byte is present, this yields false instead of reading the absent options
        // object.
        return (transactionDataHeader.optionsAvailable) ? options.receiverMsisdn : false;
    }

    public boolean isPerformCns() {
        return (transactionDataHeader.optionsAvailable) ? options.performCns : false;
    }

    @Override
    protected ByteBuf internalToBytes(final ByteBuf byteBuf) {
        // Only the low six bits of the operation value are kept, leaving bits 7 and 6 for the
        // flags. For example, both flags set with operation value 5 gives 0x80 | 0x40 | 0x05 =
        // 0xC5.
        byte transactionOperationBitmaskByte = (byte) (transactionDataHeader.transactionOperation.getValue() & 0x3F);

        byte aByte = 0x00;    // Currency is not available by default
        if (transactionDataHeader.currencyAvailable) {    // Set currency
            aByte |= (0x01 << 7);    // 1000 0000
        }
        if (transactionDataHeader.optionsAvailable) {    // Options available
            aByte |= (0x01 << 6);    // 0100 0000
        }
        aByte |= transactionOperationBitmaskByte;
        byteBuf.put(aByte);    // 1 byte

        // Encoding the options byte requires options to be non-null whenever the flag is true.
        // Setting the flag through setTransactionDataHeader alone does not satisfy this.
        if (transactionDataHeader.optionsAvailable) {
            aByte = 0x00;    // Neither receiverMsisdn nor performCns is set by default
            if (options.receiverMsisdn) {    // Set receiverMsisdn
                // receiverMsisdn occupies bit 1 and performCns bit 0, so setting both writes 0x03.
                aByte |= (0x01 << 1);    // 0000 0010
            }
            if (options.performCns) {    // Set performCns
                aByte |= 0x01;    // 0000 0001
            }
            byteBuf.put(aByte);    // 1 byte
        }

        // The receiver is always written, whatever the flags say, between the optional options
        // byte and the optional currency byte.
        byteBuf.putIdentifier(receiver);

        // Writing this byte requires a non-null currency whenever the flag is true. The header
        // flag and the currency field are set independently through setTransactionDataHeader.
        if (transactionDataHeader.currencyAvailable) {
            byteBuf.put(currency.getValue());    // 1 byte
        }

        // The amount is written last and unconditionally.
        byteBuf.putDecimal(amount);

        return byteBuf;
    }

    @Override
    protected void internalFromBytes(final ByteBuf byteBuf) {
        // The header byte is read first because its flags determine whether the next byte is an
        // options byte and whether a currency byte follows the receiver.
        this.transactionDataHeader = new TransactionDataHeader(byteBuf.get());
        if (transactionDataHeader.optionsAvailable) {
            this.options = new Options(byteBuf.get());
        }
        this.receiver = byteBuf.getIdentifier();
        if (transactionDataHeader.currencyAvailable) {
            this.currency = Currency.fromEncodedValue(byteBuf.get());
        }
        this.amount = byteBuf.getDecimal();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("{\"TransactionDetailsRequest\" : {");

        sb.append("\"transactionDataHeader\" : \"").append(transactionDataHeader).append("\", ")
                .append("\"options\" : \"").append(options).append("\", ")
                .append("\"receiver\" : \"").append(receiver).append("\", ")
                .append("\"currency\" : \"").append(currency).append("\", ")
                .append("\"amount\" : \"").append(amount).append("\"")
                .append("}, ")
                .append(super.toString());

        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionDetailsRequest)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        final TransactionDetailsRequest rhs = (TransactionDetailsRequest) o;
        // Currency is compared by reference, which is sufficient because it is an enum constant.
        return ComparisonUtils.equals(receiver, rhs.receiver) &&
                ComparisonUtils.equals(transactionDataHeader, rhs.transactionDataHeader) &&
                ComparisonUtils.equals(options, rhs.options) &&
                currency == rhs.currency &&
                ComparisonUtils.equals(amount, rhs.amount);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Every field that equals compares is folded in together with the superclass hash.
        result = Arrays.hashCode(
                new Object[]{result, transactionDataHeader, options, receiver, currency, amount});
        return result;
    }

    /**
     * Decoded first payload byte: bit 7 is the currency flag, bit 6 the options flag, and bits 0
     * to 5 the operation.
     */
    final class TransactionDataHeader implements Serializable {

        boolean currencyAvailable;
        boolean optionsAvailable;
        TransactionOperation transactionOperation;

        public TransactionDataHeader(final byte aByte) {
            currencyAvailable = BaseMessage.isBitSet(aByte, (byte) (0x01 << 7));
            optionsAvailable = BaseMessage.isBitSet(aByte, (0x01 << 6));
            // For example, the byte 0xC5 decodes to both flags true and an operation encoded as 5.
            transactionOperation = TransactionOperation.fromEncodedValue((byte) (aByte & 0x3F));    // Choose the values at the LSBs, 0-5
        }

        public TransactionDataHeader(final boolean currencyAvailable, final boolean optionsAvailable,
                                     final TransactionOperation transactionOperation) {
            this.currencyAvailable = currencyAvailable;
            this.optionsAvailable = optionsAvailable;
            this.transactionOperation = transactionOperation;
        }

        @Override
        public final String toString() {
            return "{" +
                    "\"TransactionDataHeader\" : {" +
                    "\"currencyAvailable\" : \"" + currencyAvailable + "\"," +
                    " \"optionsAvailable\" : \"" + optionsAvailable + "\"," +
                    " \"transactionOperation\" : \"" + transactionOperation + "\"" +
                    "}";
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransactionDataHeader)) {
                return false;
            }

            final TransactionDataHeader rhs = (TransactionDataHeader) o;
            return currencyAvailable == rhs.currencyAvailable &&
                    optionsAvailable == rhs.optionsAvailable &&
                    transactionOperation == rhs.transactionOperation;
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{currencyAvailable, optionsAvailable, transactionOperation});
        }
    }

    /**
     * Decoded options byte; only bits 1 and 0 are read, and the remaining bits are ignored.
     */
    final class Options implements Serializable {

        boolean receiverMsisdn;
        boolean performCns;

        public Options(final byte aByte) {
            // For example, the byte 0x02 gives receiverMsisdn true and performCns false.
            receiverMsisdn = BaseMessage.isBitSet(aByte, (0x01 << 1));
            performCns = BaseMessage.isBitSet(aByte, (0x01));
        }

        public Options(final boolean receiverMsisdn, final boolean performCns) {
            this.receiverMsisdn = receiverMsisdn;
            this.performCns = performCns;
        }

        @Override
        public final String toString() {
            return "{" +
                    "\"Options\" : {" +
                    "\"receiverMsisdn\" : \"" + receiverMsisdn + "\"," +
                    " \"performCns\" : \"" + performCns + "\"" +
                    "}";
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Options)) {
                return false;
            }

            final Options rhs = (Options) o;
            return receiverMsisdn == rhs.receiverMsisdn &&
                    performCns == rhs.performCns;
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{receiverMsisdn, performCns});
        }
    }
}
