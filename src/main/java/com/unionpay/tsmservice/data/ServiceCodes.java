/*
 * Holds result-code string constants and two static translators that turn codes from different
 * sources into one outward code space. mapThirdPartyCode takes codes from a third-party SDK and
 * returns values that start with "2". mapServiceCode takes service codes and returns either a
 * fixed five-digit code from its table or the input with "1" put in front. Each translator returns
 * the empty string for its own success code and a fixed code for null or empty input, so an empty
 * result marks success. The class keeps no state.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ServiceCodes {
   /**
    * The mapping methods below compare against string literals, not these constants, so changing a
    * constant's value does not change any mapping.
    */
   public static final String CODE_0012 = "0012";
   public static final String CODE_0013 = "0013";
   public static final String CODE_0014 = "0014";
   public static final String CODE_0015 = "0015";
   public static final String CODE_0016 = "0016";
   public static final String CODE_0017 = "0017";
   public static final String CODE_0018 = "0018";
   public static final String CODE_0019 = "0019";
   public static final String CODE_0020 = "0020";
   public static final String CODE_0021 = "0021";
   public static final String CODE_0022 = "0022";
   public static final String CODE_0023 = "0023";
   public static final String CODE_0024 = "0024";
   public static final String CODE_0025 = "0025";
   public static final String CODE_0026 = "0026";
   public static final String CODE_0027 = "0027";
   public static final String CODE_0028 = "0028";
   public static final String CODE_0029 = "0029";
   public static final String CODE_0030 = "0030";
   public static final String CODE_0031 = "0031";
   public static final String CODE_0032 = "0032";
   public static final String CODE_0033 = "0033";
   public static final String CODE_0034 = "0034";
   public static final String CODE_0035 = "0035";
   public static final String CODE_0036 = "0036";
   public static final String CODE_0040 = "0040";
   public static final String CODE_10053 = "10053";
   public static final String CODE_0041 = "0041";
   public static final String CODE_0042 = "0042";
   public static final String CODE_0043 = "0043";
   public static final String CODE_0044 = "0044";
   public static final String CODE_0045 = "0045";
   public static final String CODE_0046 = "0046";
   public static final String CODE_0047 = "0047";
   public static final String CODE_0048 = "0048";
   public static final String CODE_0049 = "0049";
   public static final String CODE_0050 = "0050";
   public static final String CODE_0051 = "0051";
   public static final String CODE_0052 = "0052";
   public static final String CODE_0053 = "0053";
   public static final String CODE_0054 = "0054";
   public static final String CODE_0055 = "0055";
   public static final String CODE_0056 = "0056";
   public static final String CODE_1003 = "1003";
   public static final String CODE_10000 = "10000";
   public static final String CODE_10001 = "10001";
   public static final String CODE_10002 = "10002";
   public static final String CODE_10003 = "10003";
   public static final String CODE_10004 = "10004";
   public static final String CODE_10054 = "10054";
   public static final String CODE_10055 = "10055";
   public static final String CODE_10056 = "10056";
   public static final String CODE_10057 = "10057";
   public static final String CODE_10058 = "10058";
   public static final String CODE_10018 = "10018";
   public static final String CODE_10021 = "10021";
   public static final String CODE_10049 = "10049";
   public static final String CODE_10034 = "10034";
   public static final String CODE_10039 = "10039";
   public static final String CODE_10020 = "10020";
   public static final String CODE_10009 = "10009";
   public static final String CODE_10041 = "10041";
   public static final String CODE_10012 = "10012";
   public static final String CODE_10044 = "10044";
   public static final String CODE_10030 = "10030";
   /**
    * Holds the same string as CODE_10004, so the two compare equal. CODE_10002_ALT,
    * CODE_10003_ALT, CODE_10001_ALT and CODE_10000_ALT likewise repeat the values of their
    * unsuffixed twins.
    */
   public static final String CODE_10004_ALT = "10004";
   public static final String CODE_10035 = "10035";
   public static final String CODE_10040 = "10040";
   public static final String CODE_10031 = "10031";
   public static final String CODE_10033 = "10033";
   public static final String CODE_10028 = "10028";
   public static final String CODE_10010 = "10010";
   public static final String CODE_10016 = "10016";
   public static final String CODE_10002_ALT = "10002";
   public static final String CODE_10027 = "10027";
   public static final String CODE_10025 = "10025";
   public static final String CODE_10008 = "10008";
   public static final String CODE_10017 = "10017";
   public static final String CODE_10038 = "10038";
   public static final String CODE_10019 = "10019";
   public static final String CODE_10003_ALT = "10003";
   public static final String CODE_10006 = "10006";
   public static final String CODE_10052 = "10052";
   public static final String CODE_10048 = "10048";
   public static final String CODE_10043 = "10043";
   public static final String CODE_10014 = "10014";
   public static final String CODE_10042 = "10042";
   public static final String CODE_10013 = "10013";
   public static final String CODE_10037 = "10037";
   public static final String CODE_10011 = "10011";
   public static final String CODE_10029 = "10029";
   public static final String CODE_10032 = "10032";
   public static final String CODE_10024 = "10024";
   public static final String CODE_10022 = "10022";
   public static final String CODE_10001_ALT = "10001";
   public static final String CODE_10026 = "10026";
   public static final String CODE_10000_ALT = "10000";
   public static final String CODE_10023 = "10023";
   public static final String CODE_10007 = "10007";
   public static final String CODE_10047 = "10047";
   public static final String CODE_10005 = "10005";
   public static final String CODE_10036 = "10036";
   public static final String CODE_10050 = "10050";
   public static final String CODE_10015 = "10015";
   public static final String CODE_10059 = "10059";
   public static final String CODE_10060 = "10060";
   public static final String CODE_10061 = "10061";
   /**
    * Single-digit codes are separate strings from the four-digit ones: "0" and "0000" do not
    * compare equal.
    */
   public static final String CODE_0 = "0";
   public static final String CODE_1 = "1";
   public static final String CODE_2 = "2";
   public static final String CODE_3 = "3";
   public static final String CODE_4 = "4";
   public static final String CODE_0000 = "0000";
   public static final String CODE_0001 = "0001";
   public static final String CODE_0002 = "0002";
   public static final String CODE_0003 = "0003";
   public static final String CODE_0004 = "0004";
   public static final String CODE_0005 = "0005";
   public static final String CODE_0006 = "0006";
   public static final String CODE_0007 = "0007";
   public static final String CODE_0008 = "0008";
   public static final String CODE_0009 = "0009";
   public static final String CODE_0010 = "0010";
   public static final String CODE_0011 = "0011";

   // Maps a third-party SDK result code to a code prefixed with "2"; success maps to "".
   public static String mapThirdPartyCode(String code) {
      // TextUtils.isEmpty is true for both null and "", so either input returns "20000" and never
      // reaches the concat below.
      if (TextUtils.isEmpty(code)) {
         return "20000";
      }
      // This is the success code and maps to the empty string. It has six zeros, not the four that
      // mapServiceCode treats as success.
      if ("000000".equalsIgnoreCase(code)) {
         return "";
      }
      // The three named SDK codes get fixed results instead of the prefix rule. Because matching
      // ignores case, "third_party_sdk_0001" also returns "20001".
      if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code)) {
         return "20001";
      }
      if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code)) {
         return "20044";
      }
      if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code)) {
         return "20045";
      }
      // Any other non-empty code keeps its text after a "2": "1234" becomes "21234" and "ABC"
      // becomes "2ABC". Code is non-null here, so String.valueOf just returns it.
      return "2".concat(String.valueOf(code));
   }

   // Maps a service result code to an outward code; unknown codes get the prefix "1".
   public static String mapServiceCode(String code) {
      // Null or empty input skips the whole table and falls through to "00000" at the end.
      if (!TextUtils.isEmpty(code)) {
         // Matching uses equals, so it is exact and case-sensitive. Each key appears only once, so
         // the order of these checks does not change any result.
         if ("0000".equals(code)) {
            return "";
         }
         // Several service codes collapse to one outward code: 10001, 10004, 10010 and 10016 all
         // return "00001", so the mapping cannot be reversed for them.
         if ("10001".equals(code)) {
            return "00001";
         }
         // Outward codes do not follow key order; for example 10017 gives "00004" while 10018
         // gives "00008".
         if ("10017".equals(code)) {
            return "00004";
         }
         if ("10019".equals(code)) {
            return "00005";
         }
         if ("10022".equals(code)) {
            return "00006";
         }
         if ("10023".equals(code)) {
            return "00007";
         }
         if ("10018".equals(code)) {
            return "00008";
         }
         if ("10024".equals(code)) {
            return "00009";
         }
         if ("10021".equals(code)) {
            return "00010";
         }
         if ("10020".equals(code)) {
            return "00011";
         }
         if ("10028".equals(code)) {
            return "00012";
         }
         if ("10004".equals(code)) {
            return "00001";
         }
         if ("10010".equals(code)) {
            return "00001";
         }
         if ("10016".equals(code)) {
            return "00001";
         }
         if ("10027".equals(code)) {
            return "00033";
         }
         if ("10029".equals(code)) {
            return "00023";
         }
         if ("10030".equals(code)) {
            return "00024";
         }
         if ("10031".equals(code)) {
            return "00035";
         }
         if ("10032".equals(code)) {
            return "00025";
         }
         if ("10033".equals(code)) {
            return "00034";
         }
         if ("10034".equals(code)) {
            return "00029";
         }
         if ("10035".equals(code)) {
            return "00030";
         }
         if ("10036".equals(code)) {
            return "00032";
         }
         if ("10037".equals(code)) {
            return "00026";
         }
         if ("10038".equals(code)) {
            return "00027";
         }
         if ("10039".equals(code)) {
            return "00028";
         }
         if ("10040".equals(code)) {
            return "00036";
         }
         if ("10042".equals(code)) {
            return "00054";
         }
         // This is the only four-digit key in the table. "0045" maps to "00046", while "10045" is
         // not listed and goes through the prefix rule, giving "110045".
         if ("0045".equals(code)) {
            return "00046";
         }
         if ("10052".equals(code)) {
            return "00053";
         }
         if ("10048".equals(code)) {
            return "00048";
         }
         if ("10046".equals(code)) {
            return "00049";
         }
         if ("10047".equals(code)) {
            return "00047";
         }
         if ("10049".equals(code)) {
            return "00051";
         }
         if ("10050".equals(code)) {
            return "00052";
         }
         // 10046 and 10051 appear only as literals here; the class declares no constant for
         // either.
         if ("10051".equals(code)) {
            return "00050";
         }
         // Unlisted codes keep their text after a "1": "10003" becomes "110003" and "0001" becomes
         // "10001".
         return "1".concat(String.valueOf(code));
      }
      // Reached only when code is null or empty.
      return "00000";
   }
}
