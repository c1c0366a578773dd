package com.obsarix.biometrics.biometricauthentication;

import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator hid under this synthetic name
 * (HomeAccountActivity.attachBaseContext calls it to compute its check state). The hidden class is not in
 * the source, so this stand-in computes nothing: the call throws (see guard.RuntimeStandIn) and the check
 * stays in force.
 */
public final class BiometricAuthenticationActivity$special$$inlined$viewModel$default$1 {
    private BiometricAuthenticationActivity$special$$inlined$viewModel$default$1() {
    }

    public static Object[] computeChecksums(int seed, int offset, Object checker, int key) {
        throw RuntimeStandIn.hiddenClass(
                "BiometricAuthenticationActivity$special$$inlined$viewModel$default$1.computeChecksums",
                seed, offset, key);
    }
}
