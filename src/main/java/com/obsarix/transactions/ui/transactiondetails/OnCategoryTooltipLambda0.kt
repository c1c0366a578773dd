/*
 * Zero-argument callback that TooltipBalloon runs as onHiddenByInteractionOutside. It passes its
 * bound activity to OnCategoryTooltipObserver.clearTooltipCategorySelected, so a touch outside the
 * balloon drops the activity's stored balloon reference.
 */
package com.obsarix.transactions.ui.transactiondetails

// Clears the shown category tooltip once the balloon is dismissed.
public class OnCategoryTooltipLambda0(
    public final val activity: TransactionDetailsActivity
) : Function0<Unit> {
    private companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 1
            stateB = 0
        }
    }

    public override fun invoke() {
        stateB = (stateA + 47) % 128
        OnCategoryTooltipObserver.clearTooltipCategorySelected(this.activity)
        stateA = (stateB + 91) % 128
    }
}
