/*
 * Exposes the content and navigation of an account error screen to the UI through LiveData. The
 * constructor copies the definition's data into the LiveData fields once. The social and call
 * actions hand a Context to IntentUtils. On close, the definition's onClose and then getNextScreen
 * run on the IO dispatcher, with an optional full-screen loading state around them. The resulting
 * destination is then published on screenTransition for the view to act on.
 */
package com.obsarix.error.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorScreenBottomActions
import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.model.ButtonPressed
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountErrorViewModel(
        private val sessionRepository: AbstractSessionRepository,
        private val accountErrorDefinition: AccountErrorDefinition<ErrorType.AccountError>
) : ViewModel() {

    private val mutableErrorCloseButton = MutableLiveData<Boolean>()
    val errorCloseButton: LiveData<Boolean> = mutableErrorCloseButton

    private val mutableErrorTitle = MutableLiveData<TextResource>()
    val errorTitle: LiveData<TextResource> = mutableErrorTitle

    private val mutableErrorImage = MutableLiveData<Int>()
    val errorImage: LiveData<Int> = mutableErrorImage

    /**
     * Gets no value when the definition has no errorText, so observers receive nothing rather than
     * a null.
     */
    private val mutableErrorText = MutableLiveData<TextResource>()
    var errorText: LiveData<TextResource> = mutableErrorText

    private val mutableErrorSubText = MutableLiveData<TextResource>()
    val errorSubText: LiveData<TextResource> = mutableErrorSubText

    private val mutableContactSupport = MutableLiveData<Boolean>()
    var errorContactSupportContainer: LiveData<Boolean> = mutableContactSupport

    /**
     * Like errorText, this keeps no value when the definition gives no bottom actions.
     */
    private val mutableBottomActions = MutableLiveData<ErrorScreenBottomActions>()
    var bottomActions: LiveData<ErrorScreenBottomActions> = mutableBottomActions


    private val mutableScreenInformation = MutableLiveData<ScreenInformation<out AccountErrorScreen>>()
    val screenTransition: LiveData<ScreenInformation<out AccountErrorScreen>> = mutableScreenInformation
    private val mutableShowLanguageToggle = MutableLiveData<Boolean>()
    val showLanguageToggle: LiveData<Boolean> = mutableShowLanguageToggle

    /**
     * Read from the definition on each access rather than cached.
     */
    val screenName
        get() = accountErrorDefinition.getScreenName()

    val featureName
        get() = accountErrorDefinition.getFeatureName()

    private val mutableShowFullLoading = MutableLiveData<FullscreenLoadingDialog.LoadingScreenState> ()
    val showFullLoading: LiveData<FullscreenLoadingDialog.LoadingScreenState> = mutableShowFullLoading

    /**
     * Sets LiveData values directly, which LiveData allows only on the main thread, so this view
     * model must be created there.
     */
    init {
        accountErrorDefinition.getAccountErrorDefinitionData()?.let { accountErrorDefinitionData ->
            mutableErrorCloseButton.value = accountErrorDefinitionData.showErrorCloseButton
            mutableErrorTitle.value = accountErrorDefinitionData.errorTitle
            mutableErrorImage.value = accountErrorDefinitionData.errorImage
            accountErrorDefinitionData.errorText?.let {errorTextResource->
                mutableErrorText.value = errorTextResource
            }
            mutableErrorSubText.value = accountErrorDefinitionData.errorSubText
            mutableContactSupport.value = accountErrorDefinitionData.showContactSupport
            accountErrorDefinitionData.bottomActions?.let {bottomActionsValue->
                mutableBottomActions.value = bottomActionsValue
            }
            mutableShowLanguageToggle.value = accountErrorDefinitionData.showLanguageToggle
        }
    }

    fun getFacebookAction(context: Context) {
        IntentUtils.startFacebook(context)
    }

    fun getTwitterAction(context: Context) {
        IntentUtils.composeMessageTwitter(context)
    }

    fun getInstagramAction(context: Context) {
        IntentUtils.startInstagram(context)
    }

    fun getCallSupportAction(context: Context) {
        // A missing support number is passed to startCall as an empty string.
        IntentUtils.startCall(context, sessionRepository.getSupportNumber().orEmpty())
    }
    fun hasLoggedUsers() : Boolean{
        return sessionRepository.getHasLoggedUsers()
    }

    /**
     * Both arguments go to getNextScreen, so one error can lead to different screens depending on
     * the button, for example RETRY versus BACK.
     */
    fun onClosePressed(fromLogin: Boolean, buttonPressed: ButtonPressed){
        // viewModelScope runs on the main dispatcher, so the LiveData writes below happen on the
        // main thread, and the work is cancelled if the view model is cleared.
        viewModelScope.launch {
            if(accountErrorDefinition.needsLoadingOnClose()){
                mutableShowFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
            }
            // onClose has finished before getNextScreen is called, so the destination is chosen
            // only after the close work is complete.
            val information = withContext(Dispatchers.IO){
                accountErrorDefinition.onClose()
                accountErrorDefinition.getNextScreen(fromLogin,buttonPressed)
            }
            L.v("Redirecting to $information")
            // needsLoadingOnClose is asked again here rather than remembered, so HIDE pairs with
            // the earlier SHOW only while its answer stays the same.
            if(accountErrorDefinition.needsLoadingOnClose()){
                mutableShowFullLoading.value =  FullscreenLoadingDialog.LoadingScreenState.HIDE
            }
            // information may be null when the definition gives no next screen, and that null is
            // still posted to screenTransition.
            mutableScreenInformation.value = information

        }
    }
}
