/*
 * A callback that receives the adapter position of a tapped picker row.
 */
package com.dortatra.mpesa.orgcore.organization.simplepicker

public fun interface IOnItemClickListener {
  public fun onItemClick(position: Int): Unit
}
