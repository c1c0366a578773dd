/*
 * Contract for one kind of account error: builds its display data, names its screen and analytics
 * feature, and chooses the next screen from the entry point and the pressed button.
 */
package com.obsarix.error.viewmodel

import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.model.ButtonPressed
import com.obsarix.error.model.errordefinition.AccountErrorDefinitionData
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.ErrorType

interface IAccountErrorDefinition<T: ErrorType.AccountError> {
    fun getAccountErrorDefinitionData(accountError: T): AccountErrorDefinitionData?
    val screenName: String
    val featureName: AnalyticsScreen
    suspend fun onClose() {}
    fun needsLoadingOnClose() = true
    fun getNextScreen(isFromLogin: Boolean, buttonPressed: ButtonPressed): ScreenInformation<out AccountErrorScreen>?
}
