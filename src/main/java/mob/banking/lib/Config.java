/*
 * Build-time settings for the app: network hosts and ports, credential and password limits, login
 * lock defaults, timeouts, embedded key text, operator amount lists, and a long run of boolean
 * switches that turn single features on or off. Nothing here computes anything, and there are no
 * methods; every member is a public static field that the rest of the program reads directly, so
 * no call order applies. All fields except pushPubKey are final. The boolean, int, long and String
 * fields set from literals are compile-time constants, so javac copies their values into each
 * class that reads them: after changing one, every dependent class must be recompiled, and the
 * compiler may remove the body of an if that tests a false flag. Enum and array fields are not
 * constants and are set up when Config is initialised.
 */
package mob.banking.lib;

import mobile.banking.enums.CardSync;
import mobile.banking.enums.DigitalChequeBookType;
import mobile.banking.enums.RegisterForNotificationType;
import mobile.banking.enums.RootConfig;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance would carry no
 * state, because every field is static.
 */
public class Config {

    public static final String TEST_USER = "";
    public static final String TEST_PASS = "";

    public static final boolean CARD_SERVICES_RULES = false;

    public static final boolean IS_TEST = false;

    public static final String INTERNET_LINK = "";
    /**
     * Ports in this class are kept as String, so a caller that needs a number must parse them. For
     * example, Integer.parseInt("4533") gives 4533. Every port value shown lies inside the TCP
     * range 0 to 65535.
     */
    public static final String INTERNET_PORT = "4533";

    public static final String RECORD_STORE_NAME = "GARDESH";

    // Account credential limits
    public static final int ACCOUNT_MAX_PASSWORD_LENGTH = 16;
    public static final int ACCOUNT_MAX_USERNAME_LENGTH = 16;
    /**
     * Each minimum must stay no larger than its matching maximum above. With 8 and 16, a
     * 12-character username or password lies between the bounds, while 7 or 17 characters fall
     * outside them.
     */
    public static final int ACCOUNT_MIN_PASSWORD_LENGTH = 8;
    public static final int ACCOUNT_MIN_USERNAME_LENGTH = 8;

    // internet info
    public static final String SERVER_IP = "server.example";
    /**
     * Set from SERVER_IP, which is itself a constant, so this field is also a compile-time
     * constant and editing SERVER_IP changes both. It holds a bare host name with no scheme and no
     * port.
     */
    public static final String TOMCAT_IP = SERVER_IP;        //get the server IP

    public static final String TOMCAT_IP2 = "https://api.example";

    public static final String TOMCAT_PORT = "4555";
    public static final String TOMCAT_PORT2 = "443";
    public static final String TOMCAT_PATH = "";

    public static final String BANK_URL = "";
    public static final boolean HAS_BANK_URL = false;
    /**
     * Kept as a String. SAYAD_SUPPORTED_BANKS repeats the same "64" as its own literal rather than
     * referring to this field, so changing one leaves the other as it was.
     */
    public static final String BANK_CODE = "64";
    public static final String NOTIFICATION_IP = "push.example";
    public static final String NOTIFICATION_PORT = "55777";

    public static final String AGENT_RULE_FILE_NAME = "";


    public static final String SMS_PORT = "8977";

    /**
     * The unit is seconds; an API that takes milliseconds needs 120 * 1000 = 120000.
     */
    public static final int NETWORK_CONNECTION_TIMEOUT_IN_SECOND = 120;
    /**
     * Unlike its neighbour, this name carries no unit, so check the code that reads it before
     * changing 15.
     */
    public static final int GENERAL_USER_SESSION_TIME_OUT = 15;

    public static final String APP_IDENTIFIER = "gardeshgariMBank";

    public static final boolean HAS_SAMAT = true;

    //--------------------------------------------------------
    public static final boolean HAS_SECOND_USER = true;
    /**
     * The flags in this block are independent booleans, and the dashed marker lines only group
     * them for the eye. Nothing here ties HAS_SECOND_USER_CARD to HAS_SECOND_USER, so this class
     * would not reject turning the card flag on while the other is off.
     */
    public static final boolean HAS_SECOND_USER_CARD = false;
    public static final boolean HAS_SELF_AND_OTHER_CARD_SELECTION = false;
    public static final boolean HAS_SELF_AND_OTHER_DEPOSIT_SELECTION = true;
    //--------------------------------------------------------

    public static final boolean HAS_NEW_ABOUT_DESIGN = false;

    public static final int PASSWORD_MAXIMUM_LENGTH = 20;
    /**
     * A second length pair, separate from the account limits above. The two ranges overlap only
     * from 12 to 16: a 17-character password passes 12 to 20 but exceeds
     * ACCOUNT_MAX_PASSWORD_LENGTH, and a 10-character one passes 8 to 16 but is below 12.
     */
    public static final int PASSWORD_MINIMUM_LENGTH = 12;

    public static final int MAX_OF_REPEATED_CHAR = 2;
    /**
     * All five IS_*_FORCED switches are false here. Because they are compile-time constants,
     * flipping one takes effect only after the classes that read it are rebuilt.
     */
    public static final boolean IS_LOWER_CASE_FORCED = false;
    public static final boolean IS_UPPER_CASE_FORCED = false;
    public static final boolean IS_DIGIT_FORCED = false;
    public static final boolean IS_SPECIAL_CHAR_FORCED = false;
    public static final boolean IS_LETTER_FORCED = false;


    // Need commited rules count
    public static final int NEEDED_COMMITED_RULES_COUNT = 3;

    public static final boolean HAS_AMOUNT_TO_WORD = false;

    public static final boolean HAS_OFFLINE_CHARITY = false;
    //--------------------------------------------------------
    public static final boolean HAS_ONLINE_CHARITY = true;
    //--------------------------------------------------------

    public static final boolean HAS_TRANSFER_COMMISSION = true;

    /**
     * HAS_BABAT and HAS_BABAT_IN_SAYAD are read as separate constants, so turning one off does not
     * change the other.
     */
    public static final boolean HAS_BABAT = true;

    public static final boolean HAS_BABAT_IN_SAYAD = true;

    public static final boolean HAS_GEN2_DEPOSIT_TRANSFER = true;

    //--------------------------------------------------------
    public static final boolean HAS_GEN2_CARD_LIST = true;
    //--------------------------------------------------------

    public static final boolean HAS_CHAT_POD = false;
    public static final boolean HAS_REST_API_FOR_CHARGE = false;
    public static final boolean HAS_POL_TRANSFER = true;

    public static final boolean HAS_SHARE_SMS = false;

    public static final boolean HAS_CARD_WIDGET_OTP = false;
    public static final boolean HAVE_CHANGE_PIN = true;
    public static final boolean HAS_CHARGE_INTERNET = false;
    public static final boolean HAS_DELETE_CHAT_POD_MESSAGES = false;

    public static final boolean HAS_SHARE_SOURCE_CARD = false;

    public static final boolean HAS_MBS_CARD_BLOCK = true;

    public static final boolean CHECK_AUTHENTICATION_STATE_FROM_SERVER = false;

    //--------------------------------------------------------
    public static final boolean HAS_CEILING_MANAGEMENT = false;
    //--------------------------------------------------------

    public static final boolean HAS_TOP_UP = false;
    /**
     * HAS_BILL_INQUIRY_OTHER and HAS_BILL_INQUIRY further down are distinct fields, and both are
     * false here; each one is tested on its own.
     */
    public static final boolean HAS_BILL_INQUIRY_OTHER = false;

    //--------------------------------------------------------
    public static final boolean HAS_CHEQUE_TYPE_IN_SAYAD = true;
    //--------------------------------------------------------

    public static final boolean OPEN_CARD = false;

    public static final boolean HAS_KEEP_USERNAME = false;

    //--------------------------------------------------------
    public static final boolean HAS_TOP_SERVICES = false;
    //--------------------------------------------------------

    //--------------------------------------------------------
    public static final boolean HAS_ONLINE_REPORT_IN_REPORT_TAB = false;
    //--------------------------------------------------------
    public static final boolean HAS_MIC_BILL_INQUIRY = false;

    public static final boolean HAS_SHARE_SMS_CARD = false;

    /**
     * A single Base64 literal kept on one line. Changing, adding or removing even one character
     * changes the decoded bytes, so replace it only as a whole value.
     */
    public static final String LOGIN_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl9wK60EXoYtIYg/hlLpgg764pnhshifjzYguof14fn+uCsIpdeP2Rufb1CCExJvNa37j3jvdGChbUDl36z2/TeEVClTWAwqg3xi6GJEdVMVGQhuXKFqBuXVUDYZmPrA029DVL/3CO3w46ToCCl21V4XJXrYzyUdlBQWMPCcUTKbqE7UCA07WPARh9bYEj15bMpdfCKV+5eTLobBSmpSXHSw6YRLCOG6PP61YgRKG8Fxri8E0uZhXlfGxNlD9/lWMm8Eduo89k3IiVjyTMjhB8Mw6YExDCJrMweSSCkE9cvKzGNlEXIG8H8RFN8AhQO2OPofkVKpAEBsB8Yn5ER3qZQIDAQAB";
    /**
     * Despite its lower-camel name this is still a final String constant, and it is copied into
     * reading classes like the upper-case fields.
     */
    public static final String tomcatPubKey =
            "MIIDdzCCAl+gAwIBAgIEIBQq0zANBgkqhkiG9w0BAQsFADBsMRAwDgYDVQQGEwdVbmtub3duMRAwDgYDVQQIEwdVbmtub3duMRAwDgYDVQQHEwdVbmtub3duMRAwDgYDVQQKEwdVbmtub3duMRAwDgYDVQQLEwdVbmtub3duMRAwDgYDVQQDEwdVbmtub3duMB4XDTE4MDMwNDA4MTgzMFoXDTI4MDMwMTA4MTgzMFowbDEQMA4GA1UEBhMHVW5rbm93bjEQMA4GA1UECBMHVW5rbm93bjEQMA4GA1UEBxMHVW5rbm93bjEQMA4GA1UEChMHVW5rbm93bjEQMA4GA1UECxMHVW5rbm93bjEQMA4GA1UEAxMHVW5rbm93bjCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBANBZJlMd1mHogMDE2901fjkyGiEUBuNEAKJf8BN9LjsUlRXaXl4UDIKo8sEXg8CIH+1Leo6MizLz8QaksCbmV3beXxA0ZREJNkP0bhzuXGHsc8V3WyMvcNJ+AWkyb/yb6EvOzKi4GYVm5pSFkE4WL7se5uSWbrx0Ws6S0DCQghf4T5O7TqX7jFHt1T5466pikY5mDRBfHZKv/NGrjrGmt2T9fzbJcGurpL6lxaozkLp1+YBnnAxCJLwxCWd7IFiPK+tu+KS2/mqCn3dy+l/Ys+9/UoFiM74pzW187tM8Lt8/GzBfxek5cvtcWfywL6ZsDUa6BjVNouT9hLe2iQVIuekCAwEAAaMhMB8wHQYDVR0OBBYEFPQX84AYqwg5kmQRTZvm4ZnOs0Z/MA0GCSqGSIb3DQEBCwUAA4IBAQAACatm+gBvRNmJCRUHHa3epmCwCqEJ+TbG7pCTsJyAVIAjipIAuoAyPtae+nt/LO76Wk6c8e8R7FUFEP6bRaN978lqMuCcvsqBgLi6ntPvDVkH9Ibw5Vw21BeD0Tqfrgyq+dTZ9LX+S/VPeZ6xrvNSKMY8AP3eP2bTIidGBpSAU+wf6fV/Uq3GzFLLR6+K7IKZoCc+0nmPe+fBvkuG34xilC9X8ZVmP68baBA7HxBciuOzq1eTnJBcJV3OUlATvWISWsk1kv9k+zk0a63gD8QPvfYcM5nWLdQQr6uNRuClkSk4UlmPdfkujKG7+T3k1pAhFy2y7UpYjtYT7br5OQLo";
    /**
     * Unlike the key fields around it, this one is not final, so it is not a compile-time
     * constant. Readers fetch its current value at run time, and any code may assign a new one,
     * which every later reader then sees.
     */
    public static String pushPubKey = "MIIDeTCCAmGgAwIBAgIEdmN5NTANBgkqhkiG9w0BAQsFADBsMRAwDgYDVQQGEwdVbmtub3duMRAwDgYDVQQIEwdVbmtub3duMRAwDgYDVQQHEwdVbmtub3duMRAwDgYDVQQKEwdVbmtub3duMRAwDgYDVQQLEwdVbmtub3duMRAwDgYDVQQDEwdVbmtub3duMCAXDTIxMDIwMzExMDExOFoYDzIwNzUxMTA3MTEwMTE4WjBsMRAwDgYDVQQGEwdVbmtub3duMRAwDgYDVQQIEwdVbmtub3duMRAwDgYDVQQHEwdVbmtub3duMRAwDgYDVQQKEwdVbmtub3duMRAwDgYDVQQLEwdVbmtub3duMRAwDgYDVQQDEwdVbmtub3duMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnW9AH2EtnsLvbDx2FzAhdH4lQujEDTrLSXY2PtCOOKJU5aMXo9P/wbLJUFPyOhzfCeaGeAZ9OExfw2Anobrp4rT4Pu+SWB52sJ3AIxe5xjnfWYirOSU5sKgv/WpF4V3qJiheEwIToAGjDtOGuuxT8Q22AT93RB8UZm8lp2p/Asbt1tME3cgrg1MQFEEOyPI7zjtmuHJ+O66g5G/8X2OGVXa1Go9CMIaG9DTrl6MabnmYjLPMJLFDWGSvDFxquOKcGvLE1TBssfn7Mg7szTymjXW7DUyx5ss5Qmjkr9Jqk9MG0Hy32vqjVWmB6JARD8m11UH5eMfvXc1Afux+3aHUlwIDAQABoyEwHzAdBgNVHQ4EFgQUdF2ejL6ux/JBeTt6JKkEGBD5UwYwDQYJKoZIhvcNAQELBQADggEBADrBU9SZJsK1QA67H6CH5GCyJ+Wkz1K47cR5dxjBg68D+sQaAEeOj5mNaB41rzqGCSz4Wmy+fnkjUS2o6mvU3ZCCknGL4M8eNlb0gweDLF/zC9Y37q6SQRUSDhsO25AFmTcLLSPvy40BDQowdqtpCNyQLEXyMFNemGEBsX7fRd5qX/rGwQYtHgNQPbNjMD9UkSZ0OKvXyYMqHfcw2KNkMuJ0pBsCdg3ebwcEk1rtC8VM8hfnqOzWuCQ+J9zd+2f0sjr71wJv7HyzomZVFBgJUmttiqLsJFvAOTHU0kiFWLTZHVz+iLFde898shHO+tO/ZjMZlCv1lPvqcBTk//uGxns=";

    public static final boolean HAVE_MBS_CHEQUE_REMINDER = false;
    public static final boolean HAVE_CHEQUE_REMINDER = false;

    public static final boolean HAVE_SATNA = true;
    public static final boolean HAS_SATNA_STATUS = false;
    public static final boolean HAS_DIBA = false;

    //----------STANDARD_TRANSFERS----------------------------------
    public static final boolean HAS_CONFIRMATION_FOR_SATNA_PAYA_TERMS = true;
    /**
     * Field order and the section markers have no meaning to Java; a flag's effect depends only on
     * the code that tests it.
     */
    public static final boolean HAVE_PERIODIC_TRANSFER = true;
    public static final boolean HAS_TRANSFER_CARD_TO_SHEBA = false;
    public static final boolean HAVE_CONVERT_SHEBA_DEPOSIT = true;
    //----------STANDARD_TRANSFERS----------------------------------

    //---------EXPLORE MORE FEATURES---------------------------------
    public static final boolean HAS_CHARITY = false;
    public static final boolean HAS_ONLINE_LOAN_SETTLEMENT = false;
    public static final boolean HAS_LIMITATION_CARD = false;
    //---------EXPLORE MORE FEATURES---------------------------------

    //---------INSTALLMENT_PAY_CUSTOMIZATION-------------------------
    public static final boolean HAVE_DIRECTLY_INSTALLMENT_PAY_IN_LOAN_LIST = false;
    public static final boolean SHOW_AMOUNT_IN_PAY_INSTALLMENT = false;
    public static final boolean HAS_COPY_AMOUNT_INSTALLMENT_LOAN = false;
    //---------INSTALLMENT_PAY_CUSTOMIZATION-------------------------


    //----- ONLINE_REPORTS---------------------------------------------
    public static final boolean HAVE_REPORT_IN_SETTING = true;
    public static final boolean HAVE_REPORT_FOR_PERIODIC_TRANSFER = true;
    public static final boolean HAVE_REPORT_FOR_PERIODIC_SATNA = true;
    public static final boolean HAVE_REPORT_FOR_PERIODIC_PAYA = true;
    public static final boolean HAVE_REPORT_FOR_SATNA_LIST = true;
    public static final boolean HAVE_REPORT_FOR_PAYA_LIST = true;
    public static final boolean HAVE_REPORT_FOR_POL_LIST = true;
    /**
     * HAS_CLEAR_REPORTS is false while the HAVE_REPORT_* switches above it are true; each is a
     * separate constant, so enabling or disabling reports does not change it.
     */
    public static final boolean HAS_CLEAR_REPORTS = false;
    //----- ONLINE_REPORTS---------------------------------------------

    //-------CHEQUE-------------------------------------------------
    public static final boolean HAVE_REPORT_FOR_ISSUED_CHEQUE = true;
    public static final boolean HAVE_REPORT_FOR_SUBMITTED_CHEQUE = true;
    public static final boolean HAS_DIGITAL_CHEQUE_CASHING = true;
    public static final boolean HAS_CHEQUE_TRANSFER_CHAIN = true;
    public static final boolean HAS_SATCHEL_RECEIPT_CHANGE = true;
    public static final boolean HAS_SHARE_REPORT_CHEQUE = true;
    public static final boolean HAS_SATCHEL_SATNA_TRANSFER = true;
    public static final boolean HAVE_SATCHEL = true;
    public static final boolean HAS_CHEQUE_AGENT = false;
    public static final boolean HAS_MANAGE_CHEQUE_AGENT = false;
    public static final boolean HAS_CHEQUE_OTHER_TAB = true;
    public static final boolean HAS_CHEQUE_REGISTRATION = true;
    /**
     * Within the cheque block, HAS_CHEQUE_REGISTRATION is true and HAS_CHEQUE_REQUEST is false;
     * they are independent values, not one setting.
     */
    public static final boolean HAS_CHEQUE_REQUEST = false;
    //-------CHEQUE-------------------------------------------------


    //--------- FOR PAYMENT FEATURE-------------------------------
    public static final boolean HAS_PAY_CREDIT_CARD = true;
    public static final boolean HAS_CARD_OTP_MENU_IN_DEPOSIT = true;
    public static final boolean HAS_CARD_OTP_MENU_IN_PAYMENT = false;
    public static final boolean SUPPORT_PAY_INSTALLMENT_FOR_OTHER = true;
    public static final boolean SEND_PAYMENT_LOGIN_DATA = true;
    public static final boolean HAS_PAYMENT_ACTIVATION_WITH_NATIONAL_ID = false;
    public static final boolean HAS_SPECIAL_ORGANIZATION_PAYMENT = false;
    public static final boolean HAS_PERIODIC_BILL_PAYMENT = false;
    public static final boolean HAVE_DEPOSIT_BILL_PAYMENT = true;

    public static final boolean SEND_MBS_LOGIN_DATA = true;
    public static final boolean HAS_PRIVACY_RULES_CAFEBAZZAR = true;

    /**
     * These lock defaults are Strings, so they need parsing before arithmetic. For example,
     * Integer.parseInt("120") * 1000 gives the 120000 ms that a millisecond timer would take for
     * the lock duration below.
     */
    public static final String LOGIN_TRY_COUNT_FOR_LOCK_DEFAULT = "5";
    public static final String LOGIN_TRY_COUNT_INTERVAL_FOR_LOCK_IN_SECOND_DEFAULT = "60";
    public static final String LOGIN_LOCK_DURATION_IN_SECOND_DEFAULT = "120";
    public static final String LOGIN_LOCK_PROGRESS_DURATION_IN_SECOND_DEFAULT = "10";
    public static final boolean HAS_DISMISS_DIALOG_ON_RESPONSE = false;
    /**
     * The L suffix makes the literal a long. 20000 would also fit in an int, so the suffix only
     * matches the declared field type.
     */
    public static final long DISMISS_DIALOG_TIMEOUT = 20000L;
    //--------- FOR PAYMENT FEATURE-------------------------------

    public static final boolean REQUEST_MAP_ENGINE = false;
    public static final boolean FORCE_START_LOGIN_ACTIVITY = false;


    //--------- FOR CARD FEATURE-------------------------------
    public static final int DEPOSIT_CAN_WITHDRAW_CARD_TOOL_CODE = 4;
    public static final int DEPOSIT_MAX_MAIN_WITHDRAW_TOOL_CODE = 63;
    public static final boolean IS_DELIVER_CODE_NEEDED_FOR_CARD_ISSUE = false;
    public static final boolean HAS_LOGIN_TOKEN = false;

    public static final boolean ALLOW_SHOW_CARD_ISSUE_ACTION_AFTER_OPEN_DEPOSIT = true;
    public static final boolean HAVE_CARD_TO_DEPOSIT = true;
    public static final boolean HAVE_CARD_OTP = true;
    public static final boolean CARD_INVOICE_BY_DEPOSIT = true;
    public static final boolean CARD_INVOICE = true;
    public static final boolean HAS_CARD_OWNER_INQUIRY = false;
    public static final boolean HAS_MANAGE_DEPOSIT_FOR_CARD = false;
    public static final boolean HAS_ISSUE_CARD_PIN1 = false;
    public static final boolean HAS_ISSUE_CARD_PIN2 = false;
    /**
     * SUPPORT_BLOCK_CARD_PIN2 is true while HAS_ISSUE_CARD_PIN2 above is false; this class does
     * not link the two.
     */
    public static final boolean SUPPORT_BLOCK_CARD_PIN2 = true;
    //--------- FOR CARD FEATURE-------------------------------

    public static final boolean HAS_DELAY_BETWEEN_LOGIN_REQUEST = true;
    public static final boolean HAS_DIRECT_OTP_WITH_PAYMENT = true;
    public static final boolean HAS_ESB_OTP_PASSWORD_FOR_OTHERS = true;
    public static final boolean HAS_CARD_PIN_ERROR_INFO = true;

    public static final boolean HAS_MBS_OTP = true;
    public static final boolean HAS_INSTALLMENT_FILTER = true;
    public static final boolean HAS_SAYYAD_CHEQUE_REGISTER = false;

    //--------- FOR CHEQUE FEATURE ---------------------
    public static final boolean HAS_DIGITAL_CHEQUE_INQUIRY_CASHING = true;
    public static final boolean HAVE_GET_PAYA_SATNA_CYCLE_HINT = true;
    //--------- FOR CHEQUE FEATURE ---------------------

    public static final boolean HAS_PROMISSORY = false;
    public static final boolean HAS_REFRESH_VIEW_IN_DEPOSIT = false;
    public static final boolean ALLOW_REFRESH_DEPOSIT = true;

    public static final boolean HAS_OTHER_LOANS = false;
    public static final boolean HAS_SAVE_CVV2 = false;
    public static final boolean HAS_DEPOSIT_EXCHANGE_CURRENCY = false;

    //--------- FOR QARZOL HASAN FEATURE--------------
    public static final boolean QARZOL_HASANE_lOAN = false;
    public static final boolean QARZOL_HASANE_BANK = false;
    public static final boolean HAS_LOAN_SEPARATION_SETTLED_UNSETTLED = false;
    public static final boolean HAS_BILL_INQUIRY = false;
    public static final boolean HAS_MULTIPLE_CURRENCY = false;
    public static final boolean SUPPORT_SEPAH_LOAN_LIST = false;
    public static final boolean HAS_ISSUE_CARD = false;
    public static final boolean HAS_MAX_LOAN_REQUEST_AMOUNT = false;
    public static final boolean HAS_REQUEST_LOAN = false;

    //--------- FOR QARZOL HASAN FEATURE--------------

    public static final boolean NEED_PASSWORD_COMPLEXITY_IN_PAYMENT = true;

    /**
     * An enum-typed field, so it is not a compile-time constant. It is set when Config is
     * initialised, and readers load it from the field instead of getting a copied value. Compare
     * it with == against DigitalChequeBookType constants.
     */
    public static final DigitalChequeBookType DIGITAL_CHEQUE_BOOK_TYPE = DigitalChequeBookType.Online;

    public static final String DEFAULT_SHAHKAR_SMS_TEMPLATE = "";
    public static final String DEFAULT_CORE_SMS_TEMPLATE = "";

    public static final String BOLD_FONT = "IRANSansBold.ttf";
    /**
     * Like the other enum settings, it is not inlined into readers, and reading it first triggers
     * initialisation of Config.
     */
    public static final RegisterForNotificationType REGISTER_FOR_NOTIFICATION_TYPE = RegisterForNotificationType.MobileNumber;

    /**
     * A bare font file name with its extension and no folder part, the same form as BOLD_FONT.
     */
    public static final String DEFAULT_FONT = "IRANSansMobile.ttf";

    public static final String CONTACT_SMS = "";

    public static final String CONTACT_TELEPHONE_BANK = "";

    public static final boolean HAS_BACK_BUTTON = false;

    public static final boolean HAS_AUTHENTICATION_FOR_DIGITAL_SIGN = false;
    public static final boolean FORCE_BANK_MARKAZI_SHEBA_PAYMENT = false;
    public static final boolean HAS_CLOSE_DEPOSIT = false;
    public static final boolean HAS_OPEN_DEPOSIT = false;

    public static final boolean HAS_INVOICE_GRAPH = true;
    public static final boolean HAS_PERIODIC_TRANSFER_CUSTOMIZATION = false;
    public static final boolean HAS_TRANSFER_TO_DIGITAL = false;
    public static final boolean HAS_DEPOSIT_TWO_FACTOR_SMS = true;
    public static final boolean ONE_FIELD_DEPOSIT = false;
    public static final boolean ONE_FIELD_DEPOSIT_WITH_DOT = false;
    public static final boolean ONE_FIELD_LOAN = false;
    public static final boolean SHOW_LAST_PART_OF_PAYMENT_ID = false;
    public static final boolean HAS_MATCHING_SIM_CARD_IN_CARD_SERVICES = false;
    public static final boolean HAS_BASE64_PASSWORD_FROM_BEGINNING = false;
    /**
     * These two base64-password switches are set to opposite values here. They are plain booleans,
     * and nothing in this class ensures that only one of them is on.
     */
    public static final boolean HAS_BASE64_PASSWORD_FROM_MIDDLE = true;
    public static final boolean HAS_CLEAR_DATA = false;
    public static final boolean HAS_CHAKAD_RECEPTION_STORE = true;
    public static final boolean HAS_SAYAD_RECEPTION_STORE = true;
    public static final boolean HAS_SAYAD_GET_RECEIVERS_NAME = true;
    public static final boolean HAS_CHECK_SECURE_ENVIRONMENT = true;
    public static final boolean HAS_PIE_GRAPH = true;
    public static final boolean HAS_DIGITAL_WITHDRAW_ACCESS_TO_TRANSFER = false;
    public static final boolean HAS_DIGITAL_WITHDRAW_ACCESS_FOR_BILL_CHARGE = false;
    public static final boolean HAS_SAVE_TO_GALLERY = false;
    public static final boolean HAS_CHANE_MAIN_ACCOUNT_OF_CARD = false;
    public static final boolean HAS_DEPOSIT_INTEREST_RATE = false;
    /**
     * Uses the C-style int NAME[] form, which Java treats the same as int[] NAME. final fixes only
     * the array reference: the three elements, ascending 10, 25, 50, can still be written, and
     * because all readers share one array, such a write is seen by every one of them.
     */
    public static final int CHAKAD_PAGES_COUNT[] = new int[]{10, 25, 50};
    public static final boolean HAVE_MAP = true;
    public static final boolean HAVE_MAP_ATM = true;
    public static final boolean HAVE_MAP_KIOSK = false;
    public static final boolean HAS_GET_BANK_TEL_LIST = false;

    public static final String CRYPTO_KEY = "";
    public static final String CRYPTO_ALGORITHM = "";
    public static final String CRYPTO_CODING = "";
    public static final byte[] CRYPTO_IV2 = {};
    public static final String CRYPTO_CIPHER_VALUE = "";




    public static final boolean HAVE_SYNC_DESTINATION_OBJECTS = true;
    /**
     * Despite the HAVE_ prefix it shares with the boolean switches, this is a CardSync enum value.
     * Test it with == CardSync.Once rather than using it as a condition.
     */
    public static final CardSync HAVE_SYNC_SOURCE_CARDS = CardSync.Once;


    public static final boolean HAS_CARD_OTP_RECEIVING = true;
    public static final boolean HAS_CARD_OTP_RECEIVING_IN_TOP_ACTIVITY = true;
    public static final boolean HAS_CARD_OTP_RECEIVING_IN_DEPOSIT_DIALOG = true;

    public static final boolean HAS_MOBILE_BANK_ACTIVATION_WITH_SHAHKAR = true;
    public static final boolean HAVE_ONE_TIME_PASSWORD = true;
    public static final boolean HAVE_GROUP_DELETION_NOTEBOOK = true;
    public static final boolean HAVE_GENERAL_USER = true;
    public static final boolean HAVE_INVOICE_NOTE = true;
    public static final boolean HAVE_INVOICE_PDF = true;
    public static final boolean HAVE_IPG_CARD_BLOCK = true;
    public static final boolean SHOW_DOTIN = true;

    public static final boolean HAS_SECOND_USER_REGISTRATION = true;
    public static final boolean HAVE_WATCH = false;

    public static final boolean HAS_UPDATED_DATE_FORMAT = true;
    public static final boolean HAS_HARIM_2 = true;
    /**
     * HAS_HARIM_2 is true and HAS_HARIM_1 is false; they are separate constants, and the class
     * does not make them exclusive.
     */
    public static final boolean HAS_HARIM_1 = false;

    public static final boolean HAS_LOGIN_BY_FINGERPRINT_DEFAULT_ACTIVATED = false;
    public static final boolean HAS_FINGERPRINT_ALL_ITEM_ENABLED = false;
    public static final boolean HAS_INVOICE_EXCEL = true;
    public static final boolean HAVE_CHANGE_LOG = true;
    public static final boolean PUSH_NOTIFICATION = true;

    public static final boolean HAVE_FINGERPRINT_4_GENERAL_USER = true;

    //credit card Features
    public static final boolean HAVE_CARD_MULTI_BILL_PAYMENT = false;

    /**
     * The String "1", not an int. A numeric comparison needs parsing first, or a text comparison
     * against "1".
     */
    public static final String MAP_ENGINE_DEFAULT = "1";
    public static final boolean USE_NEW_EMULATOR_DETECTION = true;
    /**
     * The unit is seconds, so 120 s is 120000 ms. That is the same figure as
     * DEFAULT_OTP_VALID_DURATION below, although that field has no unit in its name.
     */
    public static final int ALLOWED_IDLE_TIME_IN_SECOND = 120;

    /**
     * A time of day as HH:mm:ss text; java.time.LocalTime.parse accepts this form and yields
     * 08:00.
     */
    public static final String DEFAULT_INSTALLMENT_REMINDER = "08:00:00";
    /**
     * 2000 ms is 2 seconds.
     */
    public static final int TRANSACTION_GAP_MILLISECOND = 2000;
    /**
     * An int literal widened to long. 60000 ms is 60 seconds, half of the 120000 held by
     * DEFAULT_OTP_VALID_DURATION.
     */
    public static final long OTP_EXPIRE_TIME_DEPOSIT_TRANSFER_MILISECOND = 60000;
    public static final long DEFAULT_OTP_VALID_DURATION = 120000L;
    public static final boolean HAS_OTP_INSIDE_PASSWORD = true;
    public static final boolean HAS_OTP_TIMER_FROM_SERVER = true;
    public static final boolean HAVE_DESTINATION_CARD_AND_DEPOSIT_NOTEBOOK = true;
    public static final boolean HAS_COPY_NOTEBOOK_ITEM_VALUE = false;

    public static final boolean TWO_FACTOR_TRANSFER_ONE_FIELD = true;

    public static final String INVALID_PIN_FILE_NAME = "invalid_pin_message";
    /**
     * Escaped non-ASCII text followed by two spaces and ([0-9]+). If compiled with
     * java.util.regex.Pattern, the two spaces must match literally and group 1 captures the run of
     * ASCII digits. For a message whose tail after the fixed text is 48213, group(1) returns
     * "48213".
     */
    public static final String DEPOSIT_TRANSFER_OTP_TEMPLATE = "\u062f\u0631\u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f\u060c \u0631\u0645\u0632 \u0632\u06cc\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f:  ([0-9]+)";


    public static final int REFRESH_TOKEN_SERVICE_MAX_RETRY_COUNT = 3;

    public static final boolean CHECK_RANDOM_CODE_ON_FIRST_STEP = false;


    public static final boolean TWO_WAY_BARCODE = true;
    public static final boolean CONCERN_FORCED_IN_TRANSFER = true;
    public static final boolean HAS_ACTIVE_DEVICES = false;
    public static final boolean HAS_MBS_ACTIVE_DEVICES = false;

    public static final boolean ADD_CUSTOM_DATA_TO_HTTP_REQUEST = false;

    /**
     * Kept as a String so the leading zero survives. Written as an int literal, 02100000 would be
     * read as octal and equal 557056.
     */
    public static final String CONTACT_PHONE = "02100000";
    public static final String CONTACT_EMAIL = "callcenter@support.example";

    public static final boolean SHW_TWO_STEP_TRANSFER = false;
    public static final boolean HAS_DEPOSIT_TRANSFER_OTP_AUTOFILL = false;
    public static final boolean HAS_INVOICE_BRANCH_CODE_ITEM = false;
    public static final boolean SHOW_BALANCE_IN_CARDS = false;
    public static final boolean HAS_DIGITAL_ACCOUNT = false;
    public static final boolean HAS_NEOBANK = false;
    public static final boolean HAS_LAST_TRANSACTION_PURCHASE_CHARGE = true;
    public static final boolean HAS_CHARGE_REPORT_BY_DEPOSIT = false;
    public static final boolean HAS_CHARGE_REPORT_BY_CARD = false;
    public static final boolean HAS_CONVERT_SHEBA_DEPOSIT_WITHOUT_LOGIN = false;

    public static final boolean HAS_SELF_CORE_AUTHENTICATION = false;

    //------Bill & Charge-------------------------
    public static final boolean HAS_BILL_ORGANIZATIONS_INFO = false;
    public static final boolean HAS_MATCHING_SIMCARD_WITH_HARDWARE_MOBILE_PHONE = true;
    public static final boolean HAS_EXTRA_ITEM_INQUIRY_SAYAD_CHEQUE = true;
    public static final boolean HAS_DOCUMENT_ID_IN_DEPOSIT_INVOICE = false;
    public static final boolean HAS_PAYMENT_ID_IN_DEPOSIT_INVOICE = false;
    public static final boolean HAS_CONFIRM_FOR_INCREASE_CEILING = false;
    public static final boolean HAS_PUBLIC_MESSAGE = true;

    public static final boolean HAS_CHEQUE_BLOCK = false;
    /**
     * Holds one entry, so a membership check such as
     * Arrays.asList(SAYAD_SUPPORTED_BANKS).contains("64") is true for that code only. As with
     * every array here, its content can be written despite final.
     */
    public static final String[] SAYAD_SUPPORTED_BANKS = {"64"};

    public static final boolean HAVE_CHANGE_FIRST_PIN = false;
    public static final boolean HAVE_THIRD_PASSWORD = false;

    public static final boolean ENABLE_ONCLICK_BANK_LOGO = false;

    public static final boolean HAS_GET_SUPPORTED_BANK = true;
    public static final boolean HAS_GENERATE_QR_CODE_FOR_LOAN_PAYMENT = false;
    public static final boolean HAS_SCAN_QR_CODE_FOR_LOAN_PAYMENT = false;
    public static final boolean HAS_MERGING_BANKS = false;
    public static final boolean HAVE_INSTALLMENT_REMINDER = false;
    public static final boolean HAVE_INSTALLMENT_DETAILS = true;
    public static final boolean HAS_MERGING_LOAN = false;
    public static final boolean HAS_HANDLING_RELATION_TYPES_FOR_SATCHEL_EXECUTION = false;
    public static final boolean HAS_CHARGE_IN_DEPOSIT = false;
    public static final boolean HAS_CHARGE_TOP_UP_IN_DEPOSIT = false;
    public static final boolean HAS_REMOVE_PHONE_SUGGESTION = false;
    public static final boolean HAS_INQUIRY_RECIEVERS_CHEQUE = true;

    public static final boolean HAS_AFTER_LOGIN_UPDATE = true;
    public static final boolean HAS_SCAN_CARD = false;
    public static final boolean HAS_REST_UPDATE = true;
    public static final boolean HAS_SAYAD_SCAN = true;
    /**
     * The third enum-typed setting; like the other two, it is resolved at class initialisation
     * rather than copied into readers.
     */
    public static final RootConfig ROOT_CONFIG_STATE = RootConfig.AlertRootedDevice;

    public static final String SAYAD_LINK = "";
    /**
     * A zero-length array: a loop over it runs no times, and reading index 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] BANK_SMS_NUMBERS = {};
    public static final boolean HAS_SHAPARAK_HUB = true;
    public static final boolean HAS_INVESTMENT_DEPOSIT = false;
    /**
     * Amounts stored as decimal text in ascending order. Parse them with Long.parseLong or new
     * BigDecimal before arithmetic; for example, "100000" becomes 100000.
     */
    public static final String[] OPERATOR_LIST_RIGHTEL = {"20000", "50000", "100000"};
    public static final boolean HAS_DOWNLOAD_LOAN_CONTRACT = false;
    public static final boolean HAS_IDENTIFICATION_NUMBER_SUGGESTION = true;
    /**
     * A zero-length int array, so a scan for any state value finds no match.
     */
    public static final int[] OFFLINE_DIGITAL_CHEQUE_REQUEST_CANCEL_ALLOWED_STATES = {};
    public static final boolean HAS_SHAHAB_INQUIRY = true;
    public static final boolean HAS_BROKER_SERVICE = false;
    public static final boolean HAS_QRCODE = false;
    public static final boolean HAS_INQUIRY_OWNERS_CHEQUE_STATE = true;
    public static final boolean HAS_INQUIRY_BY_EXPORTER = true;
    public static final boolean HAS_INQUIRY_BY_HOLDER = true;
    public static final boolean HAS_INQUIRY_BY_TRANSFER = true;
    public static final boolean HAS_INQUIRY_BOUNCED_CHEQUES = true;
    public static final boolean HAS_INQUIRY_BAIL = false;
    /**
     * The SAYAD_ID_OR_SERI_SERIAL inquiry is on while HAS_INQUIRY_SERIES_SERIAL below is off;
     * these are separate constants, and each is read on its own.
     */
    public static final boolean HAS_INQUIRY_CHEQUE_BY_SAYAD_ID_OR_SERI_SERIAL = true;
    public static final boolean HAS_INQUIRY_SERIES_SERIAL = false;
    public static final boolean HAS_SAYYAD_MULTI_RECEIVERS = true;
    public static final boolean HAS_SAYYAD = true;
    public static final boolean HAS_SAYYAD_CHEQUE_INQUIRY = true;
    public static final boolean HAS_SAYYAD_CHEQUE_STATUS = false;
    public static final boolean HAS_SAYYAD_GIVE_BACK = true;
    public static final boolean SHOW_SAYYAD_CHEQUE_INQUIRY_MENU = true;
    /**
     * HAS_DIGITAL_CHEQUE is on together with issue and satchel, while cancellation, revoke and
     * revoking status are off. This class does not derive any of them from the others.
     */
    public static final boolean HAS_DIGITAL_CHEQUE = true;
    public static final boolean HAS_DIGITAL_CHEQUE_CANCELLATION = false;
    public static final boolean HAS_DIGITAL_CHEQUE_ISSUE = true;
    public static final boolean HAS_DIGITAL_CHEQUE_REVOKE = false;
    public static final boolean HAS_DIGITAL_CHEQUE_REVOKING_STATUS = false;
    public static final boolean HAS_DIGITAL_CHEQUE_SATCHEL = true;
    public static final boolean HAS_TRANSFER_CEILING = false;
    public static final boolean HAS_CARD_CONVERT = true;

    // Deposit list options
    public static final boolean HAS_DEPOSIT_ALIAS = true;
    public static final boolean HAS_DEPOSIT_EXTENDED_INVOICE = false;
    public static final boolean HAS_DEPOSIT_FILTER = false;
    public static final boolean HAS_DEPOSIT_FILTER_HIDE_BALANCE = false;
    public static final boolean HAS_DEPOSIT_INVOICE_TIME_FILTER = true;
    public static final boolean HAS_DEPOSIT_SORT = true;
    public static final boolean HAS_DEPOSIT_STATE = false;

    // Login and account options
    public static final boolean HAS_ABILITY_CHANGE_PHONE_NUMBER_BY_USER = true;
    public static final boolean HAS_DISABLE_CLIPBOARD_OPERATIONS = false;
    public static final boolean HAS_FORGOTTEN_LOGIN_PASSWORD = false;
    public static final boolean HAS_KANON_TITLE = false;
    public static final boolean HAS_SEND_FEEDBACK = false;
    public static final boolean HAS_SSO_LOGIN = true;
    public static final boolean SUPPORT_LAST_LOGIN = true;

    public static final String DEFAULT_CARD_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVvDH2PZsw2crpt0/wP6OaFYPEG7CWvActDW2rXQzoYA7wOEgMasc+CuM0ewCE5TtkD3Ml/pBayixsMU4+tuvr5E1d3kflTDJPCEAYmLEmEF6QkPKKQyqU7T0PXIzq1d9nZRS9N/wG6Z6k3k170uWZQGRTAKHdYn8qGGatu9yncmDrUnAb1z3H1y7eivqXK416IhQM5jjmvvevvPy2X0I5T6GJrrOLdQvtfNbBy3S7gKZVcNTElweSTxvuTy2U8X3WpizUzVRCzhQLjQ/heojxv03ZmFBvO9NfnpiJc3PQ8FB6TOlik8Ce0qtaT1DaRUvzdG4I2j2kjBG1Pl6ACsDQIDAQAB";
    /**
     * 32 hex digits, that is 16 bytes. It is a literal, not computed from DEFAULT_CARD_PUBLIC_KEY,
     * so editing that key leaves this value as it is. The hex is upper case: equals fails against
     * lower-case text, while equalsIgnoreCase matches.
     */
    public static final String DEFAULT_CARD_PUBLIC_KEY_HASH = "0FBC7613173E34405C71D01E4455DA3E";

    /**
     * Three Base64 entries of different lengths, at indexes 0 to 2. The comma after the last entry
     * is allowed in Java array initialisers and adds no element.
     */
    public static final String[] pubKeys = new String[]{
            "MIGMMA0GCSqGSIb3DQEBAQUAA3sAMHgCcQqSNCvxdSIjYAyh4yj7pUx8jC3k/va84ZzD5+f5lJn8qqcuAQxk1OgPAep+tnbnfuQlWaxJtAVgpeC/FWL1OZyvJmJiNikOHpFxpWE0w8qmCRJwrykgb3ZH6VA/pGL7oCw3LPsC+cLKtQEtRD0+OFmxAgMBAAE=",
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmHYTI+02L7/FzLoDOvnVJ/2H0exUUGZWHwcO6f/6WKw1CZoBWnvDX7ZftzbVbgqytco67yjAfc1m8sLpOY3PJP11tUUab9FQqw55BQ0c61wDn9j+u62T4ZR+ooLWziYCQifemr0G/HDqja61Htc1Z3ZNLzxIp/XpevXdRF37WbN8xncNr83UTgzKwL7qDJPnA7BvE4maLHcV1ibVNI1WucUUFpCYK249Ds1m/7DdZjpu/sAuLbX9Li23RDWDCB25cRUAu+GfGWOdf0/lRZ+TgfCA0jB60PhEOzj6yVW1b8YLBwW6Fp8jXKheAAcNGBUjJxQBZlQgkYDFiU/Q7tcVCwIDAQAB",
            "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAyYxaLC6OQBiUJVArtbeZllG0dDMkDoSeN6md8Im3ypcxhK8LTOltmmFQnS1GBR9vMtdJfrGVeyq/6ie9EpcMkQRPZpDElG5It99HcoFBhCH+cHvY4/D4BNVAc3ffN9zZ+0IxMq39j0Bbx6nhzJ5NtCwwdHWve+2g8jOIOub9KrqC5C2pDzNeiYqL+PGoveFH2byCBnYDwhfnBVi4OngGMJ64fyf7+2C83BXZzr4KQY5Qn3w+FwPlExNT/8hrHi50UQ4Fc22BtHzYdABpN6ZUZJ5/BNKZoVv76LYWDgBxAsez3hjK2Vw6UB0GNPtXBDm+0zzXLiTNy07pgJXmI6FpLfd2RH9T+5cx8C2IU//V3V2KVV+cv9PqnTC++Flsfpf1tiUmoKBK/a/ZtWG2OnKy5Ke/ufpFpvWx30oXbg2Q3/Yd9l8EBQekpQ9XPN9Hh+4PUduqsCgfxoZ+L+HMECekiCyFB+7z+tq0xz1CHRBNZQ3JaY+PNR6s5WDVNyoLvti1MyYfjHqIJYy1/d/9S6p16quOwCEEB2NtJ2kWUnsQ6stqhlNPADyhrixeieXpUB5yVn1XPmlt2gOgKbiUeSVy6bI0hv6n2gYi2cV6/D8veLVWw9E6fNMi/HPIk0yOkTxIMnKKW00DW8Ucmpv4OF0/nJA58HUlHlmXa1/r4Zsy6tsCAwEAAQ==",
    };


    public static final String[] DEPOSIT_TRANSFER_SMS_NUMBERS = {};

    public static final String[] OPERATOR_LIST_IRANCELL = {"20000", "50000", "100000", "200000"};
    /**
     * OPERATOR_LIST_IRANCELL has four amounts and OPERATOR_LIST_MCI has three. They share 50000,
     * 100000 and 200000, while 20000 appears only in the IRANCELL and RIGHTEL lists.
     */
    public static final String[] OPERATOR_LIST_MCI = {"50000", "100000", "200000"};
    /**
     * OPERATOR_LIST_TALIA and all four *_TOPUP lists are zero-length, so iterating any of them
     * yields no amounts.
     */
    public static final String[] OPERATOR_LIST_TALIA = {};
    public static final String[] OPERATOR_LIST_IRANCELL_TOPUP = {};
    public static final String[] OPERATOR_LIST_MCI_TOPUP = {};
    public static final String[] OPERATOR_LIST_RIGHTEL_TOPUP = {};
    public static final String[] OPERATOR_LIST_TALIA_TOPUP = {};
    public static final boolean HAS_NESHAN_REQUEST = false;
    public static final String[] DEPOSIT_TYPE_NUMBERS_FOR_DEFAULT_BRANCH_SELECTION = {};
    public static final boolean HAS_BLOCK_CARD_WITHOUT_CVV2 = false;
}
