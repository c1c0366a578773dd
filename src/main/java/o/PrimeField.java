/*
 * Represents a finite field of prime order as a bouncycastle FiniteField identified only by its
 * characteristic. Equality and hash code both come from that value, so instances with equal
 * characteristics are interchangeable.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.math.field.FiniteField;

/**
 * Prime field handling over BigInteger.
 */
public final class PrimeField
    implements FiniteField
{
    private BigInteger characteristic;

    @Override
    public int hashCode() {
        return characteristic.hashCode();
    }

    public BigInteger getCharacteristic() {
        return characteristic;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrimeField)) {
            return false;
        }
        PrimeField that = (PrimeField)o;
        return this.characteristic.equals(that.characteristic);
    }

    public PrimeField(BigInteger characteristic)
    {
        this.characteristic = characteristic;
    }

    /**
     * A prime field is not an extension of a smaller field, so the dimension is fixed at 1.
     */
    public int getDimension() {
        return 1;
    }
}
