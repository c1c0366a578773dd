package com.dortatra.mpesa.orgcore.login

import com.obsarix.shared.extensions.isNotNull
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.take
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A utility object that provides functionality for waiting until a login flow is completed before
 * executing a given block of code. It uses Kotlin Coroutines to allow asynchronous operations with
 * suspendable functions.
 *
 * The login process is typically considered complete when the state is either [LoginState.SUCCESSFUL]
 * or [LoginState.ERROR].
 */
object LoginStateObserver : KoinComponent {

    private val repository: OrgConfigurationRepository<*> by inject()

    private val loginState = MutableStateFlow(LoginState.NOT_PERFORMED)

    private val observers: MutableList<Job> = mutableListOf()

    /**
     * Asynchronously waits for the login flow to complete before invoking the provided suspend function.
     * This function observes the internal [loginState] flow and, upon the state reaching a completion state
     * (successful or error), executes the specified coroutine [action].
     * When waiting for login is disabled in the configuration, [action] is invoked right away.
     *
     * @param requestName Name for debugging and logging purposes to identify the wait operation.
     * @param action The coroutine suspend function to execute once the login flow has completed.
     */
    suspend fun CoroutineScope.waitForLogin(
        requestName: String = "",
        action: suspend () -> Unit,
    ) {
        if (repository.enableWaitForLogin()) {
            val currentState = loginState.value
            when (currentState) {
                LoginState.SUCCESSFUL, LoginState.ERROR -> {
                    L.d("waitForLogin - Login Already Finished with $currentState - will call the action for request=$requestName")
                    action.invoke()
                    return
                }

                else -> {
                    lateinit var observer: Job
                    suspendCoroutine { continuation ->
                        observer = loginState
                            .filter { it in listOf(LoginState.SUCCESSFUL, LoginState.ERROR) }
                            .take(1)
                            .onCompletion { continuation.resume(Unit) }
                            .launchIn(this)
                        L.v("waitForLogin - Observer Added - added observer to wait for login for request=$requestName | observer=$observer")
                        observers.add(observer)
                    }

                    // The observer is cancelled when the login state gets reset while waiting
                    if (observer.isCancelled) {
                        L.d("waitForLogin - Observer Cancelled - will skip the action for request=$requestName")
                        return
                    }

                    observers.remove(observer)
                    L.d("waitForLogin - Login Finished with ${loginState.value} - will call the action for request=$requestName")
                }
            }
        }
        action.invoke()
    }

    /**
     * Sets the login state, logging the change when it differs from the current one.
     */
    fun setLoginState(state: LoginState) {
        if (state != loginState.value) {
            L.v("changed login state from ${loginState.value} -> $state")
            loginState.value = state
        }
    }

    /**
     * Clears All the observers from ObserversList and resets the login state
     */
    fun resetLoginState() {
        L.v("cleared all the observers from observersList=$observers")
        observers.forEach { job ->
            if (job.isNotNull()) job.cancel()
        }

        observers.clear()
        loginState.value = LoginState.NOT_PERFORMED
    }

}
