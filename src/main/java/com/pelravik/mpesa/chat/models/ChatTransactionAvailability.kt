/*
 * The outcome of an availability check; any value other than AVAILABLE names which side lacks the
 * needed capabilities.
 */
package com.pelravik.mpesa.chat.models

/**
 * Whether a transaction can be started from the chat: available, or missing what the sender (MO)
 * or the receiver (MT) needs for it.
 */
enum class ChatTransactionAvailability {
    AVAILABLE,
    MISSING_MO_CAPABILITIES,
    MISSING_MT_CAPABILITIES
}
