package com.obsarix.transactions.ui.transactiondetails;

import android.content.Context;
import guard.RuntimeStandIn;

/*
 * Stand-in for a class of the obfuscation runtime that the obfuscator placed under a compiler-made name
 * (a callback of MultipleTransactionDetailsFragment.onFavoriteClicked; the source uses the named
 * FavoriteClickListener there, so the compiler makes no class of this name): getEntries(...) builds the
 * state of a hidden check from the runtime's tables, which are not in the source. It throws, so the check
 * that calls it stops there and is never passed.
 */
public final class MultipleTransactionDetailsFragment$onFavoriteClicked$1 {
    private MultipleTransactionDetailsFragment$onFavoriteClicked$1() {
    }

    public static Object[] getEntries(Context context, int value, int key) {
        throw RuntimeStandIn.hiddenClass("getEntries", value, key);
    }
}
