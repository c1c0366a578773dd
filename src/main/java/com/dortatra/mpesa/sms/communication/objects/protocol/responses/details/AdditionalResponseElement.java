/*
 * Base for the optional detail blocks appended to a response, plus a holder for a one-byte option
 * bitmask. toBytes is a fixed template: it runs the normalizeMessage hook, which subclasses
 * override to reject missing fields, then hands the buffer to the subclass encoder. fromBytes goes
 * straight to the decoder with no check. OptionSelector converts between one byte and six boolean
 * flags.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.details;

import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;

import java.util.Arrays;

public abstract class AdditionalResponseElement implements ProtocolMessage {

    /**
     * Does nothing here. Subclasses throw IllegalStateException for missing fields and then call
     * super.
     */
    protected void normalizeMessage() {
    }

    /**
     * This method is final, so validation always runs before encoding; the returned buffer is
     * whatever the subclass encoder returns.
     */
    public final ByteBuf toBytes(ByteBuf buf) {
        normalizeMessage();
        return internalToBytes(buf);
    }

    public final void fromBytes(ByteBuf buf) {
        internalFromBytes(buf);
    }

    @Override
    public String toString() {
        return "AdditionalResponseElement{" +
                '}';
    }

    protected abstract void internalFromBytes(ByteBuf buf);

    protected abstract ByteBuf internalToBytes(ByteBuf buf);

    public static class OptionSelector implements ProtocolMessage {
        public boolean pinFlag;
        public boolean chargesFlag;
        public boolean nameResolutionFlag;
        public boolean overdraftFlag;
        public boolean balanceUpdateFlag;
        public boolean qrCodeDataFlag;

        @Override
        public String toString() {
            return "{\"options\" : {" +
                    "pin=" + pinFlag +
                    ", charges=" + chargesFlag +
                    ", nameResolution=" + nameResolutionFlag +
                    ", overdraft=" + overdraftFlag +
                    ", balance=" + balanceUpdateFlag +
                    ", qrCodeData=" + qrCodeDataFlag +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            OptionSelector that = (OptionSelector) o;

            return this.pinFlag == that.pinFlag && this.chargesFlag == that.chargesFlag &&
                    this.nameResolutionFlag == that.nameResolutionFlag && this.overdraftFlag == that.overdraftFlag &&
                    this.balanceUpdateFlag == that.balanceUpdateFlag && this.qrCodeDataFlag == that.qrCodeDataFlag;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{pinFlag, chargesFlag, nameResolutionFlag, overdraftFlag, balanceUpdateFlag, qrCodeDataFlag});
        }

        /*Setters*/

        public OptionSelector setOptionSelector(byte optionSelector) {
            // Bits 0x20 and 0x80 are not read. For example, 0x15 sets pin (0x01), nameResolution
            // (0x04) and balanceUpdate (0x10), and the other flags become false.
            this.pinFlag = (optionSelector & 0x01) != 0;
            this.chargesFlag = (optionSelector & 0x02) != 0;
            this.nameResolutionFlag = (optionSelector & 0x04) != 0;
            this.overdraftFlag = (optionSelector & 0x08) != 0;
            this.balanceUpdateFlag = (optionSelector & 0x10) != 0;
            this.qrCodeDataFlag = (optionSelector & 0x40) != 0;
            return this;
        }

        /*Getters*/

        public byte getOptionSelector() {
            // This is the inverse of setOptionSelector. With every flag set the result is 0x5F, so
            // the cast to byte stays positive and bits 0x20 and 0x80 are always zero.
            int value = 0x00;
            value = this.pinFlag ? value | 0x01 : value;
            value = this.chargesFlag ? value | 0x02 : value;
            value = this.nameResolutionFlag ? value | 0x04 : value;
            value = this.overdraftFlag ? value | 0x08 : value;
            value = this.balanceUpdateFlag ? value | 0x10 : value;
            value = this.qrCodeDataFlag ? value | 0x40 : value;
            return (byte) value;
        }
    }
}
