/*
 * Captures a tooltip balloon state with the fragment, so that state can be handled later by a
 * no-argument call.
 */
package com.dortatra.mpesa.orgcore.home

import com.obsarix.tooltip.TooltipBalloon

/**
 * Lambda wrapper for OrgCoreHomeFragment#handleTooltipState(TooltipBalloonState)
 */
class OrgCoreHomeTooltipAction(private val fragment: OrgCoreHomeFragment, private val state: TooltipBalloon.TooltipBalloonState) : () -> Any? {
    override fun invoke(): Any {
        return fragment.handleTooltipState(state)
    }
}
