/*
 * Wraps a PinPadView and PinPadDotView pair as a Runnable whose run starts the dot loading
 * animation through PinPadView.startDotLoadingAnimation.
 */
package com.obsarix.shared.pinpad.ui

public class `PinPadView$$ExternalSyntheticLambda0`(
    public val view: PinPadView,
    public val dotView: PinPadDotView,
) : Runnable {
    // Counters that only drive the opaque control-flow checks below.
    private companion object {
        private var valueOfCounter: Int = 1
        private var valuesCounter: Int = 0
    }

    public override fun run() {
        val count = valueOfCounter + 99
        valuesCounter = count % 128
        PinPadView.startDotLoadingAnimation(view, dotView)
        // valueOfCounter is only ever 1, so next is 52, which is even, and run returns normally.
        val next = valueOfCounter + 51
        valuesCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
