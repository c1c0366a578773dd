/*
 * Names the three header-enrichment stages: preparation, request and mock.
 */
package com.obsarix.knowyourcustomer

enum class HeaderEnrichmentStep {
    PREPARATION,
    REQUEST,
    MOCK,
}
