/*
 * Holds int constants sorted by name in character-code order, so uppercase CH_SDK_ names come
 * first, then names starting with an underscore, then lowercase ones. Every value is distinct, and
 * the values rise in declaration order, with gaps between some neighbours. Fields with inline
 * values are compile-time constants, so callers copy them when compiled. Fields assigned in the
 * static block are not, so reading one goes through this class at run time and triggers its
 * initialization. Changing an inline value therefore needs callers recompiled, while a
 * static-block value does not.
 */
package net.melsafen.jhub.resources;

public final class StringResources {
	/**
	 * The CH_SDK_ values rise one apart, with no gaps, from this field through CH_SDK_with.
	 */
	public static final int CH_SDK_Subscription_Day = 2131755008;
	public static final int CH_SDK_Subscription_Month = 2131755009;
	public static final int CH_SDK_Subscription_Month_DayPay = 2131755010;
	public static final int CH_SDK_Subscription_Week = 2131755011;
	public static final int CH_SDK_Subscription_Year = 2131755012;
	public static final int CH_SDK_accept_your_purchase = 2131755013;
	public static final int CH_SDK_and = 2131755014;
	public static final int CH_SDK_billing_unavailable = 2131755015;
	public static final int CH_SDK_buy = 2131755016;
	public static final int CH_SDK_buy_by_IPG = 2131755017;
	public static final int CH_SDK_buy_by_mtn = 2131755018;
	public static final int CH_SDK_buy_done = 2131755019;
	public static final int CH_SDK_cancel = 2131755020;
	public static final int CH_SDK_complete_payment = 2131755021;
	public static final int CH_SDK_continue = 2131755022;
	public static final int CH_SDK_developer_error = 2131755023;
	public static final int CH_SDK_error = 2131755024;
	public static final int CH_SDK_error_number = 2131755025;
	public static final int CH_SDK_failed_connect = 2131755026;
	public static final int CH_SDK_failed_download_401 = 2131755027;
	public static final int CH_SDK_failed_empty_result = 2131755028;
	public static final int CH_SDK_failed_service = 2131755029;
	public static final int CH_SDK_failed_ssl_handshake = 2131755030;
	public static final int CH_SDK_failed_ssl_handshake_time = 2131755031;
	public static final int CH_SDK_failed_temp_down = 2131755032;
	public static final int CH_SDK_invalid_buy_id = 2131755033;
	public static final int CH_SDK_invalid_mobile_no = 2131755034;
	public static final int CH_SDK_invalid_uuid = 2131755035;
	public static final int CH_SDK_irancell_authentication = 2131755036;
	public static final int CH_SDK_is_mandatory = 2131755037;
	public static final int CH_SDK_label_enter_irancell_number = 2131755038;
	public static final int CH_SDK_label_irancell_number = 2131755039;
	public static final int CH_SDK_marketId = 2131755040;
	public static final int CH_SDK_mobile_no = 2131755041;
	public static final int CH_SDK_mtn_verify_code = 2131755042;
	public static final int CH_SDK_must_be_4_letters_at_least = 2131755043;
	public static final int CH_SDK_ok = 2131755044;
	public static final int CH_SDK_permission = 2131755045;
	public static final int CH_SDK_permission_detail = 2131755046;
	public static final int CH_SDK_please_enter_irancell_verify = 2131755047;
	public static final int CH_SDK_price = 2131755048;
	public static final int CH_SDK_renewable = 2131755049;
	public static final int CH_SDK_send_irancell_verify_for = 2131755050;
	public static final int CH_SDK_setting = 2131755051;
	public static final int CH_SDK_sim = 2131755052;
	public static final int CH_SDK_subscription = 2131755053;
	public static final int CH_SDK_success = 2131755054;
	public static final int CH_SDK_t = 2131755055;
	public static final int CH_SDK_username = 2131755056;
	public static final int CH_SDK_will_be_pay_by_mtn = 2131755057;
	public static final int CH_SDK_with = 2131755058;
	/**
	 * These seven blank finals get their values in the static block, continuing directly after
	 * CH_SDK_with.
	 */
	public static final int Subscription_Day;
	public static final int Subscription_Month;
	public static final int Subscription_Month_DayPay;
	public static final int Subscription_Week;
	public static final int Subscription_Year;
	public static final int _is_mandatory;
	public static final int _must_be_4_letters_at_least;
	/**
	 * The abc_ values also rise one apart, continuing directly after _must_be_4_letters_at_least.
	 */
	public static final int abc_action_bar_home_description = 2131755066;
	public static final int abc_action_bar_up_description = 2131755067;
	public static final int abc_action_menu_overflow_description = 2131755068;
	public static final int abc_action_mode_done = 2131755069;
	public static final int abc_activity_chooser_view_see_all = 2131755070;
	public static final int abc_activitychooserview_choose_application = 2131755071;
	public static final int abc_capital_off = 2131755072;
	public static final int abc_capital_on = 2131755073;
	public static final int abc_font_family_body_1_material = 2131755074;
	public static final int abc_font_family_body_2_material = 2131755075;
	public static final int abc_font_family_button_material = 2131755076;
	public static final int abc_font_family_caption_material = 2131755077;
	public static final int abc_font_family_display_1_material = 2131755078;
	public static final int abc_font_family_display_2_material = 2131755079;
	public static final int abc_font_family_display_3_material = 2131755080;
	public static final int abc_font_family_display_4_material = 2131755081;
	public static final int abc_font_family_headline_material = 2131755082;
	public static final int abc_font_family_menu_material = 2131755083;
	public static final int abc_font_family_subhead_material = 2131755084;
	public static final int abc_font_family_title_material = 2131755085;
	public static final int abc_menu_alt_shortcut_label = 2131755086;
	public static final int abc_menu_ctrl_shortcut_label = 2131755087;
	public static final int abc_menu_delete_shortcut_label = 2131755088;
	public static final int abc_menu_enter_shortcut_label = 2131755089;
	public static final int abc_menu_function_shortcut_label = 2131755090;
	public static final int abc_menu_meta_shortcut_label = 2131755091;
	public static final int abc_menu_shift_shortcut_label = 2131755092;
	public static final int abc_menu_space_shortcut_label = 2131755093;
	public static final int abc_menu_sym_shortcut_label = 2131755094;
	public static final int abc_prepend_shortcut_label = 2131755095;
	public static final int abc_search_hint = 2131755096;
	public static final int abc_searchview_description_clear = 2131755097;
	public static final int abc_searchview_description_query = 2131755098;
	public static final int abc_searchview_description_search = 2131755099;
	public static final int abc_searchview_description_submit = 2131755100;
	public static final int abc_searchview_description_voice = 2131755101;
	public static final int abc_shareactionprovider_share_with = 2131755102;
	public static final int abc_shareactionprovider_share_with_application = 2131755103;
	public static final int abc_toolbar_collapse_description = 2131755104;
	/**
	 * From here, unprefixed names mix inline and static-block fields, and values skip numbers
	 * between some neighbours; for example, amount_dotted to app_name jumps by three.
	 */
	public static final int amount;
	public static final int amount_dotted;
	public static final int app_name = 2131755111;
	public static final int billing_unavailable;
	public static final int buy_done;
	public static final int charkhoone_rsa = 2131755129;
	public static final int developer_error;
	public static final int do_pay;
	public static final int enter_irancel_verify_for = 2131755163;
	/**
	 * error and CH_SDK_error are separate constants with different values, as are ok and
	 * CH_SDK_ok, so the two names cannot be swapped for each other.
	 */
	public static final int error;
	public static final int error_number;
	public static final int fail = 2131755206;
	public static final int failed_connect;
	public static final int failed_download_401;
	public static final int failed_empty_result;
	public static final int failed_service;
	public static final int failed_temp_down;
	public static final int invalid_buy_id;
	public static final int invalid_uuid;
	public static final int irancell_authentication = 2131755234;
	public static final int label_enter_irancell_number = 2131755235;
	public static final int loading = 2131755246;
	public static final int marketId;
	public static final int mobile_no;
	public static final int msg_invalid_mobile_no;
	public static final int mtn_verify_code;
	public static final int ok = 2131755271;
	public static final int pay_by_mtn;
	public static final int permission = 2131755285;
	public static final int permission_detail = 2131755286;
	public static final int please_enter_irancel_verify = 2131755289;
	public static final int purchase_failed = 2131755293;
	public static final int renewable;
	public static final int search_menu_title = 2131755299;
	public static final int setting = 2131755303;
	public static final int status_bar_notification_info_overflow = 2131755308;
	public static final int subscription;
	public static final int success;
	public static final int toman = 2131755313;
	public static final int username = 2131755316;
	public static final int with;

	static {
		// Each blank final must be assigned exactly once in this block; leaving one out or
		// assigning one twice fails compilation.
		Subscription_Day = 2131755059;
		Subscription_Month = 2131755060;
		Subscription_Month_DayPay = 2131755061;
		Subscription_Week = 2131755062;
		Subscription_Year = 2131755063;
		_is_mandatory = 2131755064;
		_must_be_4_letters_at_least = 2131755065;
		amount = 2131755107;
		amount_dotted = 2131755108;
		billing_unavailable = 2131755117;
		buy_done = 2131755121;
		developer_error = 2131755154;
		do_pay = 2131755155;
		error = 2131755164;
		error_number = 2131755168;
		// failed_connect through failed_temp_down are five consecutive values, starting one after
		// the inline fail.
		failed_connect = 2131755207;
		failed_download_401 = 2131755208;
		failed_empty_result = 2131755209;
		failed_service = 2131755210;
		failed_temp_down = 2131755211;
		invalid_buy_id = 2131755232;
		invalid_uuid = 2131755233;
		marketId = 2131755252;
		mobile_no = 2131755255;
		msg_invalid_mobile_no = 2131755257;
		mtn_verify_code = 2131755258;
		pay_by_mtn = 2131755284;
		renewable = 2131755298;
		subscription = 2131755309;
		success = 2131755310;
		// with holds the largest value in the class.
		with = 2131755320;
	}
}
