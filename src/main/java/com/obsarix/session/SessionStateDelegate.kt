/*
 * Binds session handling to an activity by taking collaborators from its Koin scope and
 * registering an inactivity tracker for user interactions and lifecycle events. It observes the
 * repository's worker id and watches that worker's WorkInfo, passing each update to the repository
 * with the common errors handler.
 */
package com.obsarix.session

import androidx.lifecycle.LifecycleObserver
import androidx.work.WorkManager
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.DebounceInteraction
import com.obsarix.shared.extensions.observe
import com.pelravik.mpesa.logging.L
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import java.util.UUID

class SessionStateDelegate(private val activity: BaseActivity): KoinComponent {
    private val workManager = activity.getKoinScope().get<WorkManager>()
    private val commonErrorsHandler = activity.getKoinScope().get<GlobalCommonErrorsHandler>()
    private val sessionRepository = activity.getKoinScope().get<AbstractSessionRepository>()
    private val loginForegroundInactivity = activity.getKoinScope().get<LoginForegroundInactivity>()
    init {
        L.d("Starting SessionStateDelegate on ${activity::class.java.simpleName}")
        activity.observe(sessionRepository.listerOfWorker,this::listenForWorker)
        // These casts throw if the resolved object does not implement both interfaces.
        activity.addInteractionListener(loginForegroundInactivity as DebounceInteraction)
        activity.lifecycle.addObserver(loginForegroundInactivity as LifecycleObserver)
    }

    private fun listenForWorker(uuid: UUID?) {
        // A null id is ignored, and each new id adds another WorkInfo observation.
        uuid?.let { workerId->
            activity.observe(workManager.getWorkInfoByIdLiveData(workerId)){ info ->
                sessionRepository.handleWorkerResponse(info,commonErrorsHandler)
            }
        }
    }


}
