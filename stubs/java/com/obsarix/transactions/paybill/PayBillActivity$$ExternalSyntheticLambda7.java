package com.obsarix.transactions.paybill;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of PayBillActivity): values(...) builds the state of a hidden check from the runtime's tables,
 * which are not in the source. It throws, so the check that calls it stops there and is never passed.
 */
public final class PayBillActivity$$ExternalSyntheticLambda7 {
    private PayBillActivity$$ExternalSyntheticLambda7() {
    }

    public static Object[] values(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("values", value, key);
    }
}
