package com.obsarix.error.delegate;

import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of SmsMissingPermissionAndOfflineModeDisabledDelegate): createCheckState(...) and
 * createState(...) build the state of a hidden check from the runtime's tables, which are not in the
 * source. Each one throws, so the check that calls it stops there and is never passed.
 */
public final class SmsMissingPermissionAndOfflineModeDisabledDelegate$$ExternalSyntheticLambda2 {
    private SmsMissingPermissionAndOfflineModeDisabledDelegate$$ExternalSyntheticLambda2() {
    }

    public static Object[] createCheckState(int value, int offset, Object argument, int key) {
        throw RuntimeStandIn.hiddenClass("createCheckState", value, key);
    }

    public static Object[] createState(int value, int offset, Object argument, int key) {
        throw RuntimeStandIn.hiddenClass("createState", value, key);
    }
}
