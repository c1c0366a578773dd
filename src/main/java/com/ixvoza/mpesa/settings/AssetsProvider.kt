package com.ixvoza.mpesa.settings

import java.io.InputStream

/**
 * Opens files bundled with the app as assets.
 */
interface AssetsProvider {
    /**
     * @param fileName path of the asset, e.g. a certificate under "certs/"
     * @return stream on the file content
     */
    fun openAsset(fileName: String): InputStream
}
