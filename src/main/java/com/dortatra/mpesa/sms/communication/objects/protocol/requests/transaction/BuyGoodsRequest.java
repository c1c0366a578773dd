/*
 * Holds a buy-goods payment made of a receiver identifier, a currency, an amount and an optional
 * remark, filled through chained setters. The constructor turns on QR code support for this
 * operation. Serialization writes all four fields, with the remark slot always present even when
 * the remark is null. Deserialization reads the remark only if bytes remain, so a payload that
 * ends after the amount still decodes, with a null remark. equals and hashCode extend the base
 * class's versions with these fields.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

import lombok.Getter;

/**
 * <p>
 * Represents a Buy Goods transaction
 * </p>
 *
 */
@Getter
public class BuyGoodsRequest extends OperationRequestData {

    private String receiverIdentifier;
    private Currency currency;
    private BigDecimal amount;
    private String remarkOrReason;

    /**
     * Constructs a new BuyGoodsRequest
     */
    public BuyGoodsRequest() {
        // Every new instance gets QR code support switched on here, unlike BuyAirtimeRequest,
        // which never calls setQrCodeSupport.
        super(TransactionOperation.BUY_GOODS);

        /*
         * QR Code Support enabled by default for this operation
         */
        setQrCodeSupport(true);
    }

    /**
     * Sets the Receiver identifier for this transaction.
     * 
     * @param receiverIdentifier
     * @return this.
     */
    public BuyGoodsRequest setReceiverIdentifier(final String receiverIdentifier) {
        this.receiverIdentifier = receiverIdentifier;
        return this;
    }

    /**
     * Sets the currency.
     * 
     * @param currency
     * @return this.
     */
    public BuyGoodsRequest setCurrency(final Currency currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Sets the amount involved in this transaction
     * 
     * @param amount
     *            The amount to be transferred in the transaction.
     * @return this.
     */
    public BuyGoodsRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /**
     * Sets the remark or reason for this transaction
     * 
     * @param remarkOrReason
     * @return this.
     */
    public BuyGoodsRequest setRemarkOrReason(final String remarkOrReason) {
        this.remarkOrReason = remarkOrReason;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buffer) {
        // Uses the same order as internalFromBytes: identifier, then one currency byte, then
        // decimal amount. A null currency fails at getValue.
        buffer.putIdentifier(receiverIdentifier)
                .put(currency.getValue())
                .putDecimal(amount);
        // Both branches write a short string, so the remark slot is always emitted. The cast in
        // the else branch selects the String overload of putShortString for the null argument.
        if (remarkOrReason != null) {
            buffer.putShortString(remarkOrReason);
        } else {
            buffer.putShortString((String) null);
        }

        return buffer;
    }

    @Override
    protected void internalFromBytes(ByteBuf buffer) {
        this.receiverIdentifier = buffer.getIdentifier();
        this.currency = Currency.fromEncodedValue(buffer.get());
        this.amount = buffer.getDecimal();

        /* This field is optional */
        if (buffer.hasRemaining()) {
            this.remarkOrReason = buffer.getShortString();
        }
    }

    @Override
    public String toString() {
        return "{\"BuyGoodsRequest\" : " +
                "{\"receiverIdentifier\" : \"" + receiverIdentifier + 
                "\", \"currency\" : \"" + currency + 
                "\", \"amount\" : \"" + amount + 
                "\", \"remarkOrReason\" : \"" + remarkOrReason + 
                "\"}, " + 
                super.toString() + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuyGoodsRequest)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BuyGoodsRequest other = (BuyGoodsRequest) o;
        // The remark is compared with isStringEqual and the receiver with ComparisonUtils.equals,
        // while currency uses identity because it is an enum.
        return ComparisonUtils.equals(receiverIdentifier, other.receiverIdentifier)
                && currency == other.currency
                && ComparisonUtils.isBigDecimalEqual(amount, other.amount)
                && ComparisonUtils.isStringEqual(remarkOrReason, other.remarkOrReason);
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, plus the base hash.
        return Arrays.hashCode(new Object[]{super.hashCode(), receiverIdentifier, currency, amount, remarkOrReason});
    }
}
