/*
 * Sends a LoadingState to StatementsActivity.onLoadingStateChanged and returns the activity's
 * result, casting the untyped argument first.
 */
package com.obsarix.statements

class StatementsActivityLambda13(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var frameCounter = 1
        private var valueCounter = 0
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // valueCounter is never written in this class and stays 0, so frameCounter is set to 39
        // here and to 73 after the owner call.
        val step1 = valueCounter + 39
        frameCounter = step1 % 128
        val step2 = step1 % 2
        // Null or an argument that is not a LoadingState throws at the cast before the activity is
        // called.
        val unit = owner.onLoadingStateChanged(p1 as AbstractStatementsViewModel.LoadingState)
        val step3 = valueCounter + 73
        frameCounter = step3 % 128
        if (step3 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return unit
    }
}
