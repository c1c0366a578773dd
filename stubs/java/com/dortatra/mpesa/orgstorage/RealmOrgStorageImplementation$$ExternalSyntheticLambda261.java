package com.dortatra.mpesa.orgstorage;

import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of RealmOrgStorageImplementation): UtilityPaymentFeatureType, createState, buildState(...) build the state of a hidden check from the runtime's tables,
 * which are not in the source. Each one throws, so the check that calls it stops there and is never passed.
 */
public final class RealmOrgStorageImplementation$$ExternalSyntheticLambda261 {
    private RealmOrgStorageImplementation$$ExternalSyntheticLambda261() {
    }

    public static Object[] UtilityPaymentFeatureType(int value, int key) {
        throw RuntimeStandIn.hiddenClass("UtilityPaymentFeatureType", value, key);
    }

    public static Object[] createState(int value, int key) {
        throw RuntimeStandIn.hiddenClass("createState", value, key);
    }

    public static Object[] buildState(int value, int key) {
        throw RuntimeStandIn.hiddenClass("buildState", value, key);
    }
}
