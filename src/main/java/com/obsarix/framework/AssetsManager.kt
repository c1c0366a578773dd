/*
 * Opens an asset file by name and returns its contents as an input stream.
 */
package com.obsarix.framework

import java.io.InputStream

interface AssetsManager {

    fun openAsset(fileName: String): InputStream
}
