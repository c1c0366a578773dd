/*
 * Converts feature-type constants to and from JSON as integer codes. Write walks a chained
 * conditional to pick a code and hands it to indexWriter, while read switches on the code
 * typeReader returns. The two tables are kept apart, so an edit to one changes only that
 * direction. Null input and unmatched values are handled separately in each method.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import static com.dortatra.mpesa.commons.model.login.FeatureType.*;

// Constants are written and read as numeric codes; the codes read differ from the codes written.
public final class FeatureTypeAdapter extends TypeAdapter implements AdapterFactory{
 private Gson gson;
 /**
  * Source of the code for read; the int it returns alone decides which constant comes back.
  */
 private TypeReader typeReader;
 /**
  * Receives the code chosen in write; each non-null value, matched or not, reaches it once per
  * call.
  */
 private IndexWriter indexWriter;
 /**
  * The helpers are stored as given with no null checks, so a null helper surfaces only when read
  * or write reaches it.
  */
 public FeatureTypeAdapter(Gson gson, TypeReader typeReader, IndexWriter indexWriter){
  this.gson = gson;
  this.typeReader = typeReader;
  this.indexWriter = indexWriter;
 }

  /**
   * Maps a feature constant to its integer code and emits it. The value is typed Object because
   * the adapter extends the raw TypeAdapter, so any object can arrive here.
   */
  @Override
 public final void write(JsonWriter out, Object value) throws IOException{
  // Null becomes JSON null before any lookup and never becomes a code. The -1 fallback below is
  // therefore reached only by non-null values that match no listed constant.
  if(value == null){
   out.nullValue();
   return;
  }
  // Each comparison uses reference equality, and the first match picks the code. For example,
  // GIVE_CASH, first in the chain, yields 17, PAY_BILL yields 8, and SEND_TO_MANY, last, yields
  // 526. Listed codes run from 2 (SELL_FUEL_BY_CODE) to 961 (FLOAT_ADMINISTRATION), so the -1
  // fallback lies outside that range. A constant missing from the chain is written as -1, so a new
  // one must be added before the final fallback.
  indexWriter.writeIndex(out,
       value == GIVE_CASH    ?             17 :
    value == ROLL_UP_HO_LEVEL_ALL    ?    344 :
         value == TRANSACT_TAB    ?        927 :
          value == PAY_FUEL    ?           780 :
    value == WITHDRAW_TO_OWNER    ?       464 :
    value == AUTOMATIC_WITHDRAW    ?      13 :
    value == BUY_BUNDLE_AIRTIME    ?      345 :
            value == UNDEFINED    ?       947 :
           value == BIOMETRICS    ?       457 :
                    value == CHILD_STORE_CHANGE_OPERATOR_STATUS    ?     799 :
    value == REVERSE_SELL_AIRTIME    ?    756 :
    value == CARD    ?                     882 :
              value == REVERSALS_C2B    ? 554 :
    value == CHILD_STORE_STATEMENTS    ?  381 :
         value == EDIT_NICKNAME    ?       583 :
value == MOVE_MONEY_WORKING_TO_FLOAT    ?       843 :
       value == INVITE_A_FRIEND    ?      525 :
      value == WITHDRAW_TO_BANK    ?       912 :
          value == MPESA_TO_BANK    ?      895 :
       value == REGISTER_CUSTOMER    ?      262 :
    value == CHILD_STORE_REMOVE_OPERATOR    ? 20 :
      value == GLOBAL_SEND_TO_MOBILE    ?      24 :
    value == MOVE_MONEY_WORKING_TO_MERCHANT    ?       667 :
        value == OPERATORS_MANAGEMENT    ?      409 :
           value == HOME_CHART    ?             152 :
    value == PROFILE_PICTURE    ?         383 :
              value == SCAN_QR_CODE    ?       764 :
                    value == CASH    ?         646 :
     value == GENERATE_QR_CODE    ?          31 :
    value == WITHDRAW_AT_AGENT    ?         894 :
value == FLOAT_ADMINISTRATION_AGGREGATOR    ?      723 :
    value == GLOBAL_SEND_TO_BANK    ?         455 :
      value == PAY_MOBILE_NUMBER    ?         669 :
                          value == FAQS    ?   571 :
     value == CHILD_STORE_CREATE_OPERATOR    ?    876 :
      value == GLOBAL_COST_ESTIMATOR    ?        122 :
       value == MINI_APP_BUY_DATA    ?         387 :
     value == AIRTIME_MY_NUMBER    ?          136 :
                          value == CHAT    ? 172 :
     value == SCHEDULED_TRANSACTIONS    ?    672 :
     value == REVERSE_WITHDRAW_AT_AGENT    ? 763 :
             value == REVERSE_CUSTOMER_DEPOSIT    ? 731 :
                       value == TAB_HUB    ?  733 :
             value == SELL_FUEL_BY_USSD    ?   260 :
                      value == PAY_BILL    ?    8 :
                value == WITHDRAW_AT_ATM    ?   695 :
     value == AIRTIME_OTHER_NUMBER    ?        536 :
     value == MOVE_MONEY_FLOAT_TO_WORKING    ? 264 :
            value == CHILD_STORE_BALANCE    ?   836 :
           value == CUSTOMER_DEPOSIT    ?       334 :
                      value == CHILD_STORE    ?  212 :
    value == WITHDRAW_TO_OTHER_BANK    ?       199 :
         value == PAYMENTS_AREA    ?           778 :
      value == EXPORT_STATEMENTS    ?          831 :
    value == OPERATORS_RESET_OPERATOR_PIN    ? 379 :
                    value == HOME_BALANCE    ?   658 :
                    value == BIASHARA_DASHBOARD    ?          157 :
                          value == MY_SPEND    ?  808 :
                    value == DISCOVER_TAB    ?   179 :
           value == BUSINESS_DEPOSIT    ?        806 :
                      value == BUY_GOODS    ?   751 :
                  value == SECURITY_QUESTIONS    ?        454 :
         value == MINI_APP_BUY_INTERNATIONAL_AIR_TIME    ?    97 :
                          value == TERM_LOANS    ? 772 :
                          value == CHANGE_PIN    ? 879 :
         value == OPERATORS_CREATE_OPERATOR    ? 738 :
                          value == OVERDRAFT    ?  50 :
               value == CASHIER_MODE    ?          697 :
              value == ACCOUNT    ?               688 :
                      value == SELL_AIRTIME    ? 878 :
value == WITHDRAW_TO_BANK_HO_LEVEL_ALL    ?      668 :
        value == CASHIER_MODE_ASSIGN_TO_OTHERS    ? 819 :
            value == MANAGE_FAVORITES    ?        689 :
                  value == MY_DETAILS    ?        364 :
        value == SEND_ANOTHER_NETWORK    ?         727 :
                    value == SELL_PACKAGE    ?               663 :
                   value == PAYMENT_GROUPS    ? 363 :
              value == GLOBAL_ROAMING_PICKUP    ?     11 :
                   value == OFFLINE_MODE    ?                248 :
     value == REQUEST_STATEMENTS_BY_EMAIL    ?   403 :
          value == PAY_TO_OTHER_MOBILE_NUMBER    ?  724 :
                        value == SEND_MONEY    ?      612 :
    value == CHILD_STORE_OPERATORS_MANAGEMENT    ? 692 :
    value == FUEL_ONE_TIME_PAYMENT    ?        665 :
                  value == CASH_UP_REPORT    ?   588 :
          value == WITHDRAW_TO_PERSONAL_ACCOUNT    ? 353 :
                  value == AUTOMATIC_ROLL_UP    ?   263 :
                  value == TRANSFER_FROM_BANK    ?   99 :
                          value == CALL_SUPPORT    ? 758 :
                          value == MINI_APP_VISA    ? 419 :
              value == ROLL_UP_HO_LEVEL_MANUAL    ?   292 :
                      value == SEND_GLOBAL    ?       386 :
                          value == GROW_TAB    ?      200 :
        value == GLOBAL_SEND_TO_WESTERN_UNION    ? 931 :
      value == OPERATORS_REMOVE_OPERATOR    ?   957 :
                    value == SELL_FUEL    ?          707 :
                          value == REQUEST_MONEY    ? 881 :
                       value == SEND_TO_BANK    ?   42  :
                          value == MINI_APP_KYC    ? 497 :
              value == REVERSALS_B2C    ? 702 :
                      value == SIM_REPLACEMENT    ?   242 :
                  value == GLOBAL_PAYPAL_TOP_UP    ? 168 :
                          value == MANAGE_CARS    ?     450 :
                   value == MINI_APP_M_SHWARI    ?     83 :
     value == OPERATORS_CHANGE_OPERATOR_STATUS    ?   652 :
                   value == REVERSALS_B2B    ?      838 :
                         value == MOVE_MONEY    ?     524 :
                   value == CHILD_STORE_DETAILS    ?  700 :
                      value == SELL_FUEL_BY_CODE    ?                     2 :
                      value == PAY_TO_MANY    ?        548 :
                      value == BIASHARA_OPERATIONS    ?     616 :
                      value == DUE_BILLS    ?               443 :
                      value == PAY_WITH_MPESA    ?           902 :
        value == FLOAT_ADMINISTRATION    ?          961 :
                   value == POCHI_LA_BIASHARA    ?      913 :
                     value == CHILD_STORE_CHART    ?       18 :
 value == CHILD_STORE_RESET_OPERATOR_PIN    ?          928 :
 value == WITHDRAW_TO_BUSINESS_ACCOUNT    ? 804 :
 value == SEND_TO_BUSINESS    ? 730 :
 value == LIMITED_TRANSACTIONS    ? 926 :
 value == MOVE_MONEY_MERCHANT_TO_FLOAT    ? 599 :
 value == BUSINESS_WITHDRAWAL    ? 64 :
 value == MERCHANT_INITIATED_PAYMENTS    ? 847 :
 value == MY_SPEND_TAB    ? 368 :
 value == CASHIER_MODE_ASSIGN_AND_REMOVE    ? 899 :
 value == FULIZA    ? 275 :
 value == CHILD_STORE_EXPORT_STATEMENTS    ? 388 :
 value == MINI_APPS_SSO    ? 92 :
 value == ROLL_UP_STORE_LEVEL    ? 845 :
 value == PAY_CUSTOMER    ? 84 :
 value == SEND_TO_MANY    ? 526 :
               -1);
}
 /**
  * Maps the code from typeReader to a constant through a switch on that code alone; nothing here
  * consults the write table.
  */
 @Override
 public final Object read(JsonReader in) throws IOException{
  // Case labels are distinct compile-time constants, so each code selects at most one constant.
  // They are kept in ascending order from 10 to 962, which makes a new code easy to place and a
  // clash easy to spot.
  switch(typeReader.readIndex(in)){
   // This is the lowest recognised code, so anything smaller finds no case, including the -1 that
   // write emits for unmatched objects and the 2 it emits for SELL_FUEL_BY_CODE.
   case 10 : return CHAT;
   // Code 13 reads as OPERATORS_REMOVE_OPERATOR, whereas write gives 13 to AUTOMATIC_WITHDRAW and
   // 957 to OPERATORS_REMOVE_OPERATOR.
   case 13 : return OPERATORS_REMOVE_OPERATOR;
   case 14 : return MERCHANT_INITIATED_PAYMENTS;
   case 20 : return WITHDRAW_TO_BANK_HO_LEVEL_ALL;
   // Code 24 reads as BUY_GOODS; write assigns 24 to GLOBAL_SEND_TO_MOBILE and 751 to BUY_GOODS,
   // so the two tables must be traced separately.
   case 24 : return BUY_GOODS;
   case 41 : return CHILD_STORE_REMOVE_OPERATOR;
   case 62 : return POCHI_LA_BIASHARA;
   case 67 : return GLOBAL_PAYPAL_TOP_UP;
   case 88 : return PAY_MOBILE_NUMBER;
   case 91 : return SELL_FUEL_BY_USSD;
   case 94 : return REVERSE_CUSTOMER_DEPOSIT;
   case 97 : return OFFLINE_MODE;
   case 101 : return WITHDRAW_AT_AGENT;
   case 107 : return REQUEST_STATEMENTS_BY_EMAIL;
   case 110 : return SEND_TO_MANY;
   case 127 : return BIASHARA_DASHBOARD;
   case 134 : return REVERSE_SELL_AIRTIME;
   case 135 : return LIMITED_TRANSACTIONS;
   case 138 : return CHILD_STORE_EXPORT_STATEMENTS;
   case 152 : return MOVE_MONEY_WORKING_TO_MERCHANT;
   case 153 : return AIRTIME_MY_NUMBER;
   case 162 : return MY_SPEND;
   case 163 : return SCAN_QR_CODE;
   case 169 : return OVERDRAFT;
   case 176 : return SEND_ANOTHER_NETWORK;
   case 177 : return HOME_BALANCE;
   case 180 : return PAY_TO_MANY;
   // UNDEFINED is read from 183, the same code the block-risk adapter reads for its own UNDEFINED,
   // while write emits 947 for it here.
   case 183 : return UNDEFINED;
   case 184 : return MOVE_MONEY_MERCHANT_TO_FLOAT;
   case 198 : return CHANGE_PIN;
   case 201 : return TERM_LOANS;
   case 203 : return BIASHARA_OPERATIONS;
   case 207 : return CHILD_STORE_CHANGE_OPERATOR_STATUS;
   case 221 : return SECURITY_QUESTIONS;
   case 230 : return GLOBAL_SEND_TO_WESTERN_UNION;
   case 231 : return MINI_APP_BUY_DATA;
   case 232 : return MANAGE_CARS;
   case 235 : return CHILD_STORE_OPERATORS_MANAGEMENT;
   case 250 : return CASHIER_MODE_ASSIGN_TO_OTHERS;
   case 252 : return REVERSALS_B2C;
   case 253 : return FAQS;
   case 261 : return WITHDRAW_AT_ATM;
   case 268 : return ROLL_UP_HO_LEVEL_ALL;
   case 272 : return REQUEST_MONEY;
   case 283 : return WITHDRAW_TO_BANK;
   case 287 : return ROLL_UP_STORE_LEVEL;
   // ACCOUNT is read from 308 but written as 688, so a test that checks one direction says nothing
   // about the other.
   case 308 : return ACCOUNT;
   case 311 : return GIVE_CASH;
   case 320 : return GLOBAL_SEND_TO_BANK;
   case 324 : return OPERATORS_CREATE_OPERATOR;
   case 332 : return CASHIER_MODE;
   case 342 : return SEND_GLOBAL;
   case 367 : return SCHEDULED_TRANSACTIONS;
   case 379 : return MY_DETAILS;
   case 387 : return REVERSALS_B2B;
   case 391 : return CHILD_STORE_STATEMENTS;
   // PAY_BILL is read from 395, while write emits 8 for it.
   case 395 : return PAY_BILL;
   case 399 : return CHILD_STORE_RESET_OPERATOR_PIN;
   case 400 : return MOVE_MONEY;
   case 401 : return MINI_APP_BUY_INTERNATIONAL_AIR_TIME;
   case 415 : return CHILD_STORE_BALANCE;
   case 418 : return DUE_BILLS;
   case 420 : return GENERATE_QR_CODE;
   case 421 : return CHILD_STORE_DETAILS;
   case 429 : return SELL_FUEL_BY_CODE;
   case 435 : return WITHDRAW_TO_OWNER;
   case 444 : return AUTOMATIC_WITHDRAW;
   case 446 : return PAY_CUSTOMER;
   case 452 : return WITHDRAW_TO_OTHER_BANK;
   case 453 : return BIOMETRICS;
   case 455 : return BUSINESS_DEPOSIT;
   case 460 : return MY_SPEND_TAB;
   case 469 : return PAYMENT_GROUPS;
   case 485 : return MINI_APP_M_SHWARI;
   case 486 : return FLOAT_ADMINISTRATION_AGGREGATOR;
   case 499 : return MPESA_TO_BANK;
   case 505 : return INVITE_A_FRIEND;
   case 514 : return HOME_CHART;
   case 518 : return PROFILE_PICTURE;
   case 521 : return OPERATORS_MANAGEMENT;
   case 543 : return MANAGE_FAVORITES;
   case 544 : return MOVE_MONEY_FLOAT_TO_WORKING;
   case 562 : return CUSTOMER_DEPOSIT;
   case 574 : return AUTOMATIC_ROLL_UP;
   case 583 : return MINI_APP_VISA;
   case 585 : return WITHDRAW_TO_BUSINESS_ACCOUNT;
   case 600 : return AIRTIME_OTHER_NUMBER;
   case 604 : return PAY_WITH_MPESA;
   case 655 : return MINI_APPS_SSO;
   case 667 : return BUSINESS_WITHDRAWAL;
   case 671 : return CHILD_STORE_CHART;
   case 675 : return ROLL_UP_HO_LEVEL_MANUAL;
   case 676 : return SIM_REPLACEMENT;
   case 678 : return EXPORT_STATEMENTS;
   case 686 : return CHILD_STORE;
   case 691 : return CASH;
   case 705 : return PAY_FUEL;
   case 720 : return MOVE_MONEY_WORKING_TO_FLOAT;
   case 730 : return SELL_FUEL;
   case 745 : return FULIZA;
   case 752 : return SELL_PACKAGE;
   case 762 : return DISCOVER_TAB;
   case 764 : return CASHIER_MODE_ASSIGN_AND_REMOVE;
   case 765 : return SELL_AIRTIME;
   case 770 : return GLOBAL_SEND_TO_MOBILE;
   case 778 : return OPERATORS_CHANGE_OPERATOR_STATUS;
   case 787 : return OPERATORS_RESET_OPERATOR_PIN;
   case 793 : return BUY_BUNDLE_AIRTIME;
   case 797 : return PAYMENTS_AREA;
   case 816 : return GLOBAL_COST_ESTIMATOR;
   case 824 : return EDIT_NICKNAME;
   case 839 : return CASH_UP_REPORT;
   case 855 : return REVERSALS_C2B;
   case 859 : return GLOBAL_ROAMING_PICKUP;
   case 862 : return GROW_TAB;
   case 863 : return FLOAT_ADMINISTRATION;
   case 874 : return CALL_SUPPORT;
   case 875 : return PAY_TO_OTHER_MOBILE_NUMBER;
   case 887 : return CHILD_STORE_CREATE_OPERATOR;
   // Code 899 reads as CARD, while write gives 899 to CASHIER_MODE_ASSIGN_AND_REMOVE and 882 to
   // CARD.
   case 899 : return CARD;
   case 904 : return TRANSACT_TAB;
   case 911 : return REGISTER_CUSTOMER;
   case 923 : return MINI_APP_KYC;
   // Code 930 reads as SEND_TO_BUSINESS, which write emits as 730; read in turn maps 730 to
   // SELL_FUEL.
   case 930 : return SEND_TO_BUSINESS;
   case 935 : return REVERSE_WITHDRAW_AT_AGENT;
   case 942 : return WITHDRAW_TO_PERSONAL_ACCOUNT;
   case 943 : return FUEL_ONE_TIME_PAYMENT;
   // Code 947 reads as TRANSFER_FROM_BANK. Write emits 947 for UNDEFINED and 99 for
   // TRANSFER_FROM_BANK, so following one value through both methods needs both tables.
   case 947 : return TRANSFER_FROM_BANK;
   case 948 : return SEND_TO_BANK;
   case 958 : return TAB_HUB;
   // This is the highest recognised code; anything above 962 falls through to the null return
   // below.
   case 962 : return SEND_MONEY;
   }
  // Unrecognised codes, such as -1, 2 or 963, yield null instead of an exception, which leaves the
  // caller to handle a missing constant.
  return null;
 }
}
