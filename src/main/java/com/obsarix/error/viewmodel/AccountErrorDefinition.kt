/*
 * Pairs one account error of type T with an IAccountErrorDefinition supplied by subclasses, and
 * forwards each call to that definition. The stored error is passed along only when the screen
 * data is fetched, so callers never need to hold the error themselves.
 */
package com.obsarix.error.viewmodel

import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.model.ButtonPressed
import com.obsarix.shared.ScreenInformation
import com.dortatra.mpesa.commons.ErrorType

abstract class AccountErrorDefinition<T: ErrorType.AccountError>(private val accountError: T){
    abstract val accountErrorDefinition: IAccountErrorDefinition<T>

    fun getAccountErrorDefinitionData() = accountErrorDefinition.getAccountErrorDefinitionData(accountError)

    fun getScreenName() = accountErrorDefinition.screenName

    fun getFeatureName() = accountErrorDefinition.featureName

    suspend fun onClose(){
        accountErrorDefinition.onClose()
    }

    fun getNextScreen(isFromLogin:Boolean, buttonPressed: ButtonPressed): ScreenInformation<out AccountErrorScreen>?{
        return accountErrorDefinition.getNextScreen(isFromLogin,buttonPressed)
    }

    /**
     * Open so a subclass can override the loading decision without changing the definition.
     */
    open fun needsLoadingOnClose():Boolean{
        return accountErrorDefinition.needsLoadingOnClose()
    }
}
