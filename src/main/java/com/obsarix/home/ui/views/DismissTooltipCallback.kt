/*
 * Clears the layout's stored tooltip balloon, then runs the caller's dismiss callback, when
 * invoked.
 */
package com.obsarix.home.ui.views

internal class DismissTooltipCallback(
    private val layout: QuickActionsLayout,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        dismiss()
    }

    private fun dismiss() {
        layout.tooltipBalloon = null
        onDismiss.invoke()
    }
}
