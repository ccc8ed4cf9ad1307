/*
 * Collects shared constants in one class that cannot be instantiated: string literals the names
 * call keys, flag and status values, small integer codes, dotted version strings and a UTF-8
 * Charset. No member has behavior, and every field is public, static and final, so other classes
 * read the fields directly with no call order and no mutable shared state. Several fields hold
 * equal values under different names. Strings and ints compare by value, so such fields can be
 * swapped for each other wherever they are compared.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

/**
 * The String and int fields are compile-time constants, which the Java compiler copies into each
 * referencing class, so a changed value takes effect there only after those classes are
 * recompiled.
 */
public class DataKeys {
    /**
     * Each key is matched by its exact text, case included, so "confirmBtnHeight" and
     * "ConfirmBtnHeight" would count as different keys.
     */
    public static final String confirmBtnHeightKey = "confirmBtnHeight";
    public static final String startXKey = "startX";
    public static final String startYKey = "startY";
    public static final String isDefaultPositionKey = "isDefaultPosition";
    public static final String numSizeKey = "numSize";
    public static final String isAudioKey = "isAudio";
    public static final String isVibrateKey = "isVibrate";
    public static final String enableOKBtnKey = "enableOKBtn";
    public static final String doneRightKey = "doneRight";
    public static final String secureWidthKey = "secureWidth";
    public static final String secureHeightKey = "secureHeight";
    public static final String titleDrawablePaddingKey = "titleDrawablePadding";
    public static final String titleColorKey = "titleColor";
    public static final String titleSizeKey = "titleSize";
    public static final String numberKeyColorKey = "numberKeyColor";
    public static final String titleFontKey = "titleFont";
    public static final String enableLightStatusBarKey = "enableLightStatusBar";
    public static final String enableDismissOnOutsideTouchKey = "enableDismissOnOutsideTouch";
    public static final String enableDismissOnConfirmClickKey = "enableDismissOnConfirmClick";
    public static final String keyboardBgBitmapKey = "keyboardBgBitmap";
    public static final String titleBgBitmapKey = "titleBgBitmap";
    public static final String titleIconBitmapKey = "titleIconBitmap";
    public static final String titleDropBitmapKey = "titleDropBitmap";
    public static final String doneForeBitmapKey = "doneForeBitmap";
    public static final String doneBgBitmapKey = "doneBgBitmap";
    public static final String delForeBitmapKey = "delForeBitmap";
    /**
     * Unlike mpanKey, which holds "mpan", this field's value keeps the suffix: it is the full text
     * "sessionKey", and any counterpart must use that exact string.
     */
    public static final String sessionKey = "sessionKey";
    public static final String mpanKey = "mpan";
    public static final String cardTypeKey = "cardType";
    public static final String opStatusKey = "opStatus";
    public static final String quotaKey = "quota";
    public static final String callCenterNumberKey = "callCenterNumber";
    public static final String emailKey = "email";
    public static final String websiteKey = "website";
    public static final String apkIconKey = "apkIcon";
    public static final String apkNameKey = "apkName";
    public static final String apkPackageNameKey = "apkPackageName";
    public static final String apkDownloadUrlKey = "apkDownloadUrl";
    public static final String apkSignKey = "apkSign";
    public static final String cardCapabilityKey = "cardCapability";
    public static final String tokenIdKey = "tokenId";
    public static final String tagKey = "tag";
    public static final String vendorPayNameKey = "vendorPayName";
    public static final String vendorPayAliasTypeKey = "vendorPayAliasType";
    public static final String vendorPayStatusKey = "vendorPayStatus";
    public static final String vendorPayStatusForBankAppKey = "vendorPayStatusForBankApp";
    public static final String cardNumberKey = "cardNumber";
    public static final String cardNumberFromVendorKey = "cardNumberFromVendor";
    public static final String accountStatusKey = "accountStatus";
    public static final String unsupportedDescKey = "unsupportedDesc";
    public static final String guideTypeKey = "guideType";
    public static final String nfcStatusKey = "nfcStatus";
    public static final String getCardInfoChannelsKey = "getCardInfoChannels";
    public static final String delBgBitmapKey = "delBgBitmap";
    public static final String numBgBitmapKey = "numBgBitmap";
    public static final String numForeBitmapsKey = "numForeBitmaps";
    public static final String keyboardBgColorKey = "keyboardBgColor";
    public static final String titleBgColorKey = "titleBgColor";
    public static final String doneBgColorKey = "doneBgColor";
    public static final String delBgColorKey = "delBgColor";
    public static final String numBgColorKey = "numBgColor";
    public static final String keyboardBgNinePatchKey = "keyboardBgNinePatch";
    public static final String delBgNinePatchKey = "delBgNinePatch";
    public static final String doneBgNinePatchKey = "doneBgNinePatch";
    public static final String numBgNinePatchKey = "numBgNinePatch";
    public static final String titleBgNinePatchKey = "titleBgNinePatch";
    public static final String seIdKey = "seId";
    /**
     * These two values begin with an underscore and differ only by the trailing "New". A prefix
     * test such as startsWith("_cardListStatus") therefore matches both.
     */
    public static final String cardListStatusKey = "_cardListStatus";
    public static final String cardListStatusNewKey = "_cardListStatusNew";
    public static final String encryptDataKey = "encryptData";
    public static final String appAidKey = "appAid";
    public static final String isQRCardKey = "isQRCard";
    public static final String appVersionKey = "appVersion";
    public static final String appNameKey = "appName";
    public static final String appIconKey = "appIcon";
    public static final String lastDigitsKey = "lastDigits";
    public static final String mpanStatusKey = "mpanStatus";
    public static final String mpanIdKey = "mpanId";
    public static final String issuerNameKey = "issuerName";
    /**
     * The leading underscore is part of the value and counts in any comparison or concatenation.
     */
    public static final String keyboardTag = "_keyboard";
    /**
     * Two-character values, which differ from the one-character flagZero and flagOne further down.
     * For example "1".equals(activeFlag) is false even though both read as one.
     */
    public static final String activeFlag = "01";
    public static final String inactiveFlag = "00";
    public static final String interfaceIdKey = "interfaceId";
    public static final String transIdKey = "transId";
    public static final String transTypeKey = "transType";
    public static final String transDateKey = "transDate";
    public static final String amountKey = "amount";
    public static final String orderNoKey = "orderNo";
    public static final String messageIdKey = "messageId";
    public static final String messageDateKey = "messageDate";
    public static final String expirationDateKey = "expirationDate";
    public static final String messagePriorityKey = "messagePriority";
    public static final String windowSizeKey = "windowSize";
    public static final String contentKey = "content";
    public static final String tokenKey = "token";
    public static final String queryIdKey = "queryId";
    public static final String labelKey = "label";
    public static final String valueKey = "value";
    public static final String availableKey = "available";
    /**
     * Unlike the camelCase keys around them, this value and discountValueKey's use snake_case,
     * "rel_value" and "discount_value", and only that exact spelling matches.
     */
    public static final String relValueKey = "rel_value";
    public static final String discountValueKey = "discount_value";
    public static final String promotionIdKey = "promotionId";
    public static final String paramsKey = "params";
    public static final String otpExpirationDateKey = "otpExpirationDate";
    public static final String userNameKey = "userName";
    public static final String merchantIdKey = "merchantId";
    public static final String loginStatusKey = "loginStatus";
    public static final String passwordForPayStatusKey = "passwordForPayStatus";
    public static final String payWithNFCStatusKey = "payWithNFCStatus";
    public static final String orderNumberKey = "orderNumber";
    public static final String merchantNameKey = "merchantName";
    /**
     * Holds the same text as merchantIdKey, so a lookup by either field reaches the same entry,
     * and a second put under this name replaces the first.
     */
    public static final String merchantIdKeyAlt = "merchantId";
    public static final String orderAmountKey = "orderAmount";
    public static final String discountAmountKey = "discountAmount";
    public static final String payAmountKey = "payAmount";
    public static final String signedDataKey = "signedData";
    public static final String signKeyIndexKey = "signKeyIndex";
    public static final String currencyCodeKey = "currencyCode";
    public static final String macKey = "mac";
    public static final String macKeyIndexKey = "macKeyIndex";
    public static final String iccDataKey = "iccData";
    public static final String verifyMethodKey = "verifyMethod";
    public static final String secretKeyKey = "secretKey";
    public static final String extraInfoKey = "extraInfo";
    public static final String supportCardAttrKey = "supportCardAttr";
    public static final String issuerIdKey = "issuerId";
    public static final String cardStatusKey = "cardStatus";
    public static final String dpanKey = "dpan";
    public static final String fpanKey = "fpan";
    public static final String deviceTypeKey = "deviceType";
    public static final String cardInfoKey = "cardInfo";
    public static final String isStartInForegroundKey = "isStartInForeground";
    public static final String callbackKey = "callback";
    /**
     * The keyboardCode ints are independent numbers. keyboardCode3 and keyboardCodeOther3 further
     * down both equal 3, so they cannot both be case labels in one switch, which would not
     * compile.
     */
    public static final int keyboardCode20 = 20;
    /**
     * Case-sensitive display text. "ok".equals(doneLabel) is false.
     */
    public static final String doneLabel = "OK";
    public static final String deleteLabel = "Del";
    /**
     * The four values run 0 to 3 with no gaps, so the range 0 <= t && t <= 3 takes in exactly
     * these four.
     */
    public static final int keyTypeZero = 0;
    public static final int keyTypeOne = 1;
    public static final int keyTypeTwo = 2;
    public static final int keyTypeThree = 3;
    /**
     * Same value as activeFlag, so the two fields compare equal under equals and are
     * interchangeable.
     */
    public static final String flagOn = "01";
    public static final int stateZero = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;
    /**
     * The dot is part of the suffix. "x.jar".endsWith(jarSuffix) is true, while
     * "xjar".endsWith(jarSuffix) is false.
     */
    public static final String jarSuffix = ".jar";
    public static final String vendorXiaomi = "Xiaomi";
    /**
     * Three consecutive codes and a minus one. msgCodeMinusOne holds the same -1 as
     * resultCodeMinusOne and codeMinusOne further down.
     */
    public static final int msgCode2000 = 2000;
    public static final int msgCode2001 = 2001;
    public static final int msgCode2002 = 2002;
    public static final int msgCodeMinusOne = -1;
    public static final String startActivityAction = "startActivity";
    public static final int startActivityType = 1;
    public static final String activityPathKey = "activityPath";
    public static final String activityPackageNameKey = "activityPackageName";
    public static final String startActivityFlagKey = "startActivityFlag";
    /**
     * Each part of these version strings, and of version010040 below, is zero-padded to a fixed
     * width. For these values, String.compareTo gives the same order as a numeric comparison, e.g.
     * "01.00.19".compareTo("01.00.31") is negative.
     */
    public static final String version010002 = "01.00.02";
    public static final String version010019 = "01.00.19";
    public static final String version010031 = "01.00.31";
    public static final String version010038 = "01.00.38";
    public static final String walletPhoneNoKey = "walletPhoneNo";
    public static final String simNumKey = "simNum";
    public static final String simNoKey = "simNo";
    public static final String simNo2Key = "simNo2";
    public static final String rootFlagKey = "rootFlag";
    public static final String sessionIdKey = "sessionId";
    public static final String sceneKey = "scene";
    public static final String userRealNameKey = "userRealName";
    public static final String userIDCardKey = "userIDCard";
    public static final String actionTypeKey = "actionType";
    /**
     * actionTypeZero to actionTypeTwo run 0 to 2 without gaps.
     */
    public static final int actionTypeZero = 0;
    public static final int actionTypeOne = 1;
    public static final int actionTypeTwo = 2;
    /**
     * One-character flags. enabledFlag and flagOne both hold "1", and disabledFlag and flagZero
     * both hold "0", so each pair compares equal.
     */
    public static final String flagZero = "0";
    public static final String flagOne = "1";
    public static final String enabledFlag = "1";
    public static final String disabledFlag = "0";
    /**
     * The value is spelled "passwordKeyBoard_", with a capital B and a trailing underscore. A
     * prefix test must use this exact text, e.g.
     * "passwordKeyBoard_x".startsWith(passwordKeyboardPrefix) is true, but "passwordKeyboard_x"
     * does not match.
     */
    public static final String passwordKeyboardPrefix = "passwordKeyBoard_";
    /**
     * requestCode1000 equals code1000 and resultCode1000, and requestCode1001 equals code1001, so
     * values alone cannot tell these groups apart.
     */
    public static final int requestCode1000 = 1000;
    public static final int requestCode1001 = 1001;
    public static final int keyboardCode245 = 245;
    public static final int keyboardCode3 = 3;
    public static final int keyboardCode12 = 12;
    public static final int keyboardCode6 = 6;
    public static final int keyboardCodeOther3 = 3;
    public static final int keyboardCode10 = 10;
    public static final String callbackFlagKey = "callbackFlag";
    public static final String zeroPadding22 = "0000000000000000000000";
    public static final String miuiTsmClientPackage = "com.miui.tsmclient";
    public static final String rsaEncryptSeIdKey = "rsaEncryptSeId";
    public static final String sm2EncryptSeIdKey = "sm2EncryptSeId";
    public static final String version010040 = "01.00.40";
    public static final int versionCode47 = 47;
    /**
     * Status values are matched by exact text, and a few break the field-name pattern:
     * setupIncompleteValue holds "setupInComplete" with a capital C, and the NFC values use "SE"
     * in upper case.
     */
    public static final String accountNormalValue = "accountNormal";
    public static final String accountAbnormalNeedGuideValue = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReasonValue = "accountAbnormalOtherReason";
    public static final String guideTypeNoneValue = "guideTypeNone";
    public static final String guideTypeUnionPayValue = "guideTypeUnionPay";
    public static final String guideTypeVendorPayValue = "guideTypeVendorPay";
    public static final String nfcWithSeValue = "nfcWithSE";
    public static final String nfcWithoutSeValue = "nfcWithoutSE";
    public static final String noNfcValue = "noNfc";
    public static final String loggedInValue = "loggedIn";
    public static final String notLoggedInValue = "notLoggedIn";
    public static final String setupCompleteValue = "setupComplete";
    public static final String setupIncompleteValue = "setupInComplete";
    public static final String enabledValue = "enabled";
    public static final String disabledValue = "disabled";
    /**
     * The two mode values start at 1, not 0, while statusZero to statusFour run 0 to 4 without
     * gaps.
     */
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int statusZero = 0;
    public static final int statusOne = 1;
    public static final int statusTwo = 2;
    public static final int statusThree = 3;
    public static final int statusFour = 4;
    /**
     * Upper-case literals. String.equals is case-sensitive, so "credit".equals(creditType) is
     * false.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";
    /**
     * These values end in "Flag", unlike the field names. callbackFlagKey further down holds
     * "callbackFlag", a key separate from callbackKey's "callback".
     */
    public static final String progressCallbackKey = "progressCallbackFlag";
    public static final String innerInterfaceKey = "innerInterfaceFlag";
    /**
     * The code ints appear in no numeric order, and several repeat values held elsewhere: code0
     * equals resultCode0, codeMinusOne equals -1 as noted above, and code1000 equals
     * resultCode1000. Any two of these equal values used as case labels of one switch would not
     * compile.
     */
    public static final int code8 = 8;
    public static final int code11 = 11;
    public static final String hostPackageNameKey = "hostPackageName";
    public static final int code1004 = 1004;
    public static final String errorDescKey = "errorDesc";
    public static final int code10 = 10;
    public static final int resultCodeMinusOne = -1;
    public static final String resultKey = "result";
    public static final int code2 = 2;
    public static final String phoneNumberKey = "phoneNumber";
    public static final int code1000 = 1000;
    public static final int codeMinusFour = -4;
    public static final int code111 = 111;
    /**
     * interfaceIdKeyAlt, phoneNumberKeyAlt and resultKeyAlt each hold the same text as
     * interfaceIdKey, phoneNumberKey and resultKey, so each pair names one key.
     */
    public static final String interfaceIdKeyAlt = "interfaceId";
    public static final int code1001 = 1001;
    public static final int code1003 = 1003;
    public static final int code18 = 18;
    public static final int resultCode0 = 0;
    public static final int code6 = 6;
    public static final int codeMinusTwo = -2;
    public static final int code17 = 17;
    public static final int code15 = 15;
    public static final int codeMinusEight = -8;
    public static final int code7 = 7;
    public static final String errorCodeKey = "errorCode";
    public static final int code9 = 9;
    public static final int codeMinusThree = -3;
    public static final int codeMinusSix = -6;
    public static final String hostHashKey = "hostHash";
    public static final String verifyStatusKey = "verifyStatus";
    public static final String phoneNumberKeyAlt = "phoneNumber";
    public static final int code4 = 4;
    public static final int code3 = 3;
    public static final String resultKeyAlt = "result";
    public static final int code1 = 1;
    public static final int code19 = 19;
    public static final int code1002 = 1002;
    public static final int code14 = 14;
    public static final int code12 = 12;
    public static final int codeMinusOne = -1;
    public static final int code16 = 16;
    public static final int code0 = 0;
    public static final int code13 = 13;
    public static final int codeMinusSeven = -7;
    public static final String verifyMsgKey = "verifyMsg";
    public static final int codeMinusFive = -5;
    public static final int resultCode1000 = 1000;
    public static final String srcPackageNameKey = "srcPackageName";
    public static final int code5 = 5;
    public static final String infoKey = "info";
    public static final String signatureKey = "signature";
    public static final String packageNameKey = "packageName";
    public static final String jarVersionCodeKey = "jarVersionCode";
    public static final String titleKey = "title";
    public static final String widthKey = "width";
    public static final String heightKey = "height";
    public static final String titleHeightKey = "titleHeight";
    public static final String rowKey = "row";
    public static final String colKey = "col";
    public static final String outPaddingLeftKey = "outPaddingLeft";
    public static final String outPaddingTopKey = "outPaddingTop";
    public static final String outPaddingRightKey = "outPaddingRight";
    public static final String outPaddingBottomKey = "outPaddingBottom";
    public static final String innerPaddingLeftKey = "innerPaddingLeft";
    /**
     * The literal is "innerPaadingTop". It differs from the field name and from the pattern of its
     * three sibling padding keys, and keys match by exact text, so changing the literal changes
     * which key is read or written.
     */
    public static final String innerPaddingTopKey = "innerPaadingTop";
    public static final String innerPaddingRightKey = "innerPaddingRight";
    public static final String innerPaddingBottomKey = "innerPaddingBottom";
    public static final String confirmBtnOutPaddingRightKey = "confirmBtnOutPaddingRight";
    public static final String confirmBtnWidthKey = "confirmBtnWidth";
    /**
     * This field is not a compile-time constant. Charset.forName runs once during class
     * initialization and matches charset names case-insensitively, so "utf-8" resolves to UTF-8.
     * Every Java platform must support UTF-8, so this lookup does not throw. The Charset object is
     * immutable and can be shared.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private DataKeys() {
    }
}
