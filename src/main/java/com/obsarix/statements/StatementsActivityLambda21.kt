package com.obsarix.statements

/**
 * Takes no owner because it calls createParametersHolder on the StatementsActivity class itself;
 * each invoke returns a newly requested holder from that function.
 */
class StatementsActivityLambda21 : () -> Any? {
    companion object {
        private var featureCounter = 1
        private var entryCounter = 0
    }

    override fun invoke(): Any? {
        val parity = 2 % 2
        // featureCounter is never assigned and stays 1, so entryCounter is set to 32 here and to
        // 12 after the holder is created.
        val step1 = featureCounter + 31
        entryCounter = step1 % 128
        val step2 = step1 % 2
        val holder = StatementsActivity.createParametersHolder()
        val step3 = featureCounter + 11
        entryCounter = step3 % 128
        val step4 = step3 % 2
        return holder
    }
}
