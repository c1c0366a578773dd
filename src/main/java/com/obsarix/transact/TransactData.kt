/*
 * Sealed two-case type: Section holds an Int title, Transaction wraps a QuickAction.
 */
package com.obsarix.transact

import com.obsarix.shared.actions.QuickAction

sealed class TransactData {
    data class Section(val title: Int) : TransactData()
    data class Transaction(val quickAction: QuickAction) : TransactData()
}
