/*
 * Subclassing TypeToken captures the full generic List element type, which erasure would otherwise
 * lose.
 */
package internal;

public final class BiasharaMiniStatementListType extends com.google.gson.reflect.TypeToken<java.util.List<com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsPayloadDTO.BiasharaMiniStatement>> {
}
