package com.obsarix.shared.extensions

import android.os.Parcelable
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pelravik.mpesa.logging.L
import java.util.concurrent.ExecutionException

/**
 * Checks if the given work request finished in either a failed or cancelled state
 * @return true if the work request finished in a state other than SUCCEEDED, if no work was found for the tag,
 * or if the work info could not be retrieved; false otherwise
 */
fun WorkManager.didWorkFinishWithFailure(tag: String): Boolean {
    return try {
        // get() blocks the calling thread until WorkManager returns the work list.
        val workList = getWorkInfosByTag(tag).get()
        // Only the first WorkInfo for the tag is checked. An empty list counts as failure, while
        // work that has not finished counts as no failure.
        val finishedWithProblem = workList.firstOrNull()?.let {
            it.state.isFinished && it.state != WorkInfo.State.SUCCEEDED
        } ?: true
        finishedWithProblem
    } catch (e: Exception) {
        L.d("workFinishedWithoutSuccess: exception=$e")
        // A failed or interrupted lookup counts as failure; any other exception is rethrown to the
        // caller.
        when (e) {
            is ExecutionException,
            is InterruptedException -> {
                e.printStackTrace()
                true
            }
            else -> {
                throw e
            }
        }
    }
}

/** a space to store our parcelables */
val Data.parcelables: MutableMap<String, Parcelable> by lazy { mutableMapOf() }

fun Data.putParcelable(key: String, parcelable: Parcelable) = also {
    parcelables[key] = parcelable
}

fun Data.getParcelable(key: String): Parcelable? = parcelables[key]

fun Data.clearParcelables() { parcelables.clear() }
