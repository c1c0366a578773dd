/*
 * Forwards chat analytics to BIReporting: each chat report becomes one non-transactional custom
 * event named by the report's event name.
 */
package com.pelravik.mpesa.orgapp.chat

import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.BIType
import com.pelravik.mpesa.chat.providers.reporting.ChatBIReport
import com.pelravik.mpesa.chat.providers.reporting.ChatBIReporting

class OrgChatBIReporting(
    private val biReporting: BIReporting
) : ChatBIReporting {

    override fun reportChatEvent(chatBIReport: ChatBIReport) {
        // Each parameter pair becomes a BIType.Custom with the same key and value, so two
        // parameters give a data list of two.
        biReporting.reportNonTransactionBIEvent(
            nonTransactionEvent = ReportEvent.NonTransactionEvent.CustomEvent(
                triggerEvent =  chatBIReport.eventName,
                data = chatBIReport.eventParameters.map { (key, value) -> BIType.Custom(key, value) }
            )
        )
    }
}
