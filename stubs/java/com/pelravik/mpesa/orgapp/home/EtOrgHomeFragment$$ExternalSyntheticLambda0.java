package com.pelravik.mpesa.orgapp.home;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of EtOrgHomeFragment): valueOf(...) builds the state of a hidden check from the runtime's tables,
 * which are not in the source. It throws, so the check that calls it stops there and is never passed.
 */
public final class EtOrgHomeFragment$$ExternalSyntheticLambda0 {
    private EtOrgHomeFragment$$ExternalSyntheticLambda0() {
    }

    public static Object[] valueOf(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("valueOf", value, key);
    }
}
