package com.dortatra.mpesa.commons

/**
 * The AlgorithmType determines the encryption type for a given value.
 */
public enum class AlgorithmType(public val type: String) {
    /**
     * No encryption is requested to be applied.
     */
    NONE("none"),

    /**
     * Indicates that a value should be encrypted using an RSA algorithm.
     */
    RSA("RSA")
}
