package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.MiniAppsSyncState
import com.obsarix.miniapps.model.objects.MiniApp

/**
 * Packs the popular list, the full list and the sync state into one Triple, in that order.
 */
private fun miniAppsSyncTriple(
    popular: List<MiniApp>,
    all: List<MiniApp>,
    syncState: MiniAppsSyncState
) = Triple(popular, all, syncState)
