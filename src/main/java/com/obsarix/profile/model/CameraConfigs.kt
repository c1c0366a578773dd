/*
 * Holds one camera option: whether to open the front-facing camera first.
 */
package com.obsarix.profile.model

data class CameraConfigs(val startFrontFacing: Boolean)
