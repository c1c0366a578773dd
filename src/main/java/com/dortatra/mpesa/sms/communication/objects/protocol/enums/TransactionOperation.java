package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

import com.dortatra.mpesa.sms.communication.objects.protocol.requests.IOperationType;

/**
 * The TransactionOperation represents authenticated transaction operations that may be requested.
 */
public enum TransactionOperation implements IOperationType {
  /**
   * Operation code: 0x00
   * Operation description: Balance Check
   */
  BALANCE_CHECK(0x00, "Balance Check"),
  /**
   * Operation code: 0x01
   * Operation description: Customer KYC (Know Your Customer)
   */
  CUSTOMER_KYC(0x01, "Customer KYC (Know Your Customer)"),
  /**
   * Operation code: 0x02
   * Operation description: Send Money
   */
  SEND_MONEY(0x02, "Send Money"),
  /**
   * Operation code: 0x03
   * Operation description: Customer Withdrawal from Agent
   */
  WITHDRAW_FROM_AGENT(0x03, "Customer Withdrawal from Agent"),
  /**
   * Operation code: 0x04
   * Operation description: Buy Goods
   */
  BUY_GOODS(0x04, "Buy Goods"),
  /**
   * Operation code: 0x05
   * Operation description: Pay Bill
   */
  PAY_BILL(0x05, "Pay Bill"),
  /**
   * Operation code: 0x06
   * Operation description: Pay Person
   */
  PAY_PERSON(0x06, "Pay Person"),
  /**
   * Operation code: 0x07
   * Operation description: Buy Airtime
   */
  BUY_AIRTIME(0x07, "Buy Airtime"),
  /**
   * Operation code: 0x08
   * Operation description: Customer Withdrawal from ATM
   */
  WITHDRAW_FROM_ATM(0x08, "Customer Withdrawal from ATM"),
  /**
   * Operation code: 0x09
   * Operation description: Reverse Transaction
   */
  REVERSE_TRANSACTION(0x09, "Reverse Transaction"),
  /**
   * Operation code: 0x10
   * Operation description: Balance Check Extended
   */
  BALANCE_CHECK_EXTENDED(0x10, "Balance Check Extended"),
  /**
   * Operation code: 0x14
   * Operation description: Withdraw to Owner
   */
  WITHDRAW_TO_OWNER(0x14, "Withdraw to Owner"),
  /**
   * Operation code: 0x15
   * Operation description: Pay Bill Luku With Token
   */
  PAY_BILL_LUKU(0x15, "Pay Bill Luku With Token"),
  /**
   * Operation code: 0x16
   * Operation description: Pay by M-Pesa
   */
  PAY_BY_MPESA(0x16, "Pay by M-Pesa"),

  /**
   * Operation code: 0xFF
   * Operation description: Undefined Operation requested
   */
  UNDEFINED_REQUEST(0xFF, "Undefined Operation requested");

  /**
   * The EnumConstantNotPresentException raised when an enum constant is not among the available values.
   */
  private static EnumConstantNotPresentException notPresentError = new EnumConstantNotPresentException(TransactionOperation.class, "<encoded value>");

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
  TransactionOperation(int value, String description) {
    // The cast keeps the low 8 bits, so UNDEFINED_REQUEST (0xFF) is stored as -1. The codes are
    // hex, so BALANCE_CHECK_EXTENDED is 16, not 10.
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
  public static final TransactionOperation fromEncodedValue(int value) {
    // The stored byte is compared as a signed int. UNDEFINED_REQUEST is therefore found only for
    // -1; passing 255 (0xFF) throws.
    for (TransactionOperation operationType: TransactionOperation.values()) {
      if (operationType.encodedValue == value) {
        return operationType;
      }
    }

    // The shared exception instance has a stack trace from class initialization and does not name
    // the missing value.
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
    // This returns the constant's Java name, so renaming a constant changes this value.
    return this.name();
  }
}
