package io.realm;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm proxy for TransactionsRealm; column lookups go through the keys held in
 * TransactionsRealmColumnInfo.
 */
public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {
    private static int proxyCounter;

    /**
     * Holds one column key per persisted field of TransactionsRealm.
     */
    static final class TransactionsRealmColumnInfo extends ColumnInfo {
        private static char keyChar;
        private static long keyLong;
        private static int keyInt;
        private static byte[] stringBytes;
        private static int counterState;
        private static int counterSeed;
        private static char spareKeyChar;
        long compoundKeyColKey;
        long idColKey;
        long transTypeColKey;
        long categoryColKey;
        long parcelsColKey;
        long endTimeColKey;
        long reversibleColKey;
        long currencyColKey;
        long accountRefColKey;
        long receiverColKey;
        long senderColKey;
        long enrichedDetailsColKey;
        long detailsColKey;
        long reasonTypeColKey;
        long isCreditColKey;
        long valueColKey;
        long parcelSumValueColKey;
        long feeValueColKey;
        long commissionValueColKey;
        long feeReversedValueColKey;
        long senderNameColKey;
        long senderPhoneNumberColKey;
        long recordSaleInfoColKey;
        long accountTypeColKey;

        /**
         * Copies every column key from src into dst. A field added to this class needs its own
         * line here, or dst keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int seed = TransactionsRealmColumnInfo.counterSeed;
            // Counter updates driving an opaque branch at the end
            int step = seed + 119;
            // The result stays in 0..127 for non-negative seeds; seed 10 gives step 129 and
            // counterState 1.
            counterState = step % 128;
            int parity = step % 2;
            // Both arguments must be TransactionsRealmColumnInfo, or the cast throws
            // ClassCastException before anything is copied.
            TransactionsRealmColumnInfo src = (TransactionsRealmColumnInfo) rawSrc;
            TransactionsRealmColumnInfo dst = (TransactionsRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.idColKey = src.idColKey;
            dst.transTypeColKey = src.transTypeColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.parcelsColKey = src.parcelsColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.reversibleColKey = src.reversibleColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.accountRefColKey = src.accountRefColKey;
            dst.receiverColKey = src.receiverColKey;
            dst.senderColKey = src.senderColKey;
            dst.enrichedDetailsColKey = src.enrichedDetailsColKey;
            dst.detailsColKey = src.detailsColKey;
            dst.reasonTypeColKey = src.reasonTypeColKey;
            dst.isCreditColKey = src.isCreditColKey;
            dst.valueColKey = src.valueColKey;
            dst.parcelSumValueColKey = src.parcelSumValueColKey;
            dst.feeValueColKey = src.feeValueColKey;
            dst.commissionValueColKey = src.commissionValueColKey;
            dst.feeReversedValueColKey = src.feeReversedValueColKey;
            dst.senderNameColKey = src.senderNameColKey;
            dst.senderPhoneNumberColKey = src.senderPhoneNumberColKey;
            dst.recordSaleInfoColKey = src.recordSaleInfoColKey;
            dst.accountTypeColKey = src.accountTypeColKey;
            int exitStep = seed + 109;
            counterState = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
        }

        /**
         * Overwrites the static key fields each time it is called; it does not read them.
         */
        static void initKeys() {
            keyLong = -4560547976039728706L;
            keyInt = -1349515643;
            keyChar = '\u79be';
        }

        // Rebuilds a string from the running sums of stringBytes
        private static void decodeString(short offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
            int lengthBase = lengthSeed * 19;
            int value = valueSeed * 33 + 85;
            byte[] table = stringBytes;
            int index = 28 - offsetSeed * 24;
            // The output has lengthSeed * 19 + 6 bytes, so lengthSeed 2 gives 44. The first byte
            // is the low byte of valueSeed * 33 + 85, and each later byte adds table[index] - 4.
            byte[] result = new byte[lengthBase + 6];
            int last = lengthBase + 5;
            int pos = -1;
            if (table == null) {
                int previousIndex = index;
                index++;
                value = last + previousIndex - 4;
            }
            while (true) {
                pos++;
                result[pos] = (byte) value;
                if (pos == last) {
                    // The high byte of every char is 0, so each byte maps to one char in the range
                    // 0..255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = table[index];
                index++;
                value = value + delta - 4;
            }
        }

        // Rebuilds a string from the running sums of the outer class's byte table
        private static void decodeProxyString(short offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
            int index = 92 - offsetSeed;
            byte[] table = proxyStringBytes;
            int value = 118 - valueSeed;
            // The output has 52 - lengthSeed bytes, so lengthSeed 2 gives 50. Each later byte
            // subtracts table[index] + 1 from the one before.
            byte[] result = new byte[52 - lengthSeed];
            int last = 51 - lengthSeed;
            int pos;
            if (table == null) {
                value = last + -value - 1;
                index++;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                result[pos] = (byte) value;
                int next = pos + 1;
                if (pos == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                value = value + -table[index] - 1;
                index++;
                pos = next;
            }
        }

        /**
         * The unchecked cast lets a checked Throwable leave without a throws clause. It never
         * returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
