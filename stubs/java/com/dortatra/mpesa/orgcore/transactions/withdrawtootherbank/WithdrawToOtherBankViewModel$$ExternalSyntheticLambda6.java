package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of WithdrawToOtherBankViewModel): loadState, values(...) build the state of a hidden check from the runtime's tables,
 * which are not in the source. Each one throws, so the check that calls it stops there and is never passed.
 */
public final class WithdrawToOtherBankViewModel$$ExternalSyntheticLambda6 {
    private WithdrawToOtherBankViewModel$$ExternalSyntheticLambda6() {
    }

    public static Object[] loadState(Context context, int value, int offset, int key) {
        throw RuntimeStandIn.hiddenClass("loadState", value, key);
    }

    public static Object[] values(Context context, int value, int offset, int key) {
        throw RuntimeStandIn.hiddenClass("values", value, key);
    }
}
