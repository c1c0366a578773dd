package runtime;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder runtime.BlockCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;
    public int blockIndex;
    public int position;

    public static void swapKeyOrder(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.swapKeyOrder");
    }

    public static int mixRound(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.mixRound");
    }

    public static void permuteKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.permuteKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.roundFunction");
    }

    public static void transformKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.transformKeys");
    }

    public static void rotateKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.rotateKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.mix");
    }

    public static void prepareSubkeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.prepareSubkeys");
    }

    public static void prepareKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.prepareKeys");
    }

    public static int feistelRound(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.feistelRound");
    }

    public static void shuffleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("runtime.BlockCipherState.shuffleKeys");
    }
}
