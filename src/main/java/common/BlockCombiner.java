/*
 * Rebuilds one hash-tree root per tree from a leaf secret and an authentication path, then hashes
 * all the roots into a single value. combine first splits the message into one leaf index per tree
 * with extractBits. It hashes each chosen leaf and climbs treeHeight levels, pairing the running
 * node with the stored sibling. Last, it hashes the roots, concatenated in tree order, under a
 * derived address. The caller's HashAddress is rewritten in place at offsets 24 and 28, so it
 * comes back changed.
 */
package common;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public final class BlockCombiner {
    private final TreeEngine engine;
    public TreeParameters parameters;

    public BlockCombiner(TreeParameters parameters) {
       this.parameters = parameters;
       this.engine = new TreeEngine(parameters);
    }

    /**
     * Needs at least treeCount signatures, each with treeHeight path entries. Example with 8
     * leaves per tree, tree 1, leaf 5: the node index starts at 13, then becomes 6, 3 and 1 as the
     * three levels are climbed.
     */
    public final byte[] combine(TreeSignature[] signatures, byte[] message, byte[] seed, HashAddress address) {
       byte[][] nodes = new byte[2][];
       byte[][] roots = new byte[this.parameters.treeCount][];
       int leavesPerTree = this.parameters.leavesPerTree;
       int[] indices = extractBits(message, this.parameters.treeCount, this.parameters.treeHeight);

       for(int tree = 0; tree < this.parameters.treeCount; roots[tree] = nodes[0], ++tree) {
          int leafIndex = indices[tree];
          byte[] leafSecret = signatures[tree].leafSecret;
          Pack.intToBigEndian(0, address.bytes, 24);
          int nodeIndex = tree * leavesPerTree + leafIndex;
          Pack.intToBigEndian(nodeIndex, address.bytes, 28);
          nodes[0] = this.parameters.hashLeaf(seed, address, leafSecret);
          byte[][] authPath = signatures[tree].authPath;
          Pack.intToBigEndian(nodeIndex, address.bytes, 28);

          for(int level = 0; level < this.parameters.treeHeight; ++level) {
             Pack.intToBigEndian(level + 1, address.bytes, 24);
             // The bit of the leaf index at this level tells whether the current node is a left or right child
             if (leafIndex / (1 << level) % 2 == 0) {
                // An even bit means the running node is the left child, so its parent index is a
                // plain halving and the sibling goes on the right.
                Pack.intToBigEndian(Pack.bigEndianToInt(address.bytes, 28) / 2, address.bytes, 28);
                nodes[1] = this.parameters.hashNodes(seed, address, nodes[0], authPath[level]);
             } else {
                Pack.intToBigEndian((Pack.bigEndianToInt(address.bytes, 28) - 1) / 2, address.bytes, 28);
                nodes[1] = this.parameters.hashNodes(seed, address, authPath[level], nodes[0]);
             }

             nodes[0] = nodes[1];
          }
       }

       // Works on a copy so the caller's address is not changed further. Bytes from offset 20
       // onward are zeroed, then the four bytes at offset 20 are copied back from the original.
       HashAddress rootsAddress = new HashAddress(address);
       Pack.intToBigEndian(4, rootsAddress.bytes, 16);
       byte[] rootsAddressBytes = rootsAddress.bytes;
       Arrays.fill(rootsAddressBytes, 20, rootsAddressBytes.length, (byte)0);
       Pack.intToBigEndian(Pack.bigEndianToInt(address.bytes, 20), rootsAddress.bytes, 20);
       return this.parameters.hashRoots(seed, rootsAddress, org.bouncycastle.util.Arrays.concatenate(roots));
    }

    // Splits the input into count values of bitsPerValue bits each, least significant bit first
    public static int[] extractBits(byte[] input, int count, int bitsPerValue) {
       // Example: input byte 0xB4 with count 2 and 3 bits each gives 4, then 6. The input must
       // hold count times bitsPerValue bits, or indexing runs past its end.
       int[] values = new int[count];
       int bitOffset = 0;

       for(int i = 0; i < count; ++i) {
          values[i] = 0;

          for(int bit = 0; bit < bitsPerValue; ++bit) {
             values[i] ^= (input[bitOffset >> 3] >> (bitOffset & 7) & 1) << bit;
             ++bitOffset;
          }
       }

       return values;
    }
 }
