package com.obsarix.statements

/**
 * Runs StatementsActivity.onRunnableAction whenever this Runnable is run, for example when posted
 * to a handler or view.
 */
class StatementsActivityLambda16(val owner: StatementsActivity) : Runnable {
    companion object {
        private var featureCounter = 1
        private var valueCounter = 0
    }

    override fun run() {
        val parity = 2 % 2
        // valueCounter is never assigned here, so step1 is 117 and featureCounter is set to 117 on
        // each run.
        val step1 = valueCounter + 117
        featureCounter = step1 % 128
        val step2 = step1 % 2
        owner.onRunnableAction()
        if (step2 == 0) {
            val step3 = 79 / 0
        }
    }
}
