package com.obsarix.knowyourcustomer

import android.view.View
import android.widget.EditText

/**
 * The number input of a screen that lets the user type the phone number when header enrichment
 * cannot find it. A screen without one has no [HeaderEnrichmentBaseActivity.textInputProvider].
 */
interface HeaderEnrichmentTextInput {

    /** The tabs that choose how the number is given; hidden in the step-up flow. */
    val clTabTheme: View?

    /** The field holding the number. */
    val textInput: EditText?

    /** Whether the number is asked for by the step-up (stronger verification) flow. */
    val isStepUpAPI: Boolean

    /** Keeps the detected number as the customer's state; null clears it. */
    fun setCustomerState(state: String?)

    /** Shows or hides the hint under the field. */
    fun showInputInfo(show: Boolean)

    /** Removes the error shown on the field. */
    fun clearInputError()

    /** Shows or hides the button that offers a pseudo number. */
    fun setPopButtonVisibility(pseudoMsisdnVisibility: Boolean)

    /** Shows or hides the information view. */
    fun setInfoViewVisibility(visibility: Boolean)

    /** Shows the step-up label instead of the plain one. */
    fun setIdentifierLabel(label: Boolean)
}
