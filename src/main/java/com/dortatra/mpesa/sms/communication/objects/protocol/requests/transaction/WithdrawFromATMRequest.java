/*
 * Holds the payload for an ATM withdrawal: an optional ATM identifier, an optional amount with its
 * currency, and an optional remark. A flags byte records which optional fields are present, and
 * the identifier and amount setters keep its bits in step with the values. Serialization writes
 * the flags first, then only the flagged fields, then the remark if it is set. Parsing reads the
 * flags, follows the same bits, and takes any leftover bytes as the remark.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

public class WithdrawFromATMRequest extends OperationRequestData {

    private String atmIdentifier;
    private Currency currency;
    private BigDecimal amount;
    private String remark;

    /**
     * Bit 0x01 marks the ATM identifier and bit 0x02 marks the amount; no other bits are set here.
     */
    private byte flags;

    public WithdrawFromATMRequest() {
        super(TransactionOperation.WITHDRAW_FROM_ATM);
    }

    public boolean hasAtmIdentifier() {
        return (flags & 0x01) != 0;
    }

    public String getAtmIdentifier() {
        return atmIdentifier;
    }

    /**
     * Despite its name, this sets atmIdentifier: setting "X" sets bit 0x01, and setting null
     * afterwards clears it again.
     */
    public WithdrawFromATMRequest setReceiverIdentifier(final String s) {
        atmIdentifier = s;
        if (atmIdentifier != null) flags |= 0x01;
        else flags &= ~0x01;
        return this;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Does not touch the flags; the currency is written only when the amount bit is set, so it
     * must be non-null whenever an amount is.
     */
    public WithdrawFromATMRequest setCurrency(final Currency currency) {
        this.currency = currency;
        return this;
    }

    public boolean hasAmount() {
        return (flags & 0x02) != 0;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public WithdrawFromATMRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        if (amount != null) flags |= 0x02;
        else flags &= ~0x02;
        return this;
    }

    public String getRemarkOrReason() {
        return remark;
    }

    public WithdrawFromATMRequest setRemarkOrReason(final String remark) {
        this.remark = remark;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(final ByteBuf buf) {
        buf.put(flags);
        if (hasAtmIdentifier()) buf.putIdentifier(atmIdentifier);
        // With flags 0x03 the output is the flags byte, the identifier, the currency byte, then
        // the decimal; with 0x02 the identifier is skipped.
        if (hasAmount()) buf.put(currency.getValue()).putDecimal(amount);
        // The remark has no flag bit, so it must stay last; the reader detects it only by bytes
        // remaining.
        if (remark != null) buf.putShortString(remark);
        return buf;
    }


    @Override
    protected void internalFromBytes(final ByteBuf buf) {
        flags = buf.get();
        if (hasAtmIdentifier()) atmIdentifier = buf.getIdentifier();
        if (hasAmount()) {
            currency = Currency.fromEncodedValue(buf.get());
            amount = buf.getDecimal();
        }
        // Any bytes left after the flagged fields are read as the remark, even if they belong to
        // something else.
        if (buf.hasRemaining()) remark = buf.getShortString();
    }


    @Override
    public String toString() {
        return  "{\"WithdrawFromATMRequest\" : {" +
                "\"atmIdentifier\" : \"" + atmIdentifier +
                "\", \"currency\" : \"" + currency +
                "\", \"amount\" : \"" + amount +
                "\", \"remarkOrReason\" : \"" + remark +
            "\"}, " +
            super.toString() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof WithdrawFromATMRequest)) return false;
        if (!super.equals(o)) return false;
        final WithdrawFromATMRequest that = (WithdrawFromATMRequest) o;
        // The flags are not compared directly, but they follow from whether the identifier and
        // amount are null.
        return !(!ComparisonUtils.equals(atmIdentifier, that.atmIdentifier) || currency != that.currency
                || !ComparisonUtils.isBigDecimalEqual(amount, that.amount)
                || !ComparisonUtils.isStringEqual(remark, that.remark));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the parent hash into the hash of the same fields that equals compares.
        result = Arrays.hashCode(new Object[]{result, atmIdentifier, currency, amount, remark});
        return result;
    }
}
