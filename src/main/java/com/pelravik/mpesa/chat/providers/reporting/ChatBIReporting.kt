package com.pelravik.mpesa.chat.providers.reporting

/**
 * Provide a custom BI reporting component that receives the chat events as [ChatBIReport].
 */
interface ChatBIReporting {

    /**
     * Receives one chat event, with its name and parameters, per call.
     */
    fun reportChatEvent(chatBIReport: ChatBIReport)

}
