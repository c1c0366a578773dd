package com.obsarix.transactions.reversal.withreason;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of RevertReasonViewModel): readState(...) builds the state of a hidden check from the runtime's tables,
 * which are not in the source. It throws, so the check that calls it stops there and is never passed.
 */
public final class RevertReasonViewModel$$ExternalSyntheticLambda1 {
    private RevertReasonViewModel$$ExternalSyntheticLambda1() {
    }

    public static Object[] readState(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("readState", value, key);
    }
}
