package com.obsarix.statements

/**
 * Converts an untyped argument to Int and passes it to StatementsActivity.onIntSelected, returning
 * that method's result.
 */
class StatementsActivityLambda24(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var frameCounter = 1
        private var valueOfCounter = 0
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // frameCounter is only read and stays 1, so step1 is 22 and valueOfCounter is set to 22 on
        // every call.
        val step1 = frameCounter + 21
        valueOfCounter = step1 % 128
        val step2 = step1 % 2
        // The value arrives boxed; null or any non-Int value, such as a Long, throws at this cast.
        val it = p1 as Int
        if (step2 != 0) {
            val unit = owner.onIntSelected(it)
            val step3 = 52 / 0
            return unit
        }
        return owner.onIntSelected(it)
    }
}
