package com.dortatra.mpesa.commons.model.transaction

import com.dortatra.mpesa.commons.model.duration.DurationUnit

/** The unit of an offer's periods: the earlier name of [DurationUnit]. */
typealias OfferPeriod = DurationUnit
