package com.obsarix.shared.pinpad.ui;

import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of PinPadView): getEntries(...) builds the state of a hidden check from the runtime's tables,
 * which are not in the source. It throws, so the check that calls it stops there and is never passed.
 */
public final class PinPadView$$ExternalSyntheticLambda1 {
    private PinPadView$$ExternalSyntheticLambda1() {
    }

    public static Object[] getEntries(int value, int key) {
        throw RuntimeStandIn.hiddenClass("getEntries", value, key);
    }
}
