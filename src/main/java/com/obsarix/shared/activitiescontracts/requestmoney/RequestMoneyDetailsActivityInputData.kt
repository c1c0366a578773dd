/*
 * Input for the request-money details screen: request info plus a modal flag.
 */
package com.obsarix.shared.activitiescontracts.requestmoney

import com.obsarix.model.requestmoney.RequestMoneyInfo

data class RequestMoneyDetailsActivityInputData(val requestMoneyInfo: RequestMoneyInfo, val isModal: Boolean = false)
