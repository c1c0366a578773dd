package com.pelravik.mpesa.orgapp.repository

import android.view.ViewConfiguration
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import org.koin.core.component.KoinComponent

class SFCOrgConfigurationRepository :
    SFCOrgBaseConfigurationRepository(),
    KoinComponent {

    companion object {
        // Branch counters, updated on every call of the checks below.
        private var branchCounter: Int = 0
        private var branchState: Int = 0
    }

    private var userSegmentType: EtUserSegmentType? = null

    override fun isPrimaryAgent(): Boolean {
        val first = branchState + 107
        branchCounter = first % 128
        var result = false
        if (if (first % 2 != 0) isAgentUser() else isAgentUser()) {
            val second = branchState + 19
            branchCounter = second % 128
            val userSegment: EtUserSegmentType? = userSegmentType
            val mapping = WhenMappings.enumSwitchMapping0
            val third = branchCounter + 37
            branchState = third % 128
            // Index into the segment mapping, read reflectively through a decoded method name.
            val mappingIndex = try {
                val decoded = arrayOfNulls<Any>(1)
                if (third % 2 == 0) {
                    decodeString(
                        charArrayOf(),
                        60 % (ViewConfiguration.getScrollDefaultDelay() ushr 107),
                        (20 - ViewConfiguration.getEdgeSlop() % 100).toByte(),
                        decoded
                    )
                } else {
                    decodeString(
                        charArrayOf(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7,
                        (37 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
                        decoded
                    )
                }
                Enum::class.java.getMethod(decoded[0] as String).invoke(userSegment) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result = when (mapping[mappingIndex]) {
                9, 10, 11, 12, 13 -> true
                in 27..37 -> true
                else -> false
            }
        }
        return result
    }

    override fun isAgentUser(): Boolean {
        val first = branchCounter + 17
        branchState = first % 128
        if (first % 2 == 0) {
            OperatorType.from(currentUserProfile)
            OperatorType.AGENT
            throw NullPointerException()
        }
        if (OperatorType.from(currentUserProfile) == OperatorType.AGENT) {
            val second = branchState + 61
            branchCounter = second % 128
            return true
        }
        return false
    }

    private fun isMerchant(): Boolean {
        val first = branchCounter + 73
        branchState = first % 128
        if (OperatorType.from(currentUserProfile) == OperatorType.MERCHANT) {
            val second = branchState + 75
            branchCounter = second % 128
            val third = branchCounter + 9
            branchState = third % 128
            return true
        }
        return false
    }
}
