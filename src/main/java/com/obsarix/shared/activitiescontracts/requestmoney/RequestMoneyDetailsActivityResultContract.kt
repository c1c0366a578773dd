/*
 * Launches the request-money details screen through an activity-result contract and turns its
 * reply into output data. The intent comes from an injected ActivityProvider, so Koin must have
 * one registered before createIntent runs. parseResult reads a TextResource extra back under the
 * shared key.
 */
package com.obsarix.shared.activitiescontracts.requestmoney

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.obsarix.commons.TextResource
import com.obsarix.shared.ActivityProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RequestMoneyDetailsActivityResultContract : ActivityResultContract<RequestMoneyDetailsActivityInputData, RequestMoneyDetailsActivityOutputData?>(), KoinComponent {

    companion object {
        const val REQUEST_MONEY_DETAILS_DATA = "RequestMoneyDetailsData"
    }

    val activityProvider: ActivityProvider by inject()

    /**
     * The request id is passed on its own, though it is also inside requestMoneyInfo.
     */
    override fun createIntent(context: Context, input: RequestMoneyDetailsActivityInputData) =
            activityProvider.getRequestMoneyDetailsIntent(
                    context,
                    input.requestMoneyInfo,
                    input.isModal,
                    input.requestMoneyInfo.requestMoneyId
            )

    /**
     * Both handled codes give null when the intent or its extra is missing, and any other code,
     * such as RESULT_CANCELED, gives null too.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = when (resultCode) {
        Activity.RESULT_OK -> {
            intent?.getParcelableExtra<TextResource>(REQUEST_MONEY_DETAILS_DATA)?.let {
                RequestMoneyDetailsActivityOutputData(true, it)
            }
        }
        // Custom result code reported when the request failed
        -2 -> {
            intent?.getParcelableExtra<TextResource>(REQUEST_MONEY_DETAILS_DATA)?.let {
                RequestMoneyDetailsActivityOutputData(false, it)
            }
        }
        else -> null
    }
}
