package com.obsarix.biometrics.biometricauthentication;

import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a view-model delegate of BiometricAuthenticationActivity): its statics build the state of a hidden
 * integrity check from the runtime's tables, which are not in the source. Each one throws, so the check
 * that calls it stops there and is never passed.
 */
public final class BiometricAuthenticationActivity$special$$inlined$viewModel$default$1 {
    private BiometricAuthenticationActivity$special$$inlined$viewModel$default$1() {
    }

    public static Object[] createIntegrityState(int value, int offset, Object argument, int key) {
        throw RuntimeStandIn.hiddenClass("createIntegrityState", value, key);
    }

    public static Object[] createCheckState(int value, int offset, Object argument, int key) {
        throw RuntimeStandIn.hiddenClass("createCheckState", value, key);
    }

    public static Object[] buildState(int value, int offset, Object argument, int key) {
        throw RuntimeStandIn.hiddenClass("buildState", value, key);
    }

    public static Object[] computeChecksums(int value, int offset, Object argument, int key) {
        throw RuntimeStandIn.hiddenClass("computeChecksums", value, key);
    }

    public static Object[] newStateArray(int value, int offset, Object argument, int key) {
        throw RuntimeStandIn.hiddenClass("newStateArray", value, key);
    }
}
