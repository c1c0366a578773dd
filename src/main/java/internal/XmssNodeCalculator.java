/*
 * Recomputes an XMSS tree node from a reduced signature. It recovers the one-time public key from
 * the message digest and WOTS+ signature, compresses that key into a leaf with an L-tree, then
 * hashes upward through height levels, pairing the current node with one authentication-path node
 * per level. At each level the index decides whether the current node is the left or right input.
 */
package internal;

import org.bouncycastle.pqc.crypto.xmss.HashTreeAddress;
import org.bouncycastle.pqc.crypto.xmss.LTreeAddress;
import org.bouncycastle.pqc.crypto.xmss.OTSHashAddress;
import org.bouncycastle.pqc.crypto.xmss.XMSSNode;
import org.bouncycastle.pqc.crypto.xmss.XMSSReducedSignature;

public final class XmssNodeCalculator {
    XmssNodeCalculator() {
    }

    public static XMSSNode computeNodeFromSignature(OtsScheme scheme, int height, byte[] messageDigest, XMSSReducedSignature signature, OTSHashAddress otsHashAddress, int index) {
        // The digest must be exactly the scheme's digest size, and the signature and address are
        // checked for null before use.
        if (messageDigest.length != scheme.params.digestSize) {
            throw new IllegalArgumentException("size of messageDigest needs to be equal to size of digest");
        } else if (signature == null) {
            throw new NullPointerException("signature == null");
        } else if (otsHashAddress == null) {
            throw new NullPointerException("otsHashAddress == null");
        } else {
            // Both addresses copy the layer and tree of the one-time address and use its OTS
            // address as the L-tree index and the starting tree index.
            LTreeAddress lTreeAddress = (LTreeAddress) new LTreeAddress.Builder().withLayerAddress(otsHashAddress.getLayerAddress()).withTreeAddress(otsHashAddress.getTreeAddress()).withLTreeAddress(otsHashAddress.otsAddress).build();
            HashTreeAddress hashTreeAddress = (HashTreeAddress) new HashTreeAddress.Builder().withLayerAddress(otsHashAddress.getLayerAddress()).withTreeAddress(otsHashAddress.getTreeAddress()).withTreeIndex(otsHashAddress.otsAddress).build();
            OtsPublicKey publicKey = scheme.publicKeyFromSignature(messageDigest, signature.getWOTSPlusSignature(), otsHashAddress);
            XMSSNode[] nodes = new XMSSNode[2];
            nodes[0] = XmssHashing.buildLTree(scheme, publicKey, lTreeAddress);
            // climb the tree level by level, combining with the authentication path
            for (int level = 0; level < height; level++) {
                HashTreeAddress levelAddress = (HashTreeAddress) new HashTreeAddress.Builder().withLayerAddress(hashTreeAddress.getLayerAddress()).withTreeAddress(hashTreeAddress.getTreeAddress()).withTreeHeight(level).withTreeIndex(hashTreeAddress.treeIndex).withKeyAndMask(hashTreeAddress.getKeyAndMask()).build();
                // Because index / (1 << level) is integer division, this tests bit number level of
                // index: for index 5 (binary 101) the node is a right child at levels 0 and 2 and
                // a left child at level 1.
                if (Math.floor(index / (1 << level)) % 2.0d == 0.0d) {
                    // For a left child the parent tree index is treeIndex / 2 and the
                    // authentication node is the right input; the path needs at least height
                    // entries.
                    hashTreeAddress = (HashTreeAddress) new HashTreeAddress.Builder().withLayerAddress(levelAddress.getLayerAddress()).withTreeAddress(levelAddress.getTreeAddress()).withTreeHeight(levelAddress.treeHeight).withTreeIndex(levelAddress.treeIndex / 2).withKeyAndMask(levelAddress.getKeyAndMask()).build();
                    nodes[1] = XmssHashing.hashNodes(scheme, nodes[0], (XMSSNode) signature.getAuthPath().get(level), hashTreeAddress);
                    nodes[1] = new XMSSNode(nodes[1].getHeight() + 1, nodes[1].getValue());
                } else {
                    // For a right child the parent index is (treeIndex - 1) / 2 and the
                    // authentication node goes on the left.
                    hashTreeAddress = (HashTreeAddress) new HashTreeAddress.Builder().withLayerAddress(levelAddress.getLayerAddress()).withTreeAddress(levelAddress.getTreeAddress()).withTreeHeight(levelAddress.treeHeight).withTreeIndex((levelAddress.treeIndex - 1) / 2).withKeyAndMask(levelAddress.getKeyAndMask()).build();
                    nodes[1] = XmssHashing.hashNodes(scheme, (XMSSNode) signature.getAuthPath().get(level), nodes[0], hashTreeAddress);
                    nodes[1] = new XMSSNode(nodes[1].getHeight() + 1, nodes[1].getValue());
                }
                // The parent becomes the current node for the next level, so after the loop
                // nodes[0] holds the node height levels above the leaf.
                nodes[0] = nodes[1];
            }
            return nodes[0];
        }
    }
}
