/*
 * Turns chart axis values into amount labels by widening each float to a double before toAmount
 * formats it.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.obsarix.shared.extensions.toAmount

class AmountAxisFormatter : ValueFormatter(){

    override fun getAxisLabel(value:Float, axis:AxisBase?): String =
        value.toDouble().toAmount()
}
