/*
 * Reorders, transforms and multiplies 1024-entry arrays of residues modulo 12289, held as shorts
 * and read as unsigned 16-bit values. A permutation table is loaded once at class initialization.
 * The butterfly and pointwise routines take their multipliers from caller arrays and reduce each
 * product by Montgomery reduction with R = 2^18.
 */
package o;

import java.nio.ByteBuffer;

public final class NttUtil {
    private static final short[] BIT_REVERSE = new short[1024];

    static {
        try {
            // Index table packed as big-endian shorts in the string
            ByteBuffer buffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            short[] shortData = new short[1024];
            buffer.asShortBuffer().get(shortData, 0, 1024);
            System.arraycopy(shortData, 0, BIT_REVERSE, 0, 1024);
        } catch (Throwable throwable) {
            throw  sneakyThrow(throwable);
        }
    }

    NttUtil() {
    }

    public static void bitReversePermute(short[] data) {
        for (int i = 0; i < 1024; i++) {
            short reverseIndex = BIT_REVERSE[i];
            // Swapping only when i is below its partner moves each pair once, since swapping at
            // both indices would undo the exchange.
            if (i < reverseIndex) {
                short tmp = data[i];
                data[i] = data[reverseIndex];
                data[reverseIndex] = tmp;
            }
        }
    }

    public static void pointwiseMultiply(short[] data, short[] powers) {
        for (int i = 0; i < 1024; ++i) {
            int ningot = (data[i] & 65535) * (powers[i] & 65535);
            // 12287 is minus the inverse of 12289 modulo 2^18, so adding m times 12289 clears the
            // low 18 bits. For ningot = 1, m = 12287 and (1 + 150994943) >>> 18 = 576, which is
            // 2^-18 mod 12289.
            data[i] = (short)(ningot + (((ningot * 12287) & 0x3FFFF) * 12289) >>> 18);
        }
    }

    public static void ntt(short[] data, short[] nttPowersInv) {
        int point;
        int blockSize;
        int i;
        for (point = 0; point < 10; point += 2) {
            blockSize = 1 << point;
            for (i = 0; i < (blockSize); i++) {
                int k = 0;
                int j = i;
                while (j < 1023) {
                    int loVal = 65535 & data[j];
                    int hiVal = 65535 & data[j + blockSize];
                    int factor = nttPowersInv[k];
                    data[j] = (short)(loVal + hiVal);
                    // Adding 36867, three times 12289, keeps the difference non-negative before it
                    // is multiplied by the twiddle.
                    int ningot = (factor) * ((loVal + (36867)) - hiVal);
                    data[j + blockSize] = (short)(ningot + (((ningot * 12287) & 0x3FFFF) * 12289) >>> 18);
                    j += blockSize << 1;
                    k++;
                }
            }
            blockSize <<= 1;
            for (i = 0; i < blockSize; i++) {
                int k = 0;
                int j = i;
                while (j < 1023) {
                    int loVal = 65535 & data[j];
                    int hiVal = 65535 & data[j + blockSize];
                    int factor = nttPowersInv[k];
                    int add = (short)(loVal + hiVal) & 65535;
                    // Sums are partly reduced every second layer: (add * 5) >>> 16 estimates add /
                    // 12289, so add = 30000 gives 2, and 30000 - 24578 = 5422.
                    data[j] = (short)(add - (((add * 5) >>> 16) * 12289));
                    int ningot = (factor) * ((loVal + (36867)) - hiVal);
                    data[j + blockSize] = (short)(ningot + (((ningot * 12287) & 0x3FFFF) * 12289) >>> 18);
                    j += blockSize << 1;
                    k++;
                }
            }
        }
    }

    /**
     * Casting to the inferred type parameter lets the static initializer rethrow the checked
     * exception from getBytes without declaring it. The RuntimeException return type lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
