/*
 * Serves asset files to the settings module by passing each file name straight to AssetsManager.
 */
package com.pelravik.mpesa.orgapp.assets

import com.obsarix.framework.AssetsManager
import com.ixvoza.mpesa.settings.AssetsProvider

import java.io.InputStream

class OrgAssetsProvider(private val assetsManager: AssetsManager) : AssetsProvider {
    override fun openAsset(fileName: String): InputStream {
        return assetsManager.openAsset(fileName)
    }
}
