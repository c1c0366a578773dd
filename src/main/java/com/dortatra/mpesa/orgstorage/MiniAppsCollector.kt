/*
 * Adapts a downstream collector to accept RealmResults, passing each emitted result through the
 * transform and forwarding the converted value.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class MiniAppsCollector<T>(
	private val collector: FlowCollector<T>,
	private val transform: (RealmResults<*>) -> T
) : FlowCollector<RealmResults<*>> {

	override suspend fun emit(value: RealmResults<*>) {
		collector.emit(transform(value))
	}
}
