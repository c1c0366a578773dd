package com.dortatra.mpesa.orgcore.organization.stores

import com.dortatra.mpesa.commons.model.organization.StoreHierarchyModel

fun StoreHierarchyModel.toStoreTypeUI(): StoreTypeUI {
    return when (this) {
        StoreHierarchyModel.AGGREGATOR -> StoreTypeUI.AGGREGATOR
        StoreHierarchyModel.OWNED -> StoreTypeUI.OWNED
        StoreHierarchyModel.UNDEFINED -> StoreTypeUI.UNDEFINED
    }
}
