/*
 * Produces one digest-sized block from a fixed prefix and seed plus a counter and an index.
 * Callers set the public counter and index fields before each derive call to get distinct blocks.
 */
package o;

import org.bouncycastle.crypto.Digest;

public final class DigestKdf
{
    private final byte[] prefix;
    private final byte[] seed;
    private final Digest digest;
    public int counter;
    public int index;
    public DigestKdf(byte[] prefix, byte[] seed, Digest digest)
    {
        this.prefix = prefix;
        this.seed = seed;
        this.digest = digest;
    }
    /**
     * Hashes the prefix, the counter as four big-endian bytes, the low two bytes of index
     * big-endian, a 0xFF byte and then the seed. For example, counter 1 and index 2 give 00 00 00
     * 01 00 02 FF. doFinal resets the digest, so consecutive calls do not mix input.
     */
    public final byte[] derive(byte[] target, int offset)
    {
        if (target.length < this.digest.getDigestSize())
        {
            throw new IllegalArgumentException("target length is less than digest size.");
        }
        this.digest.update(this.prefix, 0, this.prefix.length);
        this.digest.update((byte)(this.counter >>> 24));
        this.digest.update((byte)(this.counter >>> 16));
        this.digest.update((byte)(this.counter >>> 8));
        this.digest.update((byte)this.counter);
        this.digest.update((byte)(this.index >>> 8));
        this.digest.update((byte)this.index);
        this.digest.update((byte)-1);
        this.digest.update(this.seed, 0, this.seed.length);
        this.digest.doFinal(target, offset);
        return target;
    }
}
