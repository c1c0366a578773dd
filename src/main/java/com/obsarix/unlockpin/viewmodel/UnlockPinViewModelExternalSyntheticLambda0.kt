/*
 * Forwards a one-argument function call to UnlockPinViewModel.isPinInputValid and returns its
 * result unchanged, after casting the argument to String.
 */
package com.obsarix.unlockpin.viewmodel

class UnlockPinInputValidator : Function1<Any?, Any?> {
    companion object {
        private var nextSlot = 1
        private var slot = 0
    }

    override fun invoke(o: Any?): Any? {
        val seed = 2 % 2
        val step = slot + 89
        nextSlot = step % 128
        val parity = step % 2
        // Any argument that is not a String, null included, makes this cast throw before
        // validation runs.
        val result = UnlockPinViewModel.isPinInputValid(o as String)
        if (parity == 0) {
            val check = 68 / 0
        }
        val next = slot + 125
        nextSlot = next % 128
        if (next % 2 == 0) {
            val check = 79 / 0
        }
        return result
    }
}
