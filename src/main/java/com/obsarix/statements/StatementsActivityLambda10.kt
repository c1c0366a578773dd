/*
 * Delivers a PullToRefreshState from the statements view model to
 * StatementsActivity.onPullToRefreshStateChanged and hands back the activity's result. The two
 * companion counters are shared by every instance of this class.
 */
package com.obsarix.statements

class StatementsActivityLambda10(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var featureCounter = 1
        private var valueCounter = 0
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // featureCounter is never reassigned, so step1 is always 16 and valueCounter is set to 16
        // on each call.
        val step1 = featureCounter + 15
        valueCounter = step1 % 128
        val step2 = step1 % 2
        // Narrowed from Any?, so null or a value of another state type throws here, before the
        // owner sees it.
        val state = p1 as AbstractStatementsViewModel.PullToRefreshState
        if (step2 != 0) {
            owner.onPullToRefreshStateChanged(state)
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return owner.onPullToRefreshStateChanged(state)
    }
}
