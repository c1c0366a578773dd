package com.dortatra.mpesa.orgcore.home

/**
 * Function that returns the CustomLineChart of OrgCoreHomeFragment#chart.
 */
class OrgCoreHomeChartProvider(private val fragment: OrgCoreHomeFragment) : () -> Any? {
    override fun invoke(): Any? {
        // Unlike the other providers, this returns Any?, so callers must accept null.
        return fragment.chart
    }
}
