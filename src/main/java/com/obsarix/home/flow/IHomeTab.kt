/*
 * Marks home tabs as Parcelable so HomeFlow variants can write them with writeParcelable.
 */
package com.obsarix.home.flow

import android.os.Parcelable

interface IHomeTab : Parcelable
