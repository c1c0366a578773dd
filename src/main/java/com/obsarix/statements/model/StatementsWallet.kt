/*
 * Sealed wallet type whose only case is the MainWallet singleton.
 */
package com.obsarix.statements.model

sealed class StatementsWallet {
    object MainWallet : StatementsWallet()
}
