/*
 * Exposes a RealmResults as LiveData whose value is the results object itself. The change listener
 * is attached in onActive and removed in onInactive, so updates reach observers only while the
 * LiveData is active.
 */
package com.dortatra.mpesa.shared

import androidx.lifecycle.LiveData

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

@Deprecated(
    message = "Do not use this since this is done on the main thread",
    replaceWith = ReplaceWith("LiveDataFromRealm(dbType, toExecute)")
)
class LiveRealmData<T : RealmModel>(private val realmResults: RealmResults<T>) :
    LiveData<RealmResults<T>>() {

    private val changeListener: RealmChangeListener<RealmResults<T>> =
        RealmChangeListener { t ->
            publish(t)
        }

    private fun publish(entry: RealmResults<T>?) {
        value = entry
    }

    public override fun onActive() {
        realmResults.addChangeListener(changeListener)
        // Pushes the current results at once, since the listener fires only on later changes.
        changeListener.onChange(realmResults)
    }

    public override fun onInactive() {
        realmResults.removeChangeListener(changeListener)
    }
}
