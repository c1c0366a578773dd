/*
 * Converts each emitted list of stored AnnouncementsRealm records into OrgAnnouncement objects
 * with the repository's parseAnnouncement, then forwards the converted list to the wrapped
 * collector.
 */
package com.dortatra.mpesa.orgcore.announcements

import com.dortatra.mpesa.shared.AnnouncementsRealm
import kotlinx.coroutines.flow.FlowCollector

class StoredAnnouncementsCollector(
    private val collector: FlowCollector<List<OrgAnnouncement>>,
    private val repository: AnnouncementsRepository
) : FlowCollector<List<AnnouncementsRealm>> {
    override suspend fun emit(value: List<AnnouncementsRealm>) {
        val mappedList = value.map {
            repository.parseAnnouncement(it)
        }
        // An empty input list is passed on as an empty list.
        collector.emit(mappedList)
    }
}
