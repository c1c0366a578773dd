package com.dortatra.mpesa.network.core

/** Statuses of a request the server has accepted but not finished. */
private val PENDING_STATUSES = listOf("PENDING", "IN_PROGRESS")

/** True when [status] says the server is still working on the request. */
fun isPendingStatus(status: String?): Boolean = status != null && PENDING_STATUSES.contains(status)
