/*
 * Fixed-point number kept as a BigInteger with a binary scale: value stands for value / 2^scale.
 * Arithmetic is allowed only between equal scales. round gives the nearest integer, with halves
 * rounded up. toString prints the fraction as binary digits.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;

final class SimpleBigDecimal {
    final int scale;
    final BigInteger value;

    /**
     * Rejects a negative scale; the BigInteger is stored as given.
     */
    public SimpleBigDecimal(BigInteger bigInteger, int i) {
        if (i < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        this.value = bigInteger;
        this.scale = i;
    }

    /**
     * The scales must match, because adding raw values of different scales would mix units.
     */
    public final SimpleBigDecimal add(SimpleBigDecimal them) {
        if (this.scale != them.scale) {
            throw new IllegalArgumentException("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
        }
        return new SimpleBigDecimal(this.value.add(them.value), this.scale);
    }

    // adds one half at this scale, then drops the fractional bits
    public final BigInteger round() {
        SimpleBigDecimal half = new SimpleBigDecimal(ECConstants.ONE, 1);
        if (this.scale < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        } else if (this.scale != half.scale) {
            // One half at scale 1 is shifted to this scale. Value 5 at scale 2 (1.25) plus 2 (0.5)
            // is 7, and shifting right by 2 gives 1; value 6 (1.5) gives 8, so 2. At scale 0 the
            // shift by -1 moves right, so half becomes 0 and the value comes back unchanged.
            return add(new SimpleBigDecimal(half.value.shiftLeft(this.scale - half.scale), this.scale)).value.shiftRight(this.scale);
        } else {
            return add(half).value.shiftRight(this.scale);
        }
    }

    @Override
    public final String toString() {
        int i = 0;
        if (this.scale == 0) {
            return this.value.toString();
        }
        // shiftRight rounds down, so for a negative value intPart sits one below the truncated
        // value and fracPart is a positive remainder; the next two steps undo this. Example: -5 at
        // scale 2 (-1.25) gives intPart -2 and fracPart 3, then fracPart 1 and intPart -1, printed
        // as -1.01.
        BigInteger intPart = this.value.shiftRight(this.scale);
        BigInteger fracPart = this.value.subtract(intPart.shiftLeft(this.scale));
        if (this.value.signum() == -1 && !fracPart.equals(ECConstants.ZERO)) {
            fracPart = ECConstants.ONE.shiftLeft(this.scale).subtract(fracPart);
        }
        if (intPart.signum() == -1 && !fracPart.equals(ECConstants.ZERO)) {
            intPart = intPart.add(ECConstants.ONE);
        }
        String intPartStr = intPart.toString();
        // The fraction's binary digits are left-padded with zeros to exactly scale places; for
        // example, 1 at scale 3 becomes 001.
        char[] fracArray = new char[this.scale];
        String fracStr = fracPart.toString(2);
        int fracLen = fracStr.length();
        int zeros = this.scale - fracLen;
        for (int i2 = 0; i2 < zeros; i2++) {
            fracArray[i2] = '0';
        }
        while (i < fracLen) {
            fracArray[zeros + i] = fracStr.charAt(i);
            i++;
        }
        return new StringBuffer(intPartStr).append(".").append(new String(fracArray)).toString();
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ this.scale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleBigDecimal)) {
            return false;
        }
        SimpleBigDecimal other = (SimpleBigDecimal) o;
        // Equal only when both value and scale match, so 2 at scale 1 and 4 at scale 2 differ even
        // though both stand for 1.
        if (this.value.equals(other.value) && this.scale == other.scale) {
            return true;
        }
        return false;
    }
}
