package guard;

/*
 * Stand-in for the obfuscation runtime's decoder state holder guard.BlockCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;
    public int position;

    public static void permuteSubkeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.BlockCipherState.permuteSubkeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.BlockCipherState.roundFunction");
    }

    public static void shuffleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.BlockCipherState.shuffleKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.BlockCipherState.mix");
    }

    public static void rotateKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.BlockCipherState.rotateKeys");
    }

    public static void prepareKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("guard.BlockCipherState.prepareKeys");
    }
}
