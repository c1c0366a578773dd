/*
 * Carries one event's name and its string key-value parameters for reporting.
 */
package com.pelravik.mpesa.chat.providers.reporting

class ChatBIReport(val eventName: String, val eventParameters: Map<String, String>) {

}
