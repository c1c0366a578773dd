/*
 * Declares one contract: implementers supply cascadeDelete, which takes no arguments and returns
 * nothing.
 */
package com.dortatra.mpesa.storage

interface ICascadeDelete {
	fun cascadeDelete()
}
