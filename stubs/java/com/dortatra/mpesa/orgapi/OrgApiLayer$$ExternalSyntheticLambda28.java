package com.dortatra.mpesa.orgapi;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of OrgApiLayer): computeState, computeCheckState(...) build the state of a hidden check from the runtime's tables,
 * which are not in the source. Each one throws, so the check that calls it stops there and is never passed.
 */
public final class OrgApiLayer$$ExternalSyntheticLambda28 {
    private OrgApiLayer$$ExternalSyntheticLambda28() {
    }

    public static Object[] computeState(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("computeState", value, key);
    }

    public static Object[] computeCheckState(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("computeCheckState", value, key);
    }
}
