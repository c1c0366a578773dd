/*
 * Exposes a flow of stored AnnouncementsRealm lists as a flow of OrgAnnouncement lists, without
 * buffering; every collect call wraps the caller's collector in a StoredAnnouncementsCollector.
 */
package com.dortatra.mpesa.orgcore.announcements

import com.dortatra.mpesa.shared.AnnouncementsRealm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredAnnouncementsFlow(
    private val upstream: Flow<List<AnnouncementsRealm>>,
    private val repository: AnnouncementsRepository
) :
    Flow<List<OrgAnnouncement>> {
    override suspend fun collect(collector: FlowCollector<List<OrgAnnouncement>>) {
        val storedAnnouncementsCollector = StoredAnnouncementsCollector(collector, repository)
        // Suspends until the upstream completes, and the lists are converted and emitted in
        // upstream order.
        upstream.collect(storedAnnouncementsCollector)
    }
}
