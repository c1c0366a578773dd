package com.dortatra.mpesa.orgapi.transactions.body

/**
 * What a utility payment validation asks the server to check; each kind of validation (the DSTV
 * package ones of [UtilityPaymentValidationBodyDto], for example) carries its own fields.
 */
abstract class PayUtilitiesValidation
