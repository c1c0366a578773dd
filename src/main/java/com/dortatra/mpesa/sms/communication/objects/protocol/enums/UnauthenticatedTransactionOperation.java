package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

import com.dortatra.mpesa.sms.communication.objects.protocol.requests.IOperationType;

/**
 * The UnauthenticatedTransactionOperation represents unauthenticated transaction operations that may be requested.
 */
public enum UnauthenticatedTransactionOperation implements IOperationType {
  /**
   * Operation code: 0x01
   * Operation description: Customer Name Search
   */
  CUSTOMER_NAME_SEARCH(0x01, "Customer Name Search"),
  /**
   * Operation code: 0x07
   * Operation description: Transaction Details
   */
  TRANSACTION_DETAILS(0x07, "Transaction Details"),

  /**
   * Operation code: 0xFF
   * Operation description: Undefined Operation requested
   */
  UNDEFINED_REQUEST(0xFF, "Undefined Operation requested");

  /**
   * The EnumConstantNotPresentException raised when an enum constant is not among the available values.
   */
  private static EnumConstantNotPresentException notPresentError = new EnumConstantNotPresentException(UnauthenticatedTransactionOperation.class, "<encoded value>");

  /**
   * The numeric representation for this enumeration constant.
   *
   * @see #getValue()
   */
  private byte encodedValue;

  /**
   * The text representation for this enumeration constant.
   *
   * @see #getDescription()
   */
  private String description;

  /**
   * Default constructor for this enumeration constant.
   *
   * @param value The numeric representation for the new enumeration constant.
   * @param description The text representation for the new enumeration constant.
   */
  UnauthenticatedTransactionOperation(int value, String description) {
    // The cast keeps the low 8 bits, so UNDEFINED_REQUEST (0xFF) is stored as -1. Codes 0x01 and
    // 0x07 are also used by TransactionOperation, so a code alone does not identify which enum it
    // belongs to.
    this.encodedValue = (byte) value;
    this.description = description;
  }

  /**
   * Returns an enumeration constant by its numeric representation.
   *
   * @param value The numeric representation to get the enumeration constant for.
   *
   * @return The enumeration constant with the given value, otherwise an exception is
   *         raised.
   *
   * @throws EnumConstantNotPresentException if no constant has the given value.
   */
  @SuppressWarnings("unused")
  public static final UnauthenticatedTransactionOperation fromEncodedValue(int value) {
    // The comparison is signed, so UNDEFINED_REQUEST matches -1 and not 255.
    for (UnauthenticatedTransactionOperation operationType: UnauthenticatedTransactionOperation.values()) {
      if (operationType.encodedValue == value) {
        return operationType;
      }
    }

    // The shared exception instance carries no trace of the requested value.
    throw notPresentError;
  }

  /**
   * Returns this enumeration constant value, used for communication purposes.
   * This value is an unique numeric value, representing this entire type of operation.
   *
   * @return The value for this enumeration constant.
   *
   * @see #description
   * @see #getDescription()
   */
  @Override
  @SuppressWarnings("unused")
  public final byte getValue() {
    return encodedValue;
  }

  /**
   * Returns this enumeration constant description, used for human representation purposes.
   * This description is a brief textual description of this entire type of operation.
   *
   * @return The description for this enumeration constant.
   *
   * @see #encodedValue
   * @see #getValue()
   */
  @Override
  @SuppressWarnings("unused")
  public final String getDescription() {
    return description;
  }

  /**
   * Returns this enumeration constant operation name. This method will return only the
   * String version of this Enum name.
   *
   * @return The operation name for this enumeration constant.
   */
  @Override
  @SuppressWarnings("unused")
  public final String getOperationName() {
    // This returns the Java constant name, so renaming a constant changes it.
    return this.name();
  }
}
