package com.dortatra.mpesa.sms.communication.objects.protocol.requests;

import java.io.Serializable;

/**
 * The base interface for every operation sent during transactions.
 */
public interface IOperationType extends Serializable {
  /**
   * Returns this enumerator's possible value. This method should return in the
   * same fashion each time is called, regardless of the implementing classes.
   *
   * @return  The unique value for this operation.
   */
  byte getValue();

  /**
   * Returns this enumerator's possible description. This method should return in the
   * same fashion each time is called, regardless of the implementing classes.
   *
   * @return  The unique description for this operation.
   */
  String getDescription();

  /**
   * Returns this enumerator's constant String value. This method should return in the
   * same fashion each time is called, regardless of the implementing classes.
   *
   * @return  The unique String representation for this operation.
   */
  String getOperationName();
}
