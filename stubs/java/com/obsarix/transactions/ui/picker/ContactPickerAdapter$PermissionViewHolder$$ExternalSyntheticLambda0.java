package com.obsarix.transactions.ui.picker;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a lambda of ContactPickerAdapter.PermissionViewHolder): getEntries(...) builds the state of a hidden
 * check from the runtime's tables, which are not in the source. It throws, so the check that calls it stops
 * there and is never passed.
 */
public final class ContactPickerAdapter$PermissionViewHolder$$ExternalSyntheticLambda0 {
    private ContactPickerAdapter$PermissionViewHolder$$ExternalSyntheticLambda0() {
    }

    public static Object[] getEntries(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("getEntries", value, key);
    }
}
