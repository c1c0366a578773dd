/*
 * Trims a map of QR parameter entries to fit a byte budget. If the map's size estimate already
 * fits, the input is returned as it is. Otherwise entries are ordered by their parameter's
 * priority for the given operation and kept in that order until the first one that no longer fits.
 * Each entry is counted as its UTF-8 byte length plus two, using the charset from Constants.
 */
package com.dortatra.mpesa.sms.communication.utils;

import com.dortatra.mpesa.sms.communication.objects.protocol.enums.QRCodeParameter;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QRCodeUtils {

    /**
     * Class constructor specifying that the class shall not be instantiated.
     */
    private QRCodeUtils() {
        throw new AssertionError("This is not the QRCodeUtils you are looking for");
    }

    public static Map<Byte, String> resizeQrData(Map<Byte, String> qrData, int maxSize, final TransactionOperation operation) {
        // Seventeen bytes are held back from maxSize, so with maxSize 100 the entries share 83
        // bytes.
        int finalMsgLength = 17;
        int maxQrDataLength = maxSize - finalMsgLength;
        // This early exit uses the estimate Utils.getMaxMapSize gives for the entry count, not the
        // actual lengths of the values.
        if (Utils.getMaxMapSize(qrData.size()) <= maxSize) {
            return qrData;
        }

        List<Map.Entry<Byte, String>> entries = new ArrayList<>(qrData.entrySet());

        // Sort entries by the priority of their parameter for the given operation
        Collections.sort(entries, new Comparator<Map.Entry<Byte, String>>() {
            @Override
            public int compare(final Map.Entry<Byte, String> entry1, final Map.Entry<Byte, String> entry2) {
                // Integer.compare sorts lower priority numbers first, and Collections.sort is
                // stable, so entries with equal priority keep their entry-set order.
                if (entry1.equals(entry2)) {
                    return 0;
                } else {
                    return Integer.compare(QRCodeParameter.fromEncodedValue(entry1.getKey()).getPriority(operation), QRCodeParameter.fromEncodedValue(entry2.getKey()).getPriority(operation));
                }
            }
        });
        Map<Byte, String> sortedQRDataMap = new LinkedHashMap<>();
        for (Map.Entry<Byte, String> entry : entries) {
            sortedQRDataMap.put(entry.getKey(), entry.getValue());
        }

        Map<Byte, String> resultsMap = new LinkedHashMap<>();

        Set<Map.Entry<Byte, String>> entrySet = sortedQRDataMap.entrySet();
        for (Map.Entry<Byte, String> entry : entrySet) {
            // A value of "abc" costs 3 + 2 = 5 bytes, taking an 83-byte budget down to 78.
            int entryLen = entry.getValue().getBytes(Constants.UTF_8_CHARSET).length + 2;
            if (entryLen <= maxQrDataLength) {
                resultsMap.put(entry.getKey(), entry.getValue());
                maxQrDataLength -= entryLen;
            } else {
                // Stopping at the first misfit keeps a strict priority prefix; smaller entries
                // further down are dropped even if they would fit.
                break;
            }
        }

        // The result is a new insertion-ordered map in priority order; the input map is not
        // modified on this path.
        return resultsMap;
    }
}
