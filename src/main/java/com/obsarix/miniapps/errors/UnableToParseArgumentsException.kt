/*
 * Internal exception naming the bad parameter, e.g. param "x" gives "Could not parse params.
 * Invalid param=x".
 */
package com.obsarix.miniapps.errors

internal class UnableToParseArgumentsException(param: String) :
  Exception("Could not parse params. Invalid param=$param") {
  companion object
}
