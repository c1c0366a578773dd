/*
 * Names three channels, and INTERNET_AND_SMS is the only one for which both needsInternet and
 * needsSms return true.
 */
package com.dortatra.mpesa.network

enum class ChannelType {
    INTERNET,
    INTERNET_AND_SMS,
    SMS;

    fun needsInternet() = this == INTERNET || this == INTERNET_AND_SMS

    fun needsSms() = this == SMS || this == INTERNET_AND_SMS
}
