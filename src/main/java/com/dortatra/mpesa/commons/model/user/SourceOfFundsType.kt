/*
 * Lists the possible sources of funds, each with a position, where UNDEFINED is -1.
 */
package com.dortatra.mpesa.commons.model.user

enum class SourceOfFundsType(val position: Int) {
	UNDEFINED(-1),
	BUSINESS(0),
	GIFT_OR_DONATION(1),
	INVESTMENTS(2),
	LOANS_AND_SAVINGS(3),
	SALARY(4),
	POCKET_MONEY(5)
}
