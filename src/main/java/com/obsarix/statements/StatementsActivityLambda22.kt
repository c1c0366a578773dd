package com.obsarix.statements

/**
 * Calls StatementsActivity.onRunnableStart each time this Runnable is run. Its two companion
 * counters are updated from each other and keep their values between runs.
 */
class StatementsActivityLambda22(val owner: StatementsActivity) : Runnable {
    companion object {
        private var valueOfCounter = 1
        private var valueCounter = 0
    }

    override fun run() {
        val parity = 2 % 2
        // First run: valueCounter 0 gives valueOfCounter 5, then step3 18 sets valueCounter to 18;
        // the second run gives 23 and 36.
        val step1 = valueCounter + 5
        valueOfCounter = step1 % 128
        val step2 = step1 % 2
        owner.onRunnableStart()
        val step3 = valueOfCounter + 13
        valueCounter = step3 % 128
        if (step3 % 2 != 0) {
            throw NullPointerException()
        }
    }
}
