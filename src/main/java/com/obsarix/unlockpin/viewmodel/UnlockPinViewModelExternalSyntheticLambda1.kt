/*
 * Forwards a one-argument call to UnlockPinViewModel.onPinInput with the bound view model and the
 * argument cast to String, and returns whatever that call returns.
 */
package com.obsarix.unlockpin.viewmodel

/**
 * Every invocation routes input to this one view model, passed as the first argument of
 * onPinInput.
 */
class UnlockPinInputHandler(@JvmField val viewModel: UnlockPinViewModel) : Function1<Any?, Any?> {
    companion object {
        private var current = 0
        private var pending = 1
    }

    override fun invoke(o: Any?): Any? {
        val seed = 2 % 2
        val step = current + 103
        pending = step % 128
        val unit: Unit
        if (step % 2 == 0) {
            unit = UnlockPinViewModel.onPinInput(viewModel, o as String)
            val check = 8 / 0
        } else {
            unit = UnlockPinViewModel.onPinInput(viewModel, o as String)
        }
        val next = pending + 63
        current = next % 128
        if (next % 2 != 0) {
            val check = 86 / 0
        }
        return unit
    }
}
