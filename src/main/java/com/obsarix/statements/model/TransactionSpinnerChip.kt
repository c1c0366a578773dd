/*
 * A transaction chip that also carries a spinner type, so two chips are equal only when the base
 * chip and the type both match.
 */
package com.obsarix.statements.model

import com.obsarix.commons.TextResource

class TransactionSpinnerChip(title: TextResource, val type: TransactionSpinnerType = TransactionSpinnerType.DIRECTION): TransactionChip(title) {
    override operator fun equals(other : Any? ):  Boolean {
        return this === other || other is TransactionSpinnerChip && super.equals(other) && type == other.type
    }

    override fun hashCode() = super.hashCode() * 31 + this.type.hashCode()
}
