/*
 * Details-screen result: a success flag plus a text resource message.
 */
package com.obsarix.shared.activitiescontracts.requestmoney

import com.obsarix.commons.TextResource

data class RequestMoneyDetailsActivityOutputData(val success: Boolean, val message: TextResource)
