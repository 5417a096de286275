/*
 * Holds string constants naming remote operations, one per action such as registration, login,
 * content lists, favourites, comments, profile updates and shopping. The plain and Unified forms
 * of register, login, verify, resend and forget-password are kept as separate names. CHECKNUMBER
 * and REGISTER share a value.
 */
package ir.zenvanex.zenvanex.mvvm.model.remote;

public class Urls {

    /**
     * Same value as REGISTER, so checking a number and registering send the same operation name.
     */
    public static final String CHECKNUMBER = "RegisterCustomer";
    public static final String CUSTOMER_INFO = "CheckCustomerStatus";
    public static final String REQUEST_OTPCODE = "RequestOtpCode";

    public static final String RESEND_VERIFICATION_CODE = "UnifiedResendVerificationCode";

    public static final String CATEGORY = "GetCategoryList";
    public static final String REGISTER = "RegisterCustomer";
    public static final String LOGIN = "LoginCustomer";
    public static final String APP_INFO = "GetMobileAppInfo";
    /**
     * The constant's spelling stays as it is, since callers refer to it by this name.
     */
    public static final String PAKCAGE_LIST = "GetPackageList";
    public static final String VERIFY = "VerifyCustomer";
    public static final String UNIFIED_VERIFY = "UnifiedVerifyCustomer";


    public static final String ADD_TO_FAV = "AddToFavorites";
    public static final String FAVLIST = "GetCustomerFavorites";
    public static final String COMMENT_LIST = "GetCommentList";
    public static final String LOG_COMMENT = "AddComment";
    public static final String FORGET_PASSWORD = "ForgetPassword";


    public static final String CONTENT = "GetContent";
    public static final String GET_PAGE = "GetPage";

    public static final String CONTENT_BY_TAG = "GetContentByTag";
    public static final String CONTENT_LIST = "GetContentList";
    public static final String FIRST_PAGE = "GetFirstPage";
    public static final String SEARCH_CONTENT = "SearchContent";
    public static final String MONETARY_CONTENT_LIST = "GetMonetaryContentList";
    public static final String PURCHASED_LIST = "GetPurchasedContentList";

    /**
     * LIKE and DISLIKE differ only in case and the capital L, so spell them exactly when matching.
     */
    public static final String LIKE = "Like";
    public static final String DISLIKE = "DisLike";


    public static final String UPDATE_PASSWORD = "UpdateCustomerPassword";
    public static final String UPDATE_PROFILE = "UpdateCustomerProfile";


    public static final String DETECT_OPERATOR = "DetectOperator";

    /**
     * Unified variants are distinct strings from their plain counterparts, so switching flows
     * means switching which constant is used, not the value.
     */
    public static final String UNIFIED_REGISTER_CUSTOMER = "UnifiedRegisterCustomer";
    public static final String UNIFIED_LOGIN = "UnifiedLoginCustomer";
    public static final String CONFIRM_OTPCODE = "ConfirmOtpCode";
    public static final String ADD_MESSAGE = "AddMessage";
    public static final String REMOVE_FROM_FAV = "RemoveFromFavorites";
    public static final String UNSUBSCRIBE = "UnsubscribePackage";

    /**
     * No space after the equals sign, but the value is an ordinary string like the rest.
     */
    public static final String UNIFIED_FORGET_PASSWORD ="UnifiedForgetPasswordCustomer";

    public static final String REGISTER_GCM = "RegisterGCM";

    /**
     * Basket and payment operations both carry the Shopping prefix in their values, unlike the
     * constant names.
     */
    public static final String ADD_TO_BASKET = "ShoppingAddToOrder";
    public static final String PAY_ORDER = "ShoppingPayOrder";

}
