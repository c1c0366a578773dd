/*
 * Callback contract that hands a picked LenderInfo to its implementer.
 */
package com.obsarix.termloans.ui.listeners

import com.dortatra.mpesa.commons.model.termloans.LenderInfo

interface ILenderClickListener {
    fun onLenderPicked(lender: LenderInfo)
}
