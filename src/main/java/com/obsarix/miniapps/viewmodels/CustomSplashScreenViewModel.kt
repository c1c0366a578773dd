/*
 * Tracks the mini app for a custom splash screen and any error reported for it, as LiveData that
 * skips repeated equal values. Errors are tagged with the loaded app's name.
 */
package com.obsarix.miniapps.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.obsarix.miniapps.model.objects.MiniApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomSplashScreenViewModel(
    private val repository: AbstractMiniAppsRepository
) : ViewModel() {

    private val miniAppData = MutableLiveData<MiniApp?>()
    val miniApp: LiveData<MiniApp?> = miniAppData.distinctUntilChanged()

    private val errorData =
        MutableLiveData<MiniAppError?>()
    val error: LiveData<MiniAppError?> = errorData.distinctUntilChanged()

    /**
     * A null id clears the app immediately; otherwise the repository is queried on the IO
     * dispatcher and the result is posted back asynchronously.
     */
    fun onMiniAppInfo(miniAppId: String?) {
        if (miniAppId == null) {
            miniAppData.value = null
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                val miniApp = repository.getMiniApp(miniAppId)
                miniAppData.postValue(miniApp)
            }
        }
    }

    fun onError(code: String?, message: String?) {
        // Falls back to an empty name when no mini app has arrived yet.
        val name = miniApp.value?.name ?: ""
        errorData.value = MiniAppError(name, code, message)
    }

    data class MiniAppError(val miniAppName: String, val code: String?, val message: String?)
}
