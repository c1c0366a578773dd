package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;

/**
 * The QRCodeParameter represents known QRCode parameters.
 */
public enum QRCodeParameter {
  /**
   * Parameter code: 0
   * Parameter description: QRVersion
   */
  QR_VERSION(0, "QRVersion"),
  /**
   * Parameter code: 1
   * Parameter description: QRType
   */
  QR_TYPE(1, "QRType"),
  /**
   * Parameter code: 2
   * Parameter description: TrxCode
   */
  TRX_CODE(2, "TrxCode"),
  /**
   * Parameter code: 3
   * Parameter description: CountryCode
   */
  COUNTRY_CODE(3, "CountryCode"),
  /**
   * Parameter code: 4
   * Parameter description: ChannelID
   */
  CHANNEL_ID(4, "ChannelID"),
  /**
   * Parameter code: 5
   * Parameter description: NetworkID
   */
  NETWORK_ID(5, "NetworkID"),
  /**
   * Parameter code: 6
   * Parameter description: CreditPartyIdentifier
   */
  CREDIT_PARTY_IDENTIFIER(6, "CreditPartyIdentifier"),
  /**
   * Parameter code: 7
   * Parameter description: CreditPartyName
   */
  CREDIT_PARTY_NAME(7, "CreditPartyName"),
  /**
   * Parameter code: 8
   * Parameter description: Amount
   */
  AMOUNT(8, "Amount"),
  /**
   * Parameter code: 9
   * Parameter description: CurrencyCode
   */
  CURRENCY_CODE(9, "CurrencyCode"),
  /**
   * Parameter code: 10
   * Parameter description: RefNo
   */
  REF_NO(10, "RefNo"),
  /**
   * Parameter code: 11
   * Parameter description: OrgShortCode
   */
  ORG_SHORT_CODE(11, "OrgShortCode"),
  /**
   * Parameter code: 12
   * Parameter description: TerminalID
   */
  TERMINAL_ID(12, "TerminalID"),
  /**
   * Parameter code: 13
   * Parameter description: CashierID
   */
  CASHIER_ID(13, "CashierID"),
  /**
   * Parameter code: 14
   * Parameter description: StoreID
   */
  STORE_ID(14, "StoreID"),
  /**
   * Parameter code: 15
   * Parameter description: Purpose
   */
  PURPOSE(15, "Purpose"),
  /**
   * Parameter code: 16
   * Parameter description: LoyaltyNo
   */
  LOYALTY_NO(16, "LoyaltyNo"),
  /**
   * Parameter code: 17
   * Parameter description: MerchantCCode
   */
  MERCHANT_C_CODE(17, "MerchantCCode"),
  /**
   * Parameter code: 18
   * Parameter description: ConvenienceFee
   */
  CONVENIENCE_FEE(18, "ConvenienceFee"),
  /**
   * Parameter code: 19
   * Parameter description: Discount
   */
  DISCOUNT(19, "Discount"),
  /**
   * Parameter code: 20
   * Parameter description: Tip
   */
  TIP(20, "Tip"),
  /**
   * Parameter code: 21
   * Parameter description: Tax
   */
  TAX(21, "Tax"),
  /**
   * Parameter code: 22
   * Parameter description: GeneratedDate
   */
  GENERATED_DATE(22, "GeneratedDate"),
  /**
   * Parameter code: 23
   * Parameter description: ExpiryDate
   */
  EXPIRY_DATE(23, "ExpiryDate"),
  /**
   * Parameter code: 24
   * Parameter description: MerchantLoc
   */
  MERCHANT_LOC(24, "MerchantLoc"),
  /**
   * Parameter code: 25
   * Parameter description: PostalCode
   */
  POSTAL_CODE(25, "PostalCode"),
  /**
   * Parameter code: 26
   * Parameter description: MobileNumber
   */
  MOBILE_NUMBER(26, "MobileNumber"),
  /**
   * Parameter code: 27
   * Parameter description: Email
   */
  EMAIL(27, "Email"),
  /**
   * Parameter code: 28
   * Parameter description: Status
   */
  STATUS(28, "Status"),
  /**
   * Parameter code: 29
   * Parameter description: CyclicRedundancyCheck
   */
  CYCLIC_REDUNDANCY_CHECK(29, "CyclicRedundancyCheck");

  /**
   * The EnumConstantNotPresentException raised when an enum constant is not among the available values.
   */
  private static EnumConstantNotPresentException notPresentError = new EnumConstantNotPresentException(QRCodeParameter.class, "<encoded value>");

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
   * The priority of this parameter for each transaction operation.
   */
  private Map<TransactionOperation, Integer> priorities;

  /**
   * Default constructor for this enumeration constant.
   *
   * @param value The numeric representation for the new enumeration constant.
   * @param description The text representation for the new enumeration constant.
   */
  QRCodeParameter(int value, String description) {
    // The cast keeps only the low 8 bits, which is exact for the codes used here (0 to 29).
    this.encodedValue = (byte) value;
    this.description = description;

    this.priorities = new EnumMap<>(TransactionOperation.class);

    // Priorities are set only for PAY_BILL and BUY_GOODS. Every other operation has no entry and
    // falls back to Integer.MAX_VALUE in getPriority.
    switch (this.encodedValue) {
      // The switch keys on the numeric code, not on the constant, so changing a constant's code
      // also changes which priorities it gets.
      case 0: // QRVersion
      case 1: // QRType
      case 2: // TrxCode
      case 3: // CountryCode
      case 4: // ChannelID
      case 5: // NetworkID
      case 6: // CreditPartyIdentifier
      // Several parameters share priority 0 for PAY_BILL, so ordering by priority alone cannot
      // separate them.
      case 9: // CurrencyCode
      case 10: // RefNo
        priorities.put(TransactionOperation.PAY_BILL, 0);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;

      // CreditPartyName gets Integer.MAX_VALUE for both operations, the same value getPriority
      // returns for an absent entry.
      case 7: // CreditPartyName
        priorities.put(TransactionOperation.PAY_BILL, Integer.MAX_VALUE);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;

      case 8: // Amount
      case 11: // OrgShortCode
        priorities.put(TransactionOperation.PAY_BILL, 0);
        priorities.put(TransactionOperation.BUY_GOODS, 0);
        break;

      case 12: // TerminalID
        priorities.put(TransactionOperation.PAY_BILL, 8);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 13: // CashierID
        priorities.put(TransactionOperation.PAY_BILL, 9);
        priorities.put(TransactionOperation.BUY_GOODS, 0);
        break;
      case 14: // StoreID
        priorities.put(TransactionOperation.PAY_BILL, 7);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 15: // Purpose
        priorities.put(TransactionOperation.PAY_BILL, 1);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 16: // LoyaltyNo
        priorities.put(TransactionOperation.PAY_BILL, 10);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 17: // MerchantCCode
        priorities.put(TransactionOperation.PAY_BILL, 11);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      // ConvenienceFee and MerchantLoc both use 14 for PAY_BILL, so they tie.
      case 18: // ConvenienceFee
        priorities.put(TransactionOperation.PAY_BILL, 14);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 19: // Discount
        priorities.put(TransactionOperation.PAY_BILL, 5);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 20: // Tip
        priorities.put(TransactionOperation.PAY_BILL, 6);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 21: // Tax
        priorities.put(TransactionOperation.PAY_BILL, 3);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 22: // GeneratedDate
        priorities.put(TransactionOperation.PAY_BILL, 12);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 23: // ExpiryDate
        priorities.put(TransactionOperation.PAY_BILL, 2);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 24: // MerchantLoc
        priorities.put(TransactionOperation.PAY_BILL, 14);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 25: // PostalCode
        priorities.put(TransactionOperation.PAY_BILL, 13);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 26: // MobileNumber
        priorities.put(TransactionOperation.PAY_BILL, 15);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      case 27: // Email
        priorities.put(TransactionOperation.PAY_BILL, 16);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
      // Code 29 (CyclicRedundancyCheck) has no case, so its map stays empty and it reports
      // Integer.MAX_VALUE for every operation.
      case 28: // Status
        priorities.put(TransactionOperation.PAY_BILL, 17);
        priorities.put(TransactionOperation.BUY_GOODS, Integer.MAX_VALUE);
        break;
    }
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
  public static final QRCodeParameter fromEncodedValue(int value) {
    // This is a linear scan over a fresh values() copy on each call. The byte field is widened to
    // int before comparing, which is exact for codes 0 to 29.
    for (QRCodeParameter messageType: QRCodeParameter.values()) {
      if (messageType.encodedValue == value) {
        return messageType;
      }
    }

    // The same preallocated exception is thrown for every miss. Its stack trace points at class
    // initialization and it does not carry the value that was looked up.
    throw notPresentError;
  }

  /**
   * Returns an enumeration constant by its text representation.
   *
   * @param description The text representation to get the enumeration constant for.
   *
   * @return The enumeration constant with the given description, otherwise an exception is
   *         raised.
   *
   * @throws EnumConstantNotPresentException if no constant has the given description.
   */
  @SuppressWarnings("unused")
  public static final QRCodeParameter fromDescription(String description) {
    for (QRCodeParameter messageType: QRCodeParameter.values()) {
      // The match is exact and case-sensitive. A null description matches no constant, because
      // every description is non-null, so null also throws.
      if (Objects.equals(messageType.description, description)) {
        return messageType;
      }
    }

    throw notPresentError;
  }

  /**
   * Returns this enumeration constant value, used for communication purposes.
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

  /**
   * A null operation, or any operation without an entry, returns Integer.MAX_VALUE instead of
   * throwing.
   */
  public final int getPriority(TransactionOperation operation) {
    return priorities.getOrDefault(operation, Integer.MAX_VALUE);
  }
}
