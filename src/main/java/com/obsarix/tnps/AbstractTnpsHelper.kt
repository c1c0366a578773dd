/*
 * Survey display state that TnpsDelegate reads, updates and resets around showing the survey.
 */
package com.obsarix.tnps

abstract class AbstractTnpsHelper {
    var transactionMadeSuccessfully = false

    abstract fun shouldShowTnps(): Boolean
    abstract fun setTnpsShown()
}
