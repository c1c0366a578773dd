package com.obsarix.transactions.ui.transactiondetails;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of MultipleTransactionDetailsFragment): buildState(...) builds the state of a hidden check from the runtime's tables,
 * which are not in the source. It throws, so the check that calls it stops there and is never passed.
 */
public final class MultipleTransactionDetailsFragment$$ExternalSyntheticLambda21 {
    private MultipleTransactionDetailsFragment$$ExternalSyntheticLambda21() {
    }

    public static Object[] buildState(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("buildState", value, key);
    }
}
