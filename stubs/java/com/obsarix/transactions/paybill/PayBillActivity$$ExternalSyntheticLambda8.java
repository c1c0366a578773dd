package com.obsarix.transactions.paybill;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of PayBillActivity): runIntegrityCheck(...) builds the state of a hidden check from the runtime's tables,
 * which are not in the source. It throws, so the check that calls it stops there and is never passed.
 */
public final class PayBillActivity$$ExternalSyntheticLambda8 {
    private PayBillActivity$$ExternalSyntheticLambda8() {
    }

    public static Object[] runIntegrityCheck(Context context, int value, int offset, int key) {
        throw RuntimeStandIn.hiddenClass("runIntegrityCheck", value, key);
    }
}
