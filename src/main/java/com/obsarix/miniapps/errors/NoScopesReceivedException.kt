/*
 * Internal exception whose message matches MiniAppAPIError.NoScopesReceived's text for an empty
 * scope list.
 */
package com.obsarix.miniapps.errors

internal class NoScopesReceivedException : Exception("Received empty list of scopes") {
  companion object
}
