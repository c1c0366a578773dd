package com.dortatra.mpesa.commons.model.overdraw

fun OverdrawInformation?.isActive():Boolean {
    return this != null && "ACTIVE".equals(this.status, true)
}

fun OverdrawInformation?.isNotEligible():Boolean {
    return  this != null && "NOT_ELIGIBLE".equals(this.status, true)
}
