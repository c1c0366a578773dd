package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

/**
 * The VicinityStatus enumeration defines location range options
 * based on the maximum allowed distance.
 */
public enum VicinityStatus {
  /**
   * Indicates that the vicinity status couldn't be
   * determined.
   */
  UNKNOWN(0, "Cannot determine location"),
  /**
   * Indicates that the transaction is within the maximum
   * allowed distance.
   */
  IN_VICINITY(1, "Within allowed range"),
  /**
   * Indicates that the transaction is outside the maximum
   * allowed distance.
   */
  NO_VICINITY(2, "Outside allowed range");

  /**
   * The EnumConstantNotPresentException raised when an enum constant is not among the available values.
   */
  private static EnumConstantNotPresentException notPresentError = new EnumConstantNotPresentException(VicinityStatus.class, "<encoded value>");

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
  VicinityStatus(int value, String description) {
    // Codes 0 to 2 fit a byte unchanged, so no sign conversion occurs.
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
  public static final VicinityStatus fromEncodedValue(int value) {
    // Any value other than 0, 1 or 2 falls through to the exception, including values that only
    // look valid after a byte cast.
    for (VicinityStatus operationType: values()) {
      if (operationType.encodedValue == value) {
        return operationType;
      }
    }

    // One exception instance is shared by all misses and does not include the requested value.
    throw notPresentError;
  }

  /**
   * Returns this enumeration constant value, used for communication purposes.
   * This value is an unique numeric value, representing this status.
   *
   * @return The value for this enumeration constant.
   *
   * @see #description
   * @see #getDescription()
   */
  @SuppressWarnings("unused")
  public final byte getValue() {
    return encodedValue;
  }

  /**
   * Returns this enumeration constant description, used for human representation purposes.
   * This description is a brief textual description of this status.
   *
   * @return The description for this enumeration constant.
   *
   * @see #encodedValue
   * @see #getValue()
   */
  @SuppressWarnings("unused")
  public final String getDescription() {
    return description;
  }
}
