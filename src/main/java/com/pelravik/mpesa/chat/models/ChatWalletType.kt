/*
 * A when over this enum needs only the MAIN_WALLET branch to be exhaustive.
 */
package com.pelravik.mpesa.chat.models

/**
 * The wallets a transaction started from the chat can be paid from.
 */
enum class ChatWalletType {
    MAIN_WALLET
}
