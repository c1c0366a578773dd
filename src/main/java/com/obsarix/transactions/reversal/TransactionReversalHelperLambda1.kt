/*
 * Packages a helper, context, PIN-check launcher and callback into a no-argument function, so
 * launchReversal runs only when invoked.
 */
package com.obsarix.transactions.reversal

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

class TransactionReversalHelperLambda1(
    private val `receiver`: TransactionReversalHelper,
    private val context: Context,
    private val pinCheckLauncher: ActivityResultLauncher<*>,
    private val onLaunchReversal: () -> Unit,
) : Function0<Unit> {
    /**
     * Each call forwards the same captured arguments to launchReversal again.
     */
    override fun invoke(): Unit = receiver.launchReversal(context, pinCheckLauncher,
        onLaunchReversal)
}
