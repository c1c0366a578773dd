/*
 * Walks Winternitz-style hash chains of length w. expandKey takes every chain from its params.prf
 * start value to position w-1 and compresses all chain ends into one value. encryptBlocks turns a
 * digest plus a checksum into base-w digits and walks each chain only as far as its digit.
 * chainHash writes the chain position into bytes 28..31 of the Address it is given, so callers
 * reset the chain index (bytes 24..27) and position before each chain.
 */
package o;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

final class BlockKeyDeriver {
    final int notifyCount;
    final SignatureEngine params;

    BlockKeyDeriver(SignatureEngine params) {
        this.params = params;
        this.notifyCount = params.w;
    }

    /**
     * Each chain gets its own Address copy. Afterwards bytes 16..19 become 1, bytes 20..23 keep
     * the prototype's value and the rest are zeroed, and compress hashes the concatenated chain
     * ends under that address.
     */
    final byte[] expandKey(byte[] secondaryKey, byte[] key, Address adrsPrototype) {
        Address adrsAsForAigs = new Address(adrsPrototype);
        byte[][] hArrays = new byte[this.params.chainCount][];
        for (int i = 0; i < this.params.chainCount; i++) {
            Address wotsHash = new Address(adrsPrototype);
            Pack.intToBigEndian(i, wotsHash.bytes, 24);
            Pack.intToBigEndian(0, wotsHash.bytes, 28);
            hArrays[i] = chainHash(this.params.prf(secondaryKey, wotsHash), 0, this.notifyCount - 1, key, wotsHash);
        }
        Pack.intToBigEndian(1, adrsAsForAigs.bytes, 16);
        Arrays.fill(adrsAsForAigs.bytes, 20, adrsAsForAigs.bytes.length, (byte) 0);
        Pack.intToBigEndian(Pack.bigEndianToInt(adrsPrototype.bytes, 20), adrsAsForAigs.bytes, 20);
        return this.params.compress(key, adrsAsForAigs, Arrays.concatenate(hArrays));
    }

    // Applies the chain step function "steps" times, starting at chain position "step".
    byte[] chainHash(byte[] seed, int step, int steps, byte[] key, Address adrs) {
        // Recursion depth equals steps, and hashes run in increasing position order: step 0 with
        // steps 3 hashes at positions 0, 1 and 2. A walk past position w-1 returns null.
        if (steps == 0) {
            return Arrays.clone(seed);
        }
        if (step + steps > this.notifyCount - 1) {
            return null;
        }
        byte[] end = chainHash(seed, step, steps - 1, key, adrs);
        Pack.intToBigEndian(step + steps - 1, adrs.bytes, 28);
        return this.params.chainStep(key, adrs, end);
    }

    public final byte[] encryptBlocks(byte[] digest, byte[] publicSeed, byte[] sk_seed, Address adrs) {
        Address forsAdrs = new Address(adrs);
        int[] base_w = extractIndices(digest, this.notifyCount, this.params.messageChainCount);
        int csum = 0;
        for (int i = 0; i < this.params.messageChainCount; i++) {
            csum += (this.notifyCount - 1) - base_w[i];
        }
        // Each checksum digit adds w-1-digit. With w=16, logW 4 and three checksum digits, a
        // checksum of 12 is shifted left by 8-(12%8)=4 to 192. lenPrime is 2, and bytes 2..3 of
        // 192's big-endian form yield the digits 0, 0, 12.
        int csum2 = this.params.logW % 8 != 0
                ? csum << (8 - ((this.params.logW * this.params.checksumChainCount) % 8)) : csum;
        int lenPrime = ((this.params.logW * this.params.checksumChainCount) + 7) / 8;
        byte[] csumBytes = Pack.intToBigEndian(csum2);
        int[] msg = Arrays.concatenate(base_w,
                extractIndices(Arrays.copyOfRange(csumBytes, lenPrime, csumBytes.length), this.notifyCount,
                this.params.checksumChainCount));
        byte[][] hArrays = new byte[this.params.chainCount][];
        for (int i = 0; i < this.params.chainCount; i++) {
            Pack.intToBigEndian(i, forsAdrs.bytes, 24);
            Pack.intToBigEndian(0, forsAdrs.bytes, 28);
            // forsAdrs is reused across chains and chainHash leaves its last position in bytes
            // 28..31, so the position is reset to 0 before prf.
            hArrays[i] = chainHash(this.params.prf(publicSeed, forsAdrs), 0, msg[i], sk_seed, forsAdrs);
        }
        return Arrays.concatenate(hArrays);
    }

    /**
     * Reads each byte from its high bits down, taking logW bits per digit masked with w-1: byte
     * 0xA7 with logW 4 gives 10, then 7. The mask also drops the sign bits that >>> keeps from a
     * negative byte.
     */
    int[] extractIndices(byte[] Msg, int w, int outLen) {
        int inPos = 0;
        byte b = 0;
        int total = 0;
        int bInt = 0;
        int[] base_w = new int[outLen];
        for (int out = 0; out < outLen; out++) {
            if (bInt == 0) {
                b = Msg[total];
                total++;
                bInt = 8;
            }
            bInt -= this.params.logW;
            base_w[inPos] = (b >>> bInt) & (w - 1);
            inPos++;
        }
        return base_w;
    }
}
