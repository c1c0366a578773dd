package o;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's block cipher state o.BlockCipherState that o.BlockDecryptInputStream
 * builds from a key: the two key tables it hands to o.BlockCipher.decipher. The key schedule that fills them
 * needs the runtime's hidden decoder tables, which are not in the source: the constructor throws.
 */
public final class BlockCipherState {
    public int[] tableA;
    public int[] tableB;

    public BlockCipherState(int[] key, int rounds, boolean decrypt, boolean sanitize) {
        throw RuntimeStandIn.hiddenDecoder("o.BlockCipherState.<init>");
    }
}
