/*
 * Marks action types as Parcelable so they can be written to a Parcel.
 */
package com.obsarix.home.model

import android.os.Parcelable

interface IActionType : Parcelable
