package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniApp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each search input emitted by [source] to the list of matching Mini Apps.
 */
class SearchFlow(
    private val source: Flow<Triple<List<MiniApp>, String, DiscoveryCategory?>>,
    private val model: MiniAppsViewModel
) : Flow<List<MiniApp>> {
    /**
     * Cold: each collect starts a new collection of source. Every input emits exactly one filtered
     * list.
     */
    override suspend fun collect(collector: FlowCollector<List<MiniApp>>) = source.collect(SearchFilterCollector(collector, model))
}
