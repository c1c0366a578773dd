/*
 * Plugs into LiveData as an Observer of event-wrapped resources, so one screen can split a single
 * stream into three handlers.
 */
package com.obsarix.shared

import androidx.lifecycle.Observer
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource

/**
 * Sends each event of a request to the callback of its state: loading, success or error. The
 * event is passed on as it is, so the callback can forward it without consuming it.
 */
class EventResourceObserver<T>(
    private val onLoading: (Event<Resource<T>>) -> Unit,
    private val onSuccess: (Event<Resource<T>>) -> Unit,
    private val onError: (Event<Resource<T>>) -> Unit
) : Observer<Event<Resource<T>>> {

    override fun onChanged(value: Event<Resource<T>>) {
        val resource = value.peekContent()
        // The checks run in order, so a resource flagged both loading and success goes to
        // onLoading only. A resource with no flag set reaches no handler.
        when {
            resource.isLoading -> onLoading(value)
            resource.isSuccess -> onSuccess(value)
            resource.isError -> onError(value)
        }
    }
}
