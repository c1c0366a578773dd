/*
 * Declares one path type per shared endpoint; SharedPath and every nested class pass their uri
 * string straight to Path's constructor and add no state or behavior of their own.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.settings.Path

/**
 * The nested classes extend Path, not SharedPath, so none of them is a SharedPath; as plain nested
 * (not inner) classes, each is built without a SharedPath instance, e.g. SharedPath.Login(uri).
 */
class SharedPath(uri: String) : Path(uri) {
    /**
     * The nested types differ only by class, so code that checks the type can tell endpoints apart
     * even when two of them are given the same uri.
     */
    class Logout(uri: String) : Path(uri)
    class Login(uri: String) : Path(uri)
    class ListAnnouncements(uri: String) : Path(uri)
    class FetchVehicleConfigurations(uri: String) : Path(uri)
    class ChatSearchBusiness(uri: String) : Path(uri)
    class ChatGetBusiness(uri: String) : Path(uri)
    class ChatRegister(uri: String) : Path(uri)
    class ChatUnregister(uri: String) : Path(uri)
    class ChatLookupContact(uri: String) : Path(uri)
    class ChatCatalogInfo(uri: String) : Path(uri)
    class ChatCatalogListProducts(uri: String) : Path(uri)
    class ChatCatalogDeleteAllProducts(uri: String) : Path(uri)
    class ChatCatalogDeleteProduct(uri: String) : Path(uri)
    class ChatCatalogAddProduct(uri: String) : Path(uri)
    class ChatCatalogEditProduct(uri: String) : Path(uri)
    class ChatCatalogReorderProduct(uri: String) : Path(uri)
    class GenerateChatLink(uri: String) : Path(uri)
    class ListVehicles(uri: String) : Path(uri)
    class TransactionRequest(uri: String) : Path(uri)
    class CategorizedTransactionsRequest(uri: String) : Path(uri)
    class GetAppProperties(uri: String) : Path(uri)
    class NotificationSummary(uri: String) : Path(uri)
    class NotificationsBulkUpdate(uri: String) : Path(uri)
    class Activation(uri: String) : Path(uri)
    class NotificationList(uri: String) : Path(uri)
    class MiniAppsList(uri: String) : Path(uri)
    class MiniAppsGetScopes(uri: String) : Path(uri)
    class MiniAppsConfirmScopes(uri: String) : Path(uri)
    class MiniAppsSecureCall(uri: String) : Path(uri)
    class BIReporting(uri: String) : Path(uri)
    class UpdateCategory(uri: String) : Path(uri)
}
