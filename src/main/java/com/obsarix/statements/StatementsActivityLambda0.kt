/*
 * Relays a swipe-to-refresh gesture from SwipeRefreshLayout to the owning StatementsActivity by
 * calling its onRefreshRequested, with no result passed back to the layout.
 */
package com.obsarix.statements

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class StatementsActivityLambda0(val owner: StatementsActivity) : SwipeRefreshLayout.OnRefreshListener {
    companion object {
        private var featureCounter = 1
        private var entryCounter = 0
    }

    override fun onRefresh() {
        val parity = 2 % 2
        // featureCounter is never assigned in this class, so it stays 1; step1 is then 14 and
        // entryCounter is set to 14 on every call.
        val step1 = featureCounter + 13
        entryCounter = step1 % 128
        val step2 = step1 % 2
        owner.onRefreshRequested()
        if (step2 != 0) {
            throw NullPointerException()
        }
    }
}
