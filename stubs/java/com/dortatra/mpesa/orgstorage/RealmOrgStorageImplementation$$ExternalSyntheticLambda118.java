package com.dortatra.mpesa.orgstorage;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of RealmOrgStorageImplementation): collectState(...) builds the state of a hidden check from the runtime's tables,
 * which are not in the source. It throws, so the check that calls it stops there and is never passed.
 */
public final class RealmOrgStorageImplementation$$ExternalSyntheticLambda118 {
    private RealmOrgStorageImplementation$$ExternalSyntheticLambda118() {
    }

    public static Object[] collectState(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("collectState", value, key);
    }
}
