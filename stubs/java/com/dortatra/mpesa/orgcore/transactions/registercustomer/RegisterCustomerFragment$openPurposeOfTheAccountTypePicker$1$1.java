package com.dortatra.mpesa.orgcore.transactions.registercustomer;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a callback of RegisterCustomerFragment's account-purpose picker; the source has no function of that
 * name, so the compiler makes no class of this name): valueOf(...) builds the state of a hidden check from
 * the runtime's tables, which are not in the source. It throws, so the check that calls it stops there and
 * is never passed.
 */
public final class RegisterCustomerFragment$openPurposeOfTheAccountTypePicker$1$1 {
    private RegisterCustomerFragment$openPurposeOfTheAccountTypePicker$1$1() {
    }

    public static Object[] valueOf(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("valueOf", value, key);
    }
}
