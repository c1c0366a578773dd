package support;

import guard.RuntimeStandIn;

/*
 * Stand-in for the obfuscation runtime's decoder state holder support.BlockCipherState: the public fields its callers
 * set and read while they decode a hidden string.
 * Its static key-schedule, round and decode helpers need the hidden decoder tables, which are
 * not in the source: they throw.
 */
public final class BlockCipherState {
    public int index;
    public int left;
    public int right;
    public int position;

    public static void toggleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.toggleKeys");
    }

    public static int mix(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.mix");
    }

    public static void prepareKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.prepareKeys");
    }

    public static int roundFunction(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.roundFunction");
    }

    public static void shuffleKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.shuffleKeys");
    }

    public static int scramble(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.scramble");
    }

    public static void toggleKeyOrder(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.toggleKeyOrder");
    }

    public static int mixRound(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.mixRound");
    }

    public static void scheduleKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.scheduleKey");
    }

    public static void flipKey(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.flipKey");
    }

    public static void processKeys(Object... args) {
        throw RuntimeStandIn.hiddenDecoder("support.BlockCipherState.processKeys");
    }
}
