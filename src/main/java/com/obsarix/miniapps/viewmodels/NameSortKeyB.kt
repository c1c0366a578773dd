package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.objects.MiniApp
import java.util.Locale

/**
 * Sort key that orders mini apps by name, uppercased in the default locale so case is ignored.
 */
private object NameSortKeyB : (MiniApp) -> Comparable<*> {
    override fun invoke(app: MiniApp) = app.name.uppercase(Locale.getDefault())
}
