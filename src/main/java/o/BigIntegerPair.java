/*
 * Pairs two BigInteger values in public final fields that the constructor sets once; nothing
 * checks them for null.
 */
package o;

import java.math.BigInteger;

/**
 * Holds two big integers.
 */
public final class BigIntegerPair
{
    public final BigInteger first;
    public final BigInteger second;

    public BigIntegerPair(BigInteger first, BigInteger second)
    {
        this.first = first;
        this.second = second;
    }


}
