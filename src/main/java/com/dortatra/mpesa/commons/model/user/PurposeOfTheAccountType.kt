/*
 * Lists the possible purposes of an account, each with a position, where UNDEFINED is -1.
 */
package com.dortatra.mpesa.commons.model.user

enum class PurposeOfTheAccountType(val position: Int) {
	UNDEFINED(-1),
	PERSONAL_PAYMENTS(0),
	BUSINESS_PAYMENTS(1),
	LOANS_AND_SAVINGS(2)
}
