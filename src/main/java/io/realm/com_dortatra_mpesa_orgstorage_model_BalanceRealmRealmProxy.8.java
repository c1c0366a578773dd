package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends BalanceRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {
    private static char charStateA;
    private static char charStateB;
    private static int[] intStateA;
    private static char charStateC;
    private static char charStateD;
    private static int flowStateA;
    private static int flowStateB;

    // Column information of the BalanceRealm table: decodes each field and column name
    // and registers the column's key.
    static final class BalanceRealmColumnInfo extends ColumnInfo {
        private static final int tableSize;
        private static int counterA;
        private static int counterB;
        private static int zeroIndex;
        private static int oneIndex;
        private static int[] emptyInts;
        private static long seedLong;
        private static int seedInt;
        private static char seedChar;
        long accountHolderIdColKey;
        long accountHolderPublicNameColKey;
        long accountNameColKey;
        long accountNoColKey;
        long accountRuleProfileIdColKey;
        long accountRuleProfileNameColKey;
        long accountStatusColKey;
        long accountTypeAliasColKey;
        long accountTypeNameColKey;
        long availableBalanceColKey;
        long currencyColKey;
        long currentBalanceColKey;
        long reservedBalanceColKey;
        long unclearedBalanceColKey;

        static {
            tableSize = 140;
            counterA = 0;
            counterB = 1;
            zeroIndex = 0;
            oneIndex = 1;
            emptyInts = new int[]{};
            seedLong = -4560547976039728706L;
            seedInt = 1392933310;
            seedChar = '\uf060';
        }

        BalanceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BalanceRealm");
            int hIdOff = ImageFormat.getBitsPerPixel(0) + 16;
            int[] hIdCodes = {};
            Object[] hIdParts = new Object[1];
            decryptString(hIdOff, hIdCodes, hIdParts);
            String hIdField = ((String) hIdParts[0]).intern();
            float hIdLen = PointF.length(0.0F, 0.0F);
            int hIdColOff = (hIdLen > 0.0F ? 1 : hIdLen == 0.0F ? 0 : -1) + 15;
            int[] hIdColCodes = {};
            Object[] hIdColParts = new Object[1];
            decryptString(hIdColOff, hIdColCodes, hIdColParts);
            accountHolderIdColKey = addColumnDetails(hIdField, ((String) hIdColParts[0]).intern(), objectSchemaInfo);

            int hPubOff = (ViewConfiguration.getTouchSlop() >> 8) + 23;
            int[] hPubCodes = {};
            Object[] hPubParts = new Object[1];
            decryptString(hPubOff, hPubCodes, hPubParts);
            String hPubField = ((String) hPubParts[0]).intern();
            int hPubColOff = (ViewConfiguration.getJumpTapTimeout() >> 16) + 23;
            int[] hPubColCodes = {};
            Object[] hPubColParts = new Object[1];
            decryptString(hPubColOff, hPubColCodes, hPubColParts);
            accountHolderPublicNameColKey = addColumnDetails(hPubField, ((String) hPubColParts[0]).intern(), objectSchemaInfo);

            int accNameOff = 11 - TextUtils.getCapsMode("", 0, 0);
            int[] accNameCodes = {};
            Object[] accNameParts = new Object[1];
            decryptString(accNameOff, accNameCodes, accNameParts);
            String accNameField = ((String) accNameParts[0]).intern();
            double accNameDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int accNameColOff = 11 - (accNameDegrees > 0.0 ? 1 : accNameDegrees == 0.0 ? 0 : -1);
            int[] accNameColCodes = {};
            Object[] accNameColParts = new Object[1];
            decryptString(accNameColOff, accNameColCodes, accNameColParts);
            accountNameColKey = addColumnDetails(accNameField, ((String) accNameColParts[0]).intern(), objectSchemaInfo);

            char accNoChar = (char) View.combineMeasuredStates(0, 0);
            char[] accNoCharsA = {};
            char[] accNoCharsB = {};
            char[] accNoCharsC = {};
            int accNoOff = -1411069720 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] accNoParts = new Object[1];
            decryptChars(accNoChar, accNoCharsA, accNoCharsB, accNoCharsC, accNoOff, accNoParts);
            String accNoField = ((String) accNoParts[0]).intern();
            char accNoColChar = (char) KeyEvent.keyCodeFromString("");
            char[] accNoColCharsA = {};
            char[] accNoColCharsB = {};
            char[] accNoColCharsC = {};
            int accNoColOff = -1411069720 - Color.blue(0);
            Object[] accNoColParts = new Object[1];
            decryptChars(accNoColChar, accNoColCharsA, accNoColCharsB, accNoColCharsC, accNoColOff, accNoColParts);
            accountNoColKey = addColumnDetails(accNoField, ((String) accNoColParts[0]).intern(), objectSchemaInfo);

            char ruleIdChar = (char) Color.alpha(0);
            char[] ruleIdCharsA = {};
            char[] ruleIdCharsB = {};
            char[] ruleIdCharsC = {};
            int ruleIdOff = KeyEvent.normalizeMetaState(0);
            Object[] ruleIdParts = new Object[1];
            decryptChars(ruleIdChar, ruleIdCharsA, ruleIdCharsB, ruleIdCharsC, ruleIdOff, ruleIdParts);
            String ruleIdField = ((String) ruleIdParts[0]).intern();
            char ruleIdColChar = (char) View.MeasureSpec.getSize(0);
            char[] ruleIdColCharsA = {};
            char[] ruleIdColCharsB = {};
            char[] ruleIdColCharsC = {};
            int ruleIdColOff = android.os.Process.getGidForName("") + 1;
            Object[] ruleIdColParts = new Object[1];
            decryptChars(ruleIdColChar, ruleIdColCharsA, ruleIdColCharsB, ruleIdColCharsC, ruleIdColOff, ruleIdColParts);
            accountRuleProfileIdColKey = addColumnDetails(ruleIdField, ((String) ruleIdColParts[0]).intern(), objectSchemaInfo);

            int ruleNameOff = 22 - (KeyEvent.getMaxKeyCode() >> 16);
            int[] ruleNameCodes = {};
            Object[] ruleNameParts = new Object[1];
            decryptString(ruleNameOff, ruleNameCodes, ruleNameParts);
            String ruleNameField = ((String) ruleNameParts[0]).intern();
            float ruleNameLen = PointF.length(0.0F, 0.0F);
            int ruleNameColOff = 22 - (ruleNameLen > 0.0F ? 1 : ruleNameLen == 0.0F ? 0 : -1);
            int[] ruleNameColCodes = {};
            Object[] ruleNameColParts = new Object[1];
            decryptString(ruleNameColOff, ruleNameColCodes, ruleNameColParts);
            accountRuleProfileNameColKey = addColumnDetails(ruleNameField, ((String) ruleNameColParts[0]).intern(), objectSchemaInfo);

            char statusChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 32722);
            char[] statusCharsA = {};
            char[] statusCharsB = {};
            char[] statusCharsC = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int statusOff = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 658352979;
            Object[] statusParts = new Object[1];
            decryptChars(statusChar, statusCharsA, statusCharsB, statusCharsC, statusOff, statusParts);
            String statusField = ((String) statusParts[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char statusColChar = (char) (32723 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            char[] statusColCharsA = {};
            char[] statusColCharsB = {};
            char[] statusColCharsC = {};
            int statusColOff = TextUtils.getOffsetAfter("", 0) - 658352979;
            Object[] statusColParts = new Object[1];
            decryptChars(statusColChar, statusColCharsA, statusColCharsB, statusColCharsC, statusColOff, statusColParts);
            accountStatusColKey = addColumnDetails(statusField, ((String) statusColParts[0]).intern(), objectSchemaInfo);

            char aliasChar = (char) (38791 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            char[] aliasCharsA = {};
            char[] aliasCharsB = {};
            char[] aliasCharsC = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int aliasOff = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] aliasParts;
            Object[] aliasParts1 = aliasParts = new Object[1];
            decryptChars(aliasChar, aliasCharsA, aliasCharsB, aliasCharsC, aliasOff, aliasParts);
            String aliasField = ((String) aliasParts1[0]).intern();
            char aliasColChar = (char) (MotionEvent.axisFromString("") + 38792);
            char[] aliasColCharsA = {};
            char[] aliasColCharsB = {};
            char[] aliasColCharsC = {};
            int aliasSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] aliasColParts;
            Object[] aliasColParts1 = aliasColParts = new Object[1];
            decryptChars(aliasColChar, aliasColCharsA, aliasColCharsB, aliasColCharsC, aliasSpec, aliasColParts);
            accountTypeAliasColKey = addColumnDetails(aliasField, ((String) aliasColParts1[0]).intern(), objectSchemaInfo);

            char typeNameChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 11120);
            char[] typeNameCharsA = {};
            char[] typeNameCharsB = {};
            char[] typeNameCharsC = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int typeNameOff = 2110519410 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] typeNameParts;
            Object[] typeNameParts1 = typeNameParts = new Object[1];
            decryptChars(typeNameChar, typeNameCharsA, typeNameCharsB, typeNameCharsC, typeNameOff, typeNameParts);
            String typeNameField = ((String) typeNameParts1[0]).intern();
            char typeNameColChar = (char) (11119 - (byte) KeyEvent.getModifierMetaStateMask());
            char[] typeNameColCharsA = {};
            char[] typeNameColCharsB = {};
            char[] typeNameColCharsC = {};
            int typeNameColOff = (ViewConfiguration.getPressedStateDuration() >> 16) + 2110519409;
            Object[] typeNameColParts;
            Object[] typeNameColParts1 = typeNameColParts = new Object[1];
            decryptChars(typeNameColChar, typeNameColCharsA, typeNameColCharsB, typeNameColCharsC, typeNameColOff, typeNameColParts);
            accountTypeNameColKey = addColumnDetails(typeNameField, ((String) typeNameColParts1[0]).intern(), objectSchemaInfo);

            int availOff = 15 - TextUtils.indexOf("", '0');
            int[] availCodes = {};
            Object[] availParts = new Object[1];
            decryptString(availOff, availCodes, availParts);
            String availField = ((String) availParts[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int availColOff = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int[] availColCodes = {};
            Object[] availColParts = new Object[1];
            decryptString(availColOff, availColCodes, availColParts);
            availableBalanceColKey = addColumnDetails(availField, ((String) availColParts[0]).intern(), objectSchemaInfo);

            float complexToFloat = TypedValue.complexToFloat(0);
            int currencyOff = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
            int[] currencyCodes = {406040775, 597097779, 619636699, 1374888852};
            Object[] currencyParts = new Object[1];
            decryptString(currencyOff, currencyCodes, currencyParts);
            String currencyField = ((String) currencyParts[0]).intern();
            int currencyColOff = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
            int[] currencyColCodes = {406040775, 597097779, 619636699, 1374888852};
            Object[] currencyColParts = new Object[1];
            decryptString(currencyColOff, currencyColCodes, currencyColParts);
            currencyColKey = addColumnDetails(currencyField, ((String) currencyColParts[0]).intern(), objectSchemaInfo);

            int curBalOff = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int[] curBalCodes = {};
            Object[] curBalParts = new Object[1];
            decryptString(curBalOff, curBalCodes, curBalParts);
            String curBalField = ((String) curBalParts[0]).intern();
            int curBalColOff = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int[] curBalColCodes = {};
            Object[] curBalColParts = new Object[1];
            decryptString(curBalColOff, curBalColCodes, curBalColParts);
            currentBalanceColKey = addColumnDetails(curBalField, ((String) curBalColParts[0]).intern(), objectSchemaInfo);

            char resBalChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25751);
            char[] resBalCharsA = {};
            char[] resBalCharsB = {};
            char[] resBalCharsC = {};
            int resBalOff = (KeyEvent.getMaxKeyCode() >> 16) - 1874304160;
            Object[] resBalParts;
            Object[] resBalParts1 = resBalParts = new Object[1];
            decryptChars(resBalChar, resBalCharsA, resBalCharsB, resBalCharsC, resBalOff, resBalParts);
            String resBalField = ((String) resBalParts1[0]).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char resBalColChar = (char) (25752 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            char[] resBalColCharsA = {};
            char[] resBalColCharsB = {};
            char[] resBalColCharsC = {};
            int resBalColOff = -1874304160 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] resBalColParts;
            Object[] resBalColParts1 = resBalColParts = new Object[1];
            decryptChars(resBalColChar, resBalColCharsA, resBalColCharsB, resBalColCharsC, resBalColOff, resBalColParts);
            reservedBalanceColKey = addColumnDetails(resBalField, ((String) resBalColParts1[0]).intern(), objectSchemaInfo);

            char uncChar = (char) (View.getDefaultSize(0, 0) + 24280);
            char[] uncCharsA = {};
            char[] uncCharsB = {};
            char[] uncCharsC = {};
            int uncIndex = TextUtils.indexOf("", "", 0);
            Object[] uncParts;
            Object[] uncParts1 = uncParts = new Object[1];
            decryptChars(uncChar, uncCharsA, uncCharsB, uncCharsC, uncIndex, uncParts);
            String uncField = ((String) uncParts1[0]).intern();
            char uncColChar = (char) (24280 - View.resolveSize(0, 0));
            char[] uncColCharsA = {};
            char[] uncColCharsB = {};
            char[] uncColCharsC = {};
            int uncGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] uncColParts;
            Object[] uncColParts1 = uncColParts = new Object[1];
            decryptChars(uncColChar, uncColCharsA, uncColCharsB, uncColCharsC, uncGravity, uncColParts);
            unclearedBalanceColKey = addColumnDetails(uncField, ((String) uncColParts1[0]).intern(), objectSchemaInfo);
        }

        BalanceRealmColumnInfo(ColumnInfo info, boolean mutableCopy) {
            super(info, mutableCopy);
            copy(info, this);
        }
    }
}
