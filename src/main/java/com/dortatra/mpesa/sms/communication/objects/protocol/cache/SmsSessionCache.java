/*
 * Contract for caching SmsSession objects: look one up by its guid string, or store an updated
 * session.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.cache;

import com.dortatra.mpesa.sms.communication.objects.protocol.SmsSession;

public interface SmsSessionCache {

    SmsSession lookupSessionInCache(String guid);

    void updateSessionInCache(SmsSession smsSession);
}
