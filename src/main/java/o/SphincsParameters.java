/*
 * Holds the size parameters of a hash-based signature scheme and supplies its keyed hash functions
 * in two families: Sha2Parameters over SHA-256/SHA-512 with HMAC and MGF1, and ShakeParameters
 * over SHAKE256. The base constructor derives the chain counts and tree sizes from n and the tree
 * arguments. The subclasses read those fields in prf, hashF, hashFPlain, hashH, hashMessage and
 * splitDigest. When hasRandomization is set, inputs to F and H are first XORed with a mask derived
 * from the seed and address. Each instance reuses its digest objects and output buffers across
 * calls, so calls on one instance must not overlap.
 */
package o;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Xof;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.generators.MGF1BytesGenerator;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.MGFParameters;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public abstract class SphincsParameters
{

    /**
     * When true, hashF, hashFPlain and hashH XOR their input with a seed-and-address mask before
     * hashing it.
     */
    final boolean hasRandomization;

    final int logW = 4;

    /**
     * The number of base-16 digits in an n-byte value: 8n bits split into 4-bit digits gives 2n,
     * so n = 16 yields 32.
     */
    final int wotsLen1Factor;

    /**
     * The number of checksum digits, taken from n by the range table in the constructor.
     */
    final int len2;

    final int w = 16;

    /**
     * Total chain count, wotsLen1Factor + len2: n = 16 gives 32 + 3 = 35, and n = 32 gives 64 + 3
     * = 67.
     */
    public final int len;
    public final int n;

    public final int forsTreeHeight;

    public final int forsTrees;

    public final int forsHeightBits;

    /**
     * The bits that splitDigest divides between the two index values it returns.
     */
    final int totalBits;

    /**
     * The same quotient, totalBits / forsTreeHeight, that splitDigest recomputes as hTreeBits.
     */
    public final int bitsPerTree;

    /**
     * Equals 1 << forsTrees, so forsTrees = 14 gives 16384.
     */
    public final int forsTreeLeaves;

    /**
     * Keyed pseudorandom function over key, then part1, then part2, returning n bytes.
     */
    public abstract byte[] prf(byte[] key, byte[] part1, byte[] part2);

    public abstract byte[] hashFPlain(byte[] seed, SphincsAddress address, byte[] input);

    /**
     * Hashes left followed by right under the seed and address, returning n bytes.
     */
    public abstract byte[] hashH(byte[] seed, SphincsAddress address, byte[] left, byte[] right);

    public abstract byte[] hashMessage(byte[] data, SphincsAddress address);

    abstract byte[] hashF(byte[] seed, SphincsAddress address, byte[] input);

    /**
     * Hashes the four parts and cuts the output into a long index, an int index and the leading
     * forsBytes bytes; the subclasses share the bit layout.
     */
    public abstract DigestParts splitDigest(byte[] part1, byte[] part2, byte[] part3, byte[] part4);

    // The w argument is not used; w is fixed at 16.
    public SphincsParameters(boolean hasRandomization, int n, int w, int forsTreeHeight, int forsTrees, int forsHeightBits, int totalBits)
    {

        this.n = n;
        this.wotsLen1Factor = (n << 3) / 4;
        // Range table: n ≤ 8 gives 2, 9..136 gives 3 and 137..256 gives 4. Only n above 256
        // throws, so zero or negative n fall into the first case.
        if (n <= 8)
        {
            this.len2 = 2;
        } else if (n > 136)
        {
            if (n <= 256)
            {
                this.len2 = 4;
            } else
            {
                throw new IllegalArgumentException("cannot precompute SPX_WOTS_LEN2 for n outside {2, .., 256}");
            }
        } else
        {
            this.len2 = 3;
        }
        this.len = this.wotsLen1Factor + this.len2;
        this.hasRandomization = hasRandomization;
        this.forsTreeHeight = forsTreeHeight;
        this.forsTrees = forsTrees;
        this.forsHeightBits = forsHeightBits;
        this.totalBits = totalBits;
        this.bitsPerTree = totalBits / this.forsTreeHeight;
        this.forsTreeLeaves = (1 << forsTrees);
    }

    /**
     * SHA-2 family: F and H always use SHA-256 over a seed padded to a 64-byte block. prf, the
     * splitDigest hash and its MGF1 switch to SHA-512 when n is 32.
     */
    public static final class Sha2Parameters extends SphincsParameters
    {

        /**
         * Zero bytes fed after the seed to pad it to one 64-byte SHA-256 block; nothing writes to
         * this array.
         */
        private final byte[] padding = new byte[64];
        /**
         * One SHA-256 instance shared by hashF, hashFPlain, hashH and hashMessage; each call ends
         * in doFinal, which resets it for the next call.
         */
        private final Digest digest = new SHA256Digest();
        private final HMac hmac;
        private final Digest hashDigest;
        private final MGF1BytesGenerator mgf;
        private final byte[] macOut;
        private final byte[] hashOut;

        @Override
        public final DigestParts splitDigest(byte[] part1, byte[] part2, byte[] part3, byte[] part4)
        {

            // Example: forsTrees = 14, forsHeightBits = 12, totalBits = 63 and forsTreeHeight = 7
            // give forsBytes = 21, hTreeBits = 9, leafBits = 54, treeBytes = 2, leafBytes = 7 and
            // len = 30.
            int forsBytes = (forsTrees * forsHeightBits + 7) / 8;
            int hTreeBits = totalBits / forsTreeHeight;
            int leafBits = totalBits - hTreeBits;
            int treeBytes = (hTreeBits + 7) / 8;
            int leafBytes = (leafBits + 7) / 8;
            int len = forsBytes + treeBytes + leafBytes;
            byte[] rand = new byte[len];
            byte[] hash = new byte[hashDigest.getDigestSize()];
            hashDigest.update(part1, 0, part1.length);
            hashDigest.update(part2, 0, part2.length);
            hashDigest.update(part3, 0, part3.length);
            hashDigest.update(part4, 0, part4.length);
            hashDigest.doFinal(hash, 0);
            // The MGF1 seed is part1, part2 and the digest of all four parts, so the first two
            // parts enter twice.
            byte[] seed = Arrays.concatenate(part1, part2, hash);
            byte[] mask = new byte[len];
            mgf.init(new MGFParameters(seed));
            mgf.generateBytes(mask, 0, len);
            // rand is all zeros, so this leaves the mask unchanged.
            for (int i = 0; i < len; i++)
            {
                mask[i] ^= rand[i];
            }

            byte[] tmp = new byte[8];
            // The leafBytes bytes after the first forsBytes are right-aligned in an 8-byte buffer
            // and read big-endian; leafBytes above 8 would make arraycopy throw.
            System.arraycopy(mask, forsBytes, tmp, 8 - leafBytes, leafBytes);
            long treeIndex = Pack.bigEndianToLong(tmp, 0);
            tmp = new byte[4];
            // The next treeBytes bytes are read the same way from a 4-byte buffer, so treeBytes
            // must be at most 4.
            System.arraycopy(mask, leafBytes + forsBytes, tmp, 4 - treeBytes, treeBytes);
            // Each index is masked to its bit width: -1L >>> (64 - 54) keeps the low 54 bits and
            // -1 >>> (32 - 9) the low 9. The third part is the first forsBytes bytes.
            return new DigestParts(treeIndex & -1L >>> 64 - leafBits, Pack.bigEndianToInt(tmp, 0) & -1 >>> 32 - hTreeBits, Arrays.copyOfRange(mask, 0, forsBytes));
        }

        /**
         * Derives a fresh SHA-256 MGF1 mask, as long as input, from seed and XORs it with input
         * into a new array; SHA-256 is used whatever n is.
         */
        private static byte[] mgf1Xor(byte[] seed, byte[] input)
        {

            byte[] mask = new byte[input.length];
            MGF1BytesGenerator generator = new MGF1BytesGenerator(new SHA256Digest());
            generator.init(new MGFParameters(seed));
            generator.generateBytes(mask, 0, mask.length);
            for (int i = 0; i < input.length; i++)
            {
                mask[i] = (byte) (mask[i] ^ input[i]);
            }
            return mask;
        }

        @Override
        public final byte[] hashF(byte[] seed, SphincsAddress address, byte[] input)
        {

            // The compressed address goes into both the mask seed and the hashed data.
            byte[] compressed = compressAdrs(address);
            if (hasRandomization)
            {
                input = mgf1Xor(Arrays.concatenate(seed, compressed), input);
            }
            digest.update(seed, 0, seed.length);
            // With an n-byte seed, seed plus 64 - n zero bytes fills exactly one 64-byte block
            // before the address.
            digest.update(padding, 0, 64 - n);
            digest.update(compressed, 0, compressed.length);
            digest.update(input, 0, input.length);
            digest.doFinal(hashOut, 0);
            // Only the first n of the 32 digest bytes are returned.
            return Arrays.copyOfRange(hashOut, 0, n);
        }

        @Override
        public final byte[] prf(byte[] key, byte[] part1, byte[] part2)
        {

            // The HMAC is re-keyed on every call. macOut is then cut to n bytes, for example 32 of
            // 64 when n = 32 selects HMAC-SHA512.
            hmac.init(new KeyParameter(key));
            hmac.update(part1, 0, part1.length);
            hmac.update(part2, 0, part2.length);
            hmac.doFinal(macOut, 0);
            return Arrays.copyOfRange(macOut, 0, n);
        }

        @Override
        public final byte[] hashMessage(byte[] data, SphincsAddress address)
        {

            // The result length follows data, not n, and the address is hashed after the data.
            int length = data.length;
            digest.update(data, 0, data.length);
            byte[] compressed = compressAdrs(address);
            digest.update(compressed, 0, compressed.length);
            digest.doFinal(hashOut, 0);
            return Arrays.copyOfRange(hashOut, 0, length);
        }

        @Override
        public final byte[] hashH(byte[] seed, SphincsAddress address, byte[] left, byte[] right)
        {

            // left and right are joined first, so the optional mask covers both halves.
            byte[] message = Arrays.concatenate(left, right);
            byte[] compressed = compressAdrs(address);
            if (hasRandomization)
            {
                message = mgf1Xor(Arrays.concatenate(seed, compressed), message);
            }
            digest.update(seed, 0, seed.length);
            digest.update(padding, 0, 64 - n);
            digest.update(compressed, 0, compressed.length);
            digest.update(message, 0, message.length);
            digest.doFinal(hashOut, 0);
            return Arrays.copyOfRange(hashOut, 0, n);
        }

        @Override
        public final byte[] hashFPlain(byte[] seed, SphincsAddress address, byte[] input)
        {

            byte[] compressed = compressAdrs(address);
            if (hasRandomization)
            {
                input = mgf1Xor(Arrays.concatenate(seed, compressed), input);
            }
            digest.update(seed, 0, seed.length);
            // The padding length comes from seed.length rather than n; with an n-byte seed the two
            // agree.
            digest.update(padding, 0, 64 - seed.length);
            digest.update(compressed, 0, compressed.length);
            digest.update(input, 0, input.length);
            digest.doFinal(hashOut, 0);
            return Arrays.copyOfRange(hashOut, 0, n);
        }

        // Packs the address into 22 bytes.
        private static byte[] compressAdrs(SphincsAddress address)
        {

            // Layout: byte 3 goes to 0, bytes 8..15 to 1..8, byte 19 to 9, and bytes 20..31 to
            // 10..21, so address.bytes needs at least 32 bytes.
            byte[] compressed = new byte[22];
            System.arraycopy(address.bytes, 3, compressed, 0, 1);
            System.arraycopy(address.bytes, 8, compressed, 1, 8);
            System.arraycopy(address.bytes, 19, compressed, 9, 1);
            System.arraycopy(address.bytes, 20, compressed, 10, 12);
            return compressed;
        }

        public Sha2Parameters(boolean hasRandomization, int n, int forsTreeHeight, int forsTrees, int forsHeightBits, int totalBits)
        {

            super(hasRandomization, n, 16, forsTreeHeight, forsTrees, forsHeightBits, totalBits);
            MGF1BytesGenerator generator;
            // n == 32 selects SHA-512 for hashDigest, HMAC and MGF1; any other n keeps SHA-256.
            if (n == 32)
            {
                hashDigest = new SHA512Digest();
                hmac = new HMac(new SHA512Digest());
                generator = new MGF1BytesGenerator(new SHA512Digest());
            } else
            {
                hashDigest = new SHA256Digest();
                hmac = new HMac(new SHA256Digest());
                generator = new MGF1BytesGenerator(new SHA256Digest());
            }
            mgf = generator;
            // hashOut has SHA-256 size because F, H and hashMessage all use digest, while macOut
            // follows the chosen HMAC.
            hashOut = new byte[digest.getDigestSize()];
            macOut = new byte[hmac.getMacSize()];
        }
    }

    /**
     * SHAKE256 family: each function absorbs its inputs into one shared Xof and squeezes the
     * wanted length, and doFinal resets it for the next call.
     */
    public static final class ShakeParameters extends SphincsParameters
    {

        private final Xof shake = new SHAKEDigest(256);

        /**
         * The mask is SHAKE256 over seed and the full address bytes, as long as input, XORed with
         * input into a new array.
         */
        private byte[] shakeMgf(byte[] seed, SphincsAddress address, byte[] input)
        {

            byte[] mask = new byte[input.length];
            shake.update(seed, 0, seed.length);
            shake.update(address.bytes, 0, address.bytes.length);
            shake.doFinal(mask, 0, mask.length);
            for (int i = 0; i < input.length; i++)
            {
                mask[i] = (byte) (mask[i] ^ input[i]);
            }
            return mask;
        }

        @Override
        final byte[] hashF(byte[] seed, SphincsAddress address, byte[] input)
        {

            // The masked input then passes through the same seed-and-address prefix as an unmasked
            // one.
            if (hasRandomization)
            {
                input = shakeMgf(seed, address, input);
            }
            // The output is always n bytes, read straight from the Xof.
            byte[] output = new byte[n];
            shake.update(seed, 0, seed.length);
            shake.update(address.bytes, 0, address.bytes.length);
            shake.update(input, 0, input.length);
            shake.doFinal(output, 0, output.length);
            return output;
        }

        @Override
        public final byte[] prf(byte[] key, byte[] part1, byte[] part2)
        {

            // Unkeyed SHAKE over key, part1 and part2 stands in for a MAC here.
            shake.update(key, 0, key.length);
            shake.update(part1, 0, part1.length);
            shake.update(part2, 0, part2.length);
            byte[] output = new byte[n];
            shake.doFinal(output, 0, output.length);
            return output;
        }

        @Override
        public final byte[] hashMessage(byte[] data, SphincsAddress address)
        {

            // Unlike the SHA-2 variant, the output is n bytes whatever the data length.
            shake.update(data, 0, data.length);
            shake.update(address.bytes, 0, address.bytes.length);
            byte[] output = new byte[n];
            shake.doFinal(output, 0, output.length);
            return output;
        }

        @Override
        public final DigestParts splitDigest(byte[] part1, byte[] part2, byte[] part3, byte[] part4)
        {

            // Uses the same index layout as Sha2Parameters.splitDigest, but the bytes come
            // straight from SHAKE256 over the four parts, with no MGF1 step.
            int forsBytes = (forsTrees * forsHeightBits + 7) / 8;
            int hTreeBits = totalBits / forsTreeHeight;
            int leafBits = totalBits - hTreeBits;
            int treeBytes = (hTreeBits + 7) / 8;
            int leafBytes = (leafBits + 7) / 8;
            byte[] output = new byte[(forsBytes + treeBytes + leafBytes)];
            shake.update(part1, 0, part1.length);
            shake.update(part2, 0, part2.length);
            shake.update(part3, 0, part3.length);
            shake.update(part4, 0, part4.length);
            shake.doFinal(output, 0, output.length);
            byte[] treeBuffer = new byte[8];
            // Needs leafBytes ≤ 8 and treeBytes ≤ 4 for the two buffers, as in the SHA-2 variant.
            System.arraycopy(output, forsBytes, treeBuffer, 8 - leafBytes, leafBytes);
            long treeIndex = Pack.bigEndianToLong(treeBuffer, 0);
            byte[] leafBuffer = new byte[4];
            System.arraycopy(output, leafBytes + forsBytes, leafBuffer, 4 - treeBytes, treeBytes);
            // Masks each index to leafBits and hTreeBits and keeps the first forsBytes bytes.
            return new DigestParts(treeIndex & -1L >>> 64 - leafBits, Pack.bigEndianToInt(leafBuffer, 0) & -1 >>> 32 - hTreeBits, Arrays.copyOfRange(output, 0, forsBytes));
        }

        @Override
        public final byte[] hashH(byte[] seed, SphincsAddress address, byte[] left, byte[] right)
        {

            // The halves are joined before masking, so one mask spans both.
            byte[] message = Arrays.concatenate(left, right);
            if (hasRandomization)
            {
                message = shakeMgf(seed, address, message);
            }
            byte[] output = new byte[n];
            shake.update(seed, 0, seed.length);
            shake.update(address.bytes, 0, address.bytes.length);
            shake.update(message, 0, message.length);
            shake.doFinal(output, 0, output.length);
            return output;
        }

        @Override
        public final byte[] hashFPlain(byte[] seed, SphincsAddress address, byte[] input)
        {

            // With or without masking, this computes exactly what hashF does in this class.
            if (hasRandomization)
            {
                input = shakeMgf(seed, address, input);
            }
            byte[] output = new byte[n];
            shake.update(seed, 0, seed.length);
            shake.update(address.bytes, 0, address.bytes.length);
            shake.update(input, 0, input.length);
            shake.doFinal(output, 0, output.length);
            return output;
        }

        public ShakeParameters(boolean hasRandomization, int n, int forsTreeHeight, int forsTrees, int forsHeightBits, int totalBits)
        {

            // The value 16 only fills the unused w slot of the base constructor.
            super(hasRandomization, n, 16, forsTreeHeight, forsTrees, forsHeightBits, totalBits);
        }
    }
}
