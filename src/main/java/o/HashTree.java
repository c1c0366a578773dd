package o;

import java.util.LinkedList;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

/**
 * A Merkle tree over one-time key pairs. It computes the root node of the tree, builds a signature from a leaf's
 * one-time signature and its authentication path, and computes the root node back from such a signature.
 */
public final class HashTree {

	/** Offset of the layer field in an address. */
	private static final int LAYER_OFFSET = 0;
	/** Offset of the tree field in an address. */
	private static final int TREE_OFFSET = 8;
	/** Offset of the address type field. */
	private static final int TYPE_OFFSET = 16;
	/** Offset of the key-pair field. */
	private static final int KEY_PAIR_OFFSET = 20;
	/** Offset of the chain field of a one-time key-pair address. */
	private static final int CHAIN_OFFSET = 24;
	/** Offset of the tree height field. */
	private static final int TREE_HEIGHT_OFFSET = 24;
	/** Offset of the tree index field. */
	private static final int TREE_INDEX_OFFSET = 28;

	/**
	 * The {@link HashEngine} associated with this tree.
	 */
	public HashEngine params;
	/**
	 * The root node of this tree, or null when no seed was given.
	 */
	public final byte[] root;

	/**
	 * The seed from which the leaf key pairs are generated.
	 */
	public final byte[] seed;

	/**
	 * The seed that goes into every hash of this tree.
	 */
	public final byte[] key;

	/**
	 * One-time signer built from params in the constructor and reused for leaf public keys,
	 * one-time signatures and chain completion.
	 */
	private WinternitzSigner hasher;

	/**
	 * Create a new tree with the given {@link HashEngine} and seeds.
	 *
	 * @param params The {@link HashEngine params}.
	 * @param seed   The seed of the leaf key pairs, may be null.
	 * @param key    The seed used by the hashes.
	 */
	public HashTree(final HashEngine params, final byte[] seed, final byte[] key) {
		// A null seed only skips computing root; sign and createTree take their seeds as
		// arguments.
		this.seed = seed;
		this.key = key;
		this.params = params;

		// create the one-time signer
		this.hasher = new WinternitzSigner(params);

		// create an address
		TreeAddress addr = new TreeAddress();
		// set the layer address to the top layer
		Pack.intToBigEndian(params.layers - 1, addr.bytes, LAYER_OFFSET);
		// set the tree address to zero
		Pack.longToBigEndian(0, addr.bytes, TREE_OFFSET);

		// if not null, compute the root node of the tree
		this.root = seed != null ? computeNode(seed, 0, params.treeHeight, key, addr) : null;
	}

	/**
	 * Compute a specific node of the tree.
	 *
	 * @param seed  The seed of the leaf key pairs.
	 * @param s     The start index.
	 * @param t     The height of the node.
	 * @param key   The seed used by the hashes.
	 * @param addr  The address of the node.
	 *
	 * @return A node of the tree, or null if the start index is not a multiple of 2^t.
	 */
	private byte[] computeNode(final byte[] seed, final int s, final int t, final byte[] key, final TreeAddress addr) {
		// create an address, to hash the node
		TreeAddress nodeAddr = new TreeAddress(addr);

		// create a stack
		LinkedList<StackNode> stack = new LinkedList<>();

		// if the desired index is not 0 mod 2^t, abort
		if (s % (1 << t) != 0) {
			// A misaligned start gives null. The constructor passes 0 and createTree passes
			// multiples of 2^t, so neither gets null here.
			return null;
		}

		// cycle through the index space
		for (int i = 0; i < 1 << t; i++) {
			// set the address type to one-time key-pair hashing
			Pack.intToBigEndian(0, nodeAddr.bytes, TYPE_OFFSET);
			// clear the keypair field
			Arrays.fill(nodeAddr.bytes, KEY_PAIR_OFFSET, nodeAddr.bytes.length, (byte) 0);

			// The global leaf index, not i, goes into the address, so a leaf hashes the same
			// whether it is built for the root or for an authentication path.
			int index = s + i;

			// set the keypair field to the current index
			Pack.intToBigEndian(index, nodeAddr.bytes, KEY_PAIR_OFFSET);

			// compute the leaf from the one-time key pair
			byte[] node = hasher.publicKey(seed, key, nodeAddr);

			// set the address type to hashing of tree nodes
			Pack.intToBigEndian(2, nodeAddr.bytes, TYPE_OFFSET);
			// clear the keypair field
			Arrays.fill(nodeAddr.bytes, KEY_PAIR_OFFSET, nodeAddr.bytes.length, (byte) 0);
			// set the layer address to one above the leaf
			Pack.intToBigEndian(1, nodeAddr.bytes, TREE_HEIGHT_OFFSET);
			// set the tree index field to the current index
			Pack.intToBigEndian(index, nodeAddr.bytes, TREE_INDEX_OFFSET);

			// get the last elements of the stack
			while (!stack.isEmpty() && stack.get(0).height == Pack.bigEndianToInt(nodeAddr.bytes, TREE_HEIGHT_OFFSET)) {
				// set the tree index field to its parent
				Pack.intToBigEndian((Pack.bigEndianToInt(nodeAddr.bytes, TREE_INDEX_OFFSET) - 1) / 2, nodeAddr.bytes, TREE_INDEX_OFFSET);
				// get the last element of the stack
				StackNode pair = stack.remove(0);
				// hash it with the current element
				node = params.hashPair(key, nodeAddr, pair.node, node);
				// set the layer address to one above the pair and its neighbour's height
				Pack.intToBigEndian(Pack.bigEndianToInt(nodeAddr.bytes, TREE_HEIGHT_OFFSET) + 1, nodeAddr.bytes, TREE_HEIGHT_OFFSET);
			}
			// push the current node and height to the stack
			stack.add(0, new StackNode(node, Pack.bigEndianToInt(nodeAddr.bytes, TREE_HEIGHT_OFFSET)));
		}

		// With an aligned start, the 2^t leaves merge down to exactly one stack entry. Example
		// t=2, s=4: leaves 4 and 5 merge into tree index 2, and 6 and 7 into index 3. Those two
		// then merge into index 1 with height field 3. For t=0 the leaf itself is returned.
		return stack.get(0).node; // return the last element
	}

	/**
	 * Compute the root node of this tree from a signature of a message.
	 *
	 * @param index The index of the leaf.
	 * @param sig   The {@link TreeSignature} holding the one-time signature and the authentication path.
	 * @param msg   The signed message.
	 * @param key   The seed used by the hashes.
	 * @param addr  An address identifying the tree.
	 *
	 * @return The root node that the signature leads to.
	 */
	public final byte[] sign(final int index, final TreeSignature sig, final byte[] msg, final byte[] key, final TreeAddress addr) {
		// create an address for the one-time key pair of the leaf
		TreeAddress otsHashAddr = new TreeAddress(addr);
		// set the address type to one-time key-pair hashing
		Pack.intToBigEndian(0, otsHashAddr.bytes, TYPE_OFFSET);
		// clear the keypair field
		Arrays.fill(otsHashAddr.bytes, KEY_PAIR_OFFSET, otsHashAddr.bytes.length, (byte) 0);
		// set the keypair field to the leaf index
		Pack.intToBigEndian(index, otsHashAddr.bytes, KEY_PAIR_OFFSET);
		// the one-time signature
		byte[] otsSig = sig.signature;
		// the authentication path
		byte[][] auth = sig.authPath;
		// Despite its name, this does not sign: it rebuilds the leaf from a one-time signature and
		// climbs to the root.
		WinternitzSigner ots = this.hasher;
		// create an address to compress the one-time public key with
		TreeAddress pkAddr = new TreeAddress(otsHashAddr);
		// split the message into base-w digits and sum up their checksum
		int[] digits = ots.toDigits(msg, ots.w, ots.engine.messageDigits);
		// Each message digit adds w-1-digit. Example: w=16 with digits 3 and 15 gives 12 + 0 = 12.
		int checksum = 0;
		for (int i = 0; i < ots.engine.messageDigits; i++) {
			checksum += ots.w - 1 - digits[i];
		}
		int checksumDigits = ots.engine.checksumDigits;
		int logW = ots.engine.logW;
		// This is the number of bytes for the checksum bits, rounded up. It must be at most 4, or
		// copyOfRange below gets a negative start. Example: 3 digits × logW 4 = 12 bits → 2 bytes,
		// and a shift of 8 − 12 % 8 = 4 left-aligns the 12 bits in the last 2 bytes.
		int checksumBytes = (ots.engine.checksumDigits * ots.engine.logW + 7) / 8;
		// append the base-w digits of the checksum
		int[] allDigits = Arrays.concatenate(digits,
				ots.toDigits(Arrays.copyOfRange(Pack.intToBigEndian(checksum << (8 - (checksumDigits * logW) % 8)), 4 - checksumBytes,
				4), ots.w, ots.engine.checksumDigits));
		// complete every chain of the one-time signature
		byte[] chainValue = new byte[ots.engine.hashLength];
		// There is one chain end per chain. otsSig must hold chainCount × hashLength bytes, and
		// allDigits at least chainCount entries.
		byte[][] chainEnds = new byte[ots.engine.chainCount][];
		for (int i = 0; i < ots.engine.chainCount; i++) {
			// CHAIN_OFFSET shares bytes 24–27 with TREE_HEIGHT_OFFSET. This is why every type
			// change clears everything from KEY_PAIR_OFFSET onward before reusing an address.
			Pack.intToBigEndian(i, otsHashAddr.bytes, CHAIN_OFFSET);
			System.arraycopy(otsSig, ots.engine.hashLength * i, chainValue, 0, ots.engine.hashLength);
			// Chain i of the signature stands at step allDigits[i]; w-1-start further steps bring
			// it to step w-1.
			int start = allDigits[i];
			chainEnds[i] = ots.chain(chainValue, start, ots.w - 1 - start, key, otsHashAddr);
		}
		// set the address type to compression of the one-time public key
		Pack.intToBigEndian(1, pkAddr.bytes, TYPE_OFFSET);
		// clear the key-pair field
		Arrays.fill(pkAddr.bytes, KEY_PAIR_OFFSET, pkAddr.bytes.length, (byte) 0);
		// set the leaf index
		Pack.intToBigEndian(Pack.bigEndianToInt(otsHashAddr.bytes, KEY_PAIR_OFFSET), pkAddr.bytes, KEY_PAIR_OFFSET);
		// compress the public key into the leaf
		byte[] hash = ots.engine.compress(key, pkAddr, Arrays.concatenate(chainEnds));
		// set the address type to hashing of tree nodes
		Pack.intToBigEndian(2, otsHashAddr.bytes, TYPE_OFFSET);
		// clear the key-pair field
		Arrays.fill(otsHashAddr.bytes, KEY_PAIR_OFFSET, otsHashAddr.bytes.length, (byte) 0);
		// set the tree index field to the leaf index
		Pack.intToBigEndian(index, otsHashAddr.bytes, TREE_INDEX_OFFSET);
		// for each height of the tree, hash the node with its neighbour on the authentication path
		for (int k = 0; k < params.treeHeight; k++) {
			// set the tree height field to the current height
			Pack.intToBigEndian(k + 1, otsHashAddr.bytes, TREE_HEIGHT_OFFSET);
			// if the current index is even
			if ((index / (1 << k)) % 2 == 0) {
				// set the tree index field to its parent
				Pack.intToBigEndian(Pack.bigEndianToInt(otsHashAddr.bytes, TREE_INDEX_OFFSET) / 2, otsHashAddr.bytes, TREE_INDEX_OFFSET);
				// hash the the resulting hash with its right neighbour, and use the result as a new hash
				hash = params.hashPair(key, otsHashAddr, hash, auth[k]);
			} else {
				// set the tree index field to its parent
				Pack.intToBigEndian((Pack.bigEndianToInt(otsHashAddr.bytes, TREE_INDEX_OFFSET) - 1) / 2, otsHashAddr.bytes, TREE_INDEX_OFFSET);
				// hash the resulting hash with its left neighbour, and use the result as a new hash
				hash = params.hashPair(key, otsHashAddr, auth[k], hash);
			}
		}

		// The computed root is only returned; nothing here compares it with a known root.
		return hash; // hash now at root
	}

	/**
	 * Create a {@link TreeSignature} for a message.
	 *
	 * @param msg   The message.
	 * @param seed  The seed of the leaf key pairs.
	 * @param index The index of the leaf.
	 * @param key   The seed used by the hashes.
	 * @param addr  The address of the tree.
	 */
	public final TreeSignature createTree(final byte[] msg, final byte[] seed, final int index, final byte[] key, final TreeAddress addr) {
		// compute the authentication path of this leaf
		byte[][] auth = new byte[params.treeHeight][];
		// There is one sibling subtree per level, and auth[i] has height i. So the levels cost 1 +
		// 2 + … + 2^(h−1) = 2^h − 1 leaf key pairs in total.
		for (int i = 0; i < params.treeHeight; i++) {
			int d = 1 << i; // get the size of the neighbour
			// / binds before ^, so this is ((index / d) ^ 1) * d, the start of the sibling block.
			// Example index 5: i=0 → 4, i=1 → 6 (leaves 6–7), i=2 → 0 (leaves 0–3).
			auth[i] = computeNode(seed, (index / d ^ 1) * d, i, key, addr); // compute the neighbour
		}

		// create the address of the leaf's one-time key pair
		TreeAddress otsAddr = new TreeAddress(addr);
		// set the address type to one-time key-pair hashing
		Pack.intToBigEndian(0, otsAddr.bytes, TYPE_OFFSET);
		// clear the key-pair field
		Arrays.fill(otsAddr.bytes, KEY_PAIR_OFFSET, otsAddr.bytes.length, (byte) 0);
		// set the leaf index to the current index
		Pack.intToBigEndian(index, otsAddr.bytes, KEY_PAIR_OFFSET);
		// sign the message with the one-time key pair
		byte[] otsSig = hasher.sign(msg, seed, key, otsAddr);
		// combine the one-time signature and the authentication path
		return new TreeSignature(otsSig, auth);
	}
}
