package common;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.math.ec.WNafUtil;
import org.bouncycastle.util.BigIntegers;

/**
 * Utility class for Diffie-Hellman key exchange: computes a participant's public value from
 * its private value, and generates private values from the domain parameters.
 */
public final class DiffieHellmanKeys
{
    /** BigInteger constant one. */
    private static final BigInteger ONE = BigInteger.valueOf(1);

    /** BigInteger constant two. */
    private static final BigInteger TWO = BigInteger.valueOf(2);

    /** Singleton instance. */
    public static final DiffieHellmanKeys INSTANCE = new DiffieHellmanKeys();

    /**
     * Computes the Diffie-Hellman public value, provided the private value and the domain
     * parameters.
     *
     * @param parameters the Diffie-Hellman domain parameters.
     * @param privateValue the participant's private value.
     *
     * @return g raised to the private value, modulo p.
     */
    public static BigInteger computePublicValue(DHParameters parameters, BigInteger privateValue)
    {
        // Returns g^x mod p; for example g=2, x=5, p=23 gives 32 mod 23 = 9.
        return parameters.getG().modPow(privateValue, parameters.getP());
    }

    /**
     * Generates a random number to be used as a participant's private value, provided
     * the Diffie-Hellman parameters.
     *
     * @param parameters the Diffie-Hellman parameters in use.
     * @param random the source of randomness.
     *
     * @return a private value to be used by the participant.
     */
    public static BigInteger generatePrivateKey(DHParameters parameters, SecureRandom random)
    {
        // A nonzero L asks for a private value of exactly L bits; the range-based path below is
        // used only when L is 0.
        int attr = parameters.getL();

        if (attr != 0)
        {
            BigInteger window;

            // Values with a low NAF weight are rejected.
            do
            {
                // Setting bit L-1 fixes the length at exactly L bits; for example, L=256 gives a
                // value in [2^255, 2^256).
                window = BigIntegers.createRandomBigInteger(attr, random).setBit(attr - 1);
            }
            while (WNafUtil.getNafWeight(window) < (attr >>> 2));

            return window;
        }

        BigInteger var_exp = TWO;

        int result = parameters.getM();
        BigInteger print;
        // A nonzero m makes 2^(m-1) the lower bound, so the value has at least m bits; otherwise
        // the lower bound is 2.
        if (result != 0)
        {
            BigInteger start = ONE;
            int flutellipse = result - 1;
            start = start.shiftLeft(flutellipse);
            print = start;
        }
        else
        {
            print = var_exp;
        }
        BigInteger max;

        max = parameters.getQ();

        BigInteger max1;

        // The upper bound is q - 2, or p - 2 when q is not known.
        if (max == null)
        {
            max = parameters.getP();
        }
        max1 = max.subtract(TWO);

        // The required NAF weight is a quarter of the upper bound's bit length; for example, a
        // 2048-bit bound needs a weight of 512.
        int minWeight = max1.bitLength() >>> 2;

        // There is no exit other than the return, so draws repeat until one passes the weight
        // check.
        for (;;)
        {
            BigInteger window = BigIntegers.createRandomInRange(print, max1, random);

            if (WNafUtil.getNafWeight(window) >= minWeight)
            {
                return window;
            }
        }
    }

    private DiffieHellmanKeys()
    {
    }
}
