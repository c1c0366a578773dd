package com.obsarix.overdraw.ui.fragments;

import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime hidden under this name (SliderPagerViewModel calls it to
 * rebuild its integrity state). The hidden class is not in the source, so this stand-in computes nothing:
 * the call throws (see guard.RuntimeStandIn) and the check stays in force.
 */
public final class ReflectiveInvoker {
    private ReflectiveInvoker() {
    }

    public static Object[] createState(int token, Object key, int seed) {
        throw RuntimeStandIn.hiddenClass("com.obsarix.overdraw.ui.fragments.ReflectiveInvoker.createState",
                token, seed);
    }
}
