/*
 * Holds a StatementsState and a statements view binding, and on run passes both to
 * renderStatements; it keeps no fragment reference.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.statements.model.StatementsState
import com.ixvoza.mpesa.sharedui.databinding.CustomEtMpesaHomeStatementsViewBinding

class EtOrgHomeFragmentLambda25(
    private val state: StatementsState,
    private val binding: CustomEtMpesaHomeStatementsViewBinding,
) : java.lang.Runnable {
    override fun run() {
        EtOrgHomeFragment.renderStatements(state, binding)
    }
}
