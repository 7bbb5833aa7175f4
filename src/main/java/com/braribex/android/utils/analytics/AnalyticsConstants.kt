/*
 * Holds the strings sent to analytics: profile and event property keys, event names, screen names
 * for trackScreenView, and snake_case user-action event names. Each is a const val, so its value
 * is inlined into every call site at compile time. Reports group data by the string value alone. A
 * constant can be renamed freely, but changing a value starts a new, separate series that is not
 * joined to the old one.
 */
package com.braribex.android.utils.analytics

/**
 * Values are matched downstream as exact strings, so case, spaces and underscores all count; for
 * example "Accounts_Screen" and "accounts_screen" would be two different screens.
 */
object AnalyticsConstants {

    //region PROPERTIES
    const val USER_PROP_EMAIL = "\$email"
    /**
     * The backslash stops Kotlin from reading the dollar sign as a string template, so the stored
     * key starts with a real dollar sign followed by the name, the form Mixpanel uses for its
     * built-in profile fields such as email and first name.
     */
    const val USER_PROP_FIRST_NAME = "\$first_name"
    const val USER_PROP_LAST_NAME = "\$last_name"
    /**
     * As profile keys, these reach only Mixpanel when passed to updateUserProperty, since
     * AnalyticsImpl sends that map to Mixpanel's people profile and nowhere else.
     */
    const val USER_PROP_REGISTRATION_PLATFORM = "Registration Platform"
    const val USER_PROP_REGISTRATION_DATE = "Registration Date"
    const val USER_PROP_PLATFORM_USED = "Platform Used"
    const val USER_PROP_BIOMETRICS_ENABLED = "Biometric Permissions Enabled"
    /**
     * EVENT_PROP keys label a value inside an event's property map, not the event name itself.
     */
    const val EVENT_PROP_BIOMETRIC_LOGIN = "Biometric Login"
    /**
     * Property keys are case sensitive, so this capitalised key and a lowercase "reason" would be
     * two separate properties.
     */
    const val REASON = "Reason"

    /**
     * Unlike its neighbours, this holds a property value rather than a key.
     */
    const val USER_PLATFORM = "Android"

    //endregion

    //region EVENTS
    const val EVENT_REGISTER_SUCCESSFUL = "Register process initiated"
    /**
     * Event names in this region are spaced, mixed-case text, unlike the snake_case user actions
     * below; the text sent is the value, whatever the constant is called.
     */
    const val EVENT_REGISTER_UNSUCCESSFUL = "Register process finished"
    const val EVENT_LOGIN_SUCCESSFUL = "login successful"
    const val EVENT_LOGIN_UNSUCCESSFUL = "login unsuccessful"
    const val EVENT_ACCOUNT_LINK_SUCCESSFUL = "Account link successful"
    const val EVENT_ACCOUNT_UNLINK_SUCCESSFUL = "Account unlink successful"
    const val EVENT_DAILY_TRANSACTION_SORT_STARTED = "Daily transaction sort started"
    const val EVENT_DAILY_TRANSACTION_SORT_SUCCESSFUL = "Daily transaction sort successful"
    /**
     * Region markers only group lines for reading and mean nothing to the compiler.
     */
    const val TRANSACTION_SORT_DATE = "Transaction sort date"
    //endregion

    //region SCREENS
    const val ACCOUNTS_SCREEN = "Accounts_Screen"
    /**
     * Screen names are Title_Case words joined by underscores; trackScreenView sends each one as
     * the item-name property of a shared screen_view event, not as an event name of its own.
     */
    const val ENABLE_BIOMETRICS_SCREEN = "Enable_Biometrics_Screen"
    const val EMAIL_VERIFICATION_SCREEN = "Email_Verification_Screen"
    const val EMAIL_VERIFICATION_SUCCESS_SCREEN = "Email_Verification_Success_Screen"
    const val MFA_SCREEN = "MFA_Screen"
    const val NEW_PASSWORD_ENTRY_SCREEN = "New_Password_Entry_Screen"
    const val RESET_CODE_SCREEN = "Reset_Code_Screen"
    const val ENTER_PASSCODE_SCREEN = "Enter_Passcode_Screen"
    const val SET_PASSCODE_SCREEN = "Set_Passcode_Screen"
    /**
     * The value spells Cashflow as one word while the constant name splits it; reports show the
     * value.
     */
    const val CASH_FLOW_SCREEN = "Cashflow_Screen"
    const val OVERVIEW_SCREEN = "Overview_Screen"
    const val BUDGETS_DETAILS_SCREEN = "Budgets_Details_Screen"
    const val BUDGETS_SCREEN = "Budgets_Screen"
    const val SIGN_IN_SCREEN = "Sign_In_Screen"
    const val SIGN_UP_SCREEN = "Sign_Up_Screen"
    const val FORGOT_PASSWORD_SCREEN = "Forgot_Password_Screen"
    const val PROFILE_SCREEN = "Profile_Screen"
    const val SUBSCRIPTIONS_SCREEN = "Subscriptions_Screen"
    const val TRANSACTION_DATE_BREAKDOWN_SCREEN = "Transaction_Date_Breakdown_Screen"
    const val TRANSACTION_SORTING_SCREEN = "Transaction_Sorting_Screen"
    const val CUSTOM_CATEGORY_CREATION_SCREEN = "Custom_Category_Creation_Screen"
    const val TRANSACTION_DETAILS_SCREEN = "Transaction_Details_Screen"

    const val SPENDING_BREAKDOWN_SCREEN = "Spending_Breakdown_Screen"

    const val MANAGE_SUBSCRIPTIONS_SCREEN = "Manage_Subscriptions_Screen"

    //endregion

    //region USER ACTIONS
    const val USER_ENABLES_NOTIFICATIONS = "user_enables_notifications"
    /**
     * User actions are lowercase snake_case event names, with words joined only by underscores.
     */
    const val USER_DISABLES_NOTIFICATIONS = "user_disables_notifications"
    const val USER_ENABLES_BIOMETRICS = "user_enables_biometrics"
    const val USER_DISABLES_BIOMETRICS = "user_disables_biometrics"
    const val USER_LOGOUT = "user_logout"
    const val USER_ENABLES_BIOMETRICS_SIGN_IN = "user_enables_biometrics_sign_in"
    const val USER_POSTPONES_BIOMETRICS_SIGN_IN = "user_postpones_biometrics_sign_in"
    const val USER_SIGN_IN_SUCCESSFULLY_BIOMETRICS = "user_sign_in_successfully_biometrics"
    const val USER_SIGN_IN_UNSUCCESSFULLY_BIOMETRICS = "user_sign_in_unsuccessfully_biometrics"
    const val USER_UNLINKS_ACCOUNT = "user_unlinks_account"
    /**
     * Linking is split by count into first, second and other, so each is its own event name rather
     * than one event with a count property.
     */
    const val USER_LINKS_FIRST_ACCOUNT = "user_links_first_account"
    const val USER_LINKS_SECOND_ACCOUNT = "user_links_second_account"
    const val USER_LINKS_OTHER_ACCOUNT = "user_links_other_account"
    const val USER_SIGN_IN_SUCCESSFULLY = "user_sign_in_successfully"
    const val USER_SIGN_IN_UNSUCCESSFULLY = "user_sign_in_unsuccessfully"
    const val USER_CLICKS_CREATE_ACCOUNT = "user_clicks_create_account"
    const val USER_CLICKS_FORGOT_PASSWORD = "user_clicks_forgot_password"
    const val USER_CLICKS_REMEMBERED_PASSWORD = "user_clicks_remembered_password"
    const val USER_SUCCESSFULLY_SENDS_RESET_CODE = "user_successfully_sends_reset_code"
    const val USER_UNSUCCESSFULLY_SENDS_RESET_CODE = "user_unsuccessfully_sends_reset_code"
    const val USER_CLICKS_RESEND_RESET_CODE = "user_clicks_resend_reset_code"
    const val USER_SUCCESSFULLY_ENTERS_RESET_CODE = "user_successfully_enters_reset_code"
    const val USER_UNSUCCESSFULLY_ENTERS_RESET_CODE = "user_unsuccessfully_enters_reset_code"
    const val USER_SUCCESSFULLY_RESETS_PASSWORD = "user_successfully_resets_password"
    const val USER_UNSUCCESSFULLY_RESETS_PASSWORD = "user_unsuccessfully_resets_password"
    /**
     * Success and failure of the same step are separate names, so a rate needs both counts; for
     * example, 8 correct and 2 wrong passcode entries give 80 percent success.
     */
    const val USER_ENTERS_WRONG_PASSCODE = "user_enters_wrong_passcode"
    const val USER_ENTERS_CORRECT_PASSCODE = "user_enters_correct_passcode"
    const val USER_SUCCESSFULLY_SETS_PASSCODE = "user_successfully_sets_passcode"
    const val USER_UNSUCCESSFULLY_SETS_PASSCODE = "user_unsuccessfully_sets_passcode"
    const val USER_SELECTS_MERCHANT = "user_selects_merchant"
    /**
     * Long names wrap onto a second line only for layout; the string itself contains no line
     * break.
     */
    const val USER_SUCCESSFULLY_ENTERS_VERIFICATION_CODE =
        "user_successfully_enters_verification_code"
    const val USER_UNSUCCESSFULLY_ENTERS_VERIFICATION_CODE =
        "user_unsuccessfully_enters_verification_code"
    const val USER_SUCCESSFULLY_SENDS_VERIFICATION_CODE =
        "user_successfully_sends_verification_code"
    const val USER_UNSUCCESSFULLY_SENDS_VERIFICATION_CODE =
        "user_unsuccessfully_sends_verification_code"
    const val USER_CLICKS_RESEND_OTP = "user_clicks_resend_otp"
    const val USER_ENTERS_OTP_SUCCESSFULLY = "user_enters_otp_successfully"
    const val USER_ENTERS_OTP_UNSUCCESSFULLY = "user_enters_otp_unsuccessfully"
    const val USER_SELECTS_THEME = "user_selects_theme"
    /**
     * Each date filter is its own event for 7 days, 30 days and custom, repeated per screen, so
     * adding a new range needs a new constant for each screen.
     */
    const val USER_FILTERS_CASHFLOW_BY_7_DAYS = "user_filters_cashflow_by_7_days"
    const val USER_FILTERS_CASHFLOW_BY_30_DAYS = "user_filters_cashflow_by_30_days"
    const val USER_FILTERS_CASHFLOW_BY_CUSTOM = "user_filters_cashflow_by_custom"
    const val USER_FILTERS_OVERVIEW_BY_7_DAYS = "user_filters_overview_by_7_days"
    const val USER_FILTERS_OVERVIEW_BY_30_DAYS = "user_filters_overview_by_30_days"
    const val USER_FILTERS_OVERVIEW_BY_CUSTOM = "user_filters_overview_by_custom"
    const val USER_GOES_TO_OVERVIEW_DETAILS = "user_goes_to_overview_details"
    const val USER_FILTERS_OVERVIEW_DETAILS_BY_30_DAYS =
        "user_filters_overview_details_by_30_days"
    const val USER_FILTERS_OVERVIEW_DETAILS_BY_7_DAYS = "user_filters_overview_details_by_7_days"
    const val USER_FILTERS_OVERVIEW_DETAILS_BY_CUSTOM = "user_filters_overview_details_by_custom"
    const val USER_FILTERS_SPENDING_CATEGORIES_BY_30_DAYS =
        "user_filters_spending_categories_by_30_days"
    const val USER_FILTERS_SPENDING_CATEGORIES_BY_7_DAYS =
        "user_filters_spending_categories_by_7_days"
    const val USER_FILTERS_SPENDING_CATEGORIES_BY_CUSTOM =
        "user_filters_spending_categories_by_custom"

    const val USER_FILTERS_SPENDING_BREAKDOWN_DETAILS_BY_30_DAYS =
        "user_filters_spending_breakdown_details_by_30_days"
    const val USER_FILTERS_SPENDING_BREAKDOWN_DETAILS_BY_7_DAYS =
        "user_filters_spending_breakdown_details_by_7_days"
    const val USER_FILTERS_SPENDING_BREAKDOWN_DETAILS_BY_CUSTOM =
        "user_filters_spending_breakdown_details_by_custom"
    const val USER_GOES_TO_SPENDING_CATEGORY_DETAILS = "user_goes_to_spending_category_details"
    const val USER_GOES_TO_CATEGORY_DETAILS = "user_goes_to_category_details"
    const val USER_GOES_TO_CREATE_SUBSCRIPTION = "user_goes_to_create_subscription"
    const val USER_GOES_TO_EDIT_SUBSCRIPTION = "user_goes_to_edit_subscription"
    const val USER_GOES_TO_MANAGE_BUDGET = "user_goes_to_manage_budget"
    const val USER_GOES_TO_BUDGET_CATEGORY_DETAILS = "user_goes_to_budget_category_details"
    const val USER_GOES_TO_SORT_TRANSACTIONS = "user_goes_to_sort_transactions"
    const val USER_GOES_TO_SORT_MANAGE_SUBSCRIPTIONS = "user_goes_to_sort_manage_subscriptions"
    const val USER_SORTS_IN_DEFAULT_CATEGORY = "user_sorts_in_default_category"
    const val USER_SORTS_IN_CUSTOM_CATEGORY = "user_sorts_in_custom_category"
    const val USER_CLICKS_SEARCH = "user_clicks_search"
    const val USER_CREATES_SUBSCRIPTION = "user_creates_subscription"
    const val USER_GOES_TO_MANAGE_CUSTOM_CATEGORY = "user_goes_to_manage_custom_category"
    const val USER_CLICKS_CREATE_CUSTOM_CATEGORY = "user_clicks_create_custom_category"
    const val USER_CLICKS_UNSORTED_TRANSACTION_DATE = "user_clicks_unsorted_transaction_date"
    const val USER_GOES_TO_SECURITY = "user_goes_to_security"
    const val USER_DELETES_CUSTOM_CATEGORY = "user_deletes_custom_category"
    /**
     * New names can go in any region, since the grouping affects only how the file reads.
     */
    const val USER_CLICKS_EMPTY_STATE_SUPPORT = "user_clicks_empty_state_support"
    //endregion

}
