package com.obsarix.error

import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parcelize

sealed class ErrorInfo(
    open val subtitle: TextResource? = null,
    var description: TextResource?,
    var showCloseButton: Boolean = true,
    open var showRetryButton: Boolean = true,
    var showCustomerCareButton: Boolean = false,
    var isDoneButton: Boolean = false,
    open var analyticsScreen: AnalyticsScreen? = null,
    open val errorTitleMessage: TextResource? = null
) : Parcelable {

    @Parcelize
    data class AddVehicleError(
        override val errorTitleMessage: TextResource,
        val errorSubtitle: TextResource? = null,
        val errorDescription: TextResource? = null,
        var errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true,
        val errorAnalyticsScreen: AnalyticsScreen? = null,
    ) : ErrorInfo(
        subtitle = errorSubtitle,
        description = errorDescription,
        showCloseButton = errorCloseButton,
        showRetryButton = errorRetryButton,
        analyticsScreen = errorAnalyticsScreen,
    )

}
