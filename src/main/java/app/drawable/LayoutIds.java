/*
 * Gives each named layout a fixed int identifier through public static fields, read directly as
 * LayoutIds.name; no code here computes, checks or relates the numbers. Values rise strictly with
 * the field names in character-code order, from 2131492892 to 2131493113 with gaps. Each value is
 * larger than every value in ViewIds, so a layout id never coincides with a view id from that
 * class.
 */
package app.drawable;

/**
 * Abstract with no abstract members, constructors or instance state, so it is used only for static
 * access. Any subclass would share these same static fields rather than get its own copies.
 */
public abstract class LayoutIds {
    /**
     * No field is final, so none is a compile-time constant. Readers fetch the current value at
     * run time rather than having it copied in, the names cannot serve as switch case labels, and
     * one assignment anywhere changes the id that every later reader sees.
     */
    public static int activity_common_google_navi = 2131492892;
    public static int activity_district_select = 2131492893;
    /**
     * Plain and _google pairs are separate fields with adjacent values, here 2131492893 and
     * 2131492894. Writing one name where the other was meant still compiles and selects a
     * different id.
     */
    public static int activity_district_select_google = 2131492894;
    public static int activity_grab_order = 2131492895;
    public static int activity_grab_order_detail = 2131492896;
    public static int activity_grab_order_detail_google = 2131492897;
    public static int activity_grab_realtime_order = 2131492898;
    public static int activity_heat_map = 2131492899;
    public static int activity_heat_map_google = 2131492900;
    public static int activity_main = 2131492901;
    public static int activity_mode_setting = 2131492902;
    public static int activity_navi_view = 2131492903;
    public static int activity_order_detail = 2131492904;
    public static int activity_order_detail_google = 2131492905;
    public static int activity_payout_methods = 2131492906;
    public static int activity_process_order = 2131492907;
    public static int activity_web_view = 2131492908;
    /**
     * Values skip from 2131492908 to 2131492913 here, and larger gaps follow, such as 2131492990
     * to 2131493061. An array indexed by id minus 2131492892 would need 222 slots for these 76
     * fields.
     */
    public static int custom_amap_info_window = 2131492913;
    public static int custom_amap_marker_up_window = 2131492914;
    public static int custom_marker_infowindow = 2131492916;
    public static int dialog_advance_order = 2131492932;
    public static int dialog_cancel_order = 2131492933;
    public static int dialog_cancel_order_call = 2131492934;
    public static int dialog_cancel_order_policy = 2131492935;
    public static int dialog_company_select = 2131492936;
    public static int dialog_confirm = 2131492937;
    public static int dialog_country_code = 2131492938;
    public static int dialog_fee_breakdown = 2131492939;
    public static int dialog_heatmap_type_select = 2131492940;
    public static int dialog_login_check = 2131492941;
    public static int dialog_privacy_policy = 2131492942;
    public static int dialog_privacy_policy_no = 2131492943;
    public static int dialog_toast = 2131492944;
    public static int dialog_version_update = 2131492945;
    public static int fragment_current_order = 2131492947;
    public static int fragment_login = 2131492948;
    public static int fragment_login_step_one = 2131492949;
    public static int fragment_login_step_two = 2131492950;
    public static int fragment_login_test = 2131492951;
    public static int fragment_main = 2131492952;
    public static int fragment_main_test = 2131492953;
    public static int fragment_navi_google_view = 2131492954;
    public static int fragment_navi_view = 2131492955;
    public static int fragment_navi_view_test = 2131492956;
    public static int fragment_order_bill_check = 2131492957;
    public static int fragment_order_confirm_google_map = 2131492958;
    public static int fragment_order_confirm_map = 2131492959;
    public static int fragment_order_phone_number_check = 2131492960;
    public static int fragment_order_preview_google_map = 2131492961;
    public static int fragment_order_preview_map = 2131492962;
    public static int fragment_order_seriver_complete = 2131492963;
    public static int fragment_payout_methods = 2131492964;
    public static int fragment_wallet = 2131492965;
    public static int hcloadingdialog = 2131492968;
    public static int item_active_layout = 2131492973;
    public static int item_fee_breakdow = 2131492974;
    public static int item_heatmap_type = 2131492975;
    public static int item_money_base_detail = 2131492976;
    public static int item_money_detail = 2131492977;
    public static int item_order_detail_price_list = 2131492978;
    public static int item_select_layout = 2131492979;
    public static int item_service_order = 2131492980;
    public static int item_service_order_inservice = 2131492981;
    public static int layout_floating_window = 2131492984;
    public static int layout_grab_detail_info = 2131492985;
    public static int layout_process_buttons_v2 = 2131492986;
    public static int layout_process_preview = 2131492987;
    public static int layout_radiobutton = 2131492988;
    public static int layout_service_time = 2131492989;
    public static int layout_toolbar = 2131492990;
    public static int navi_google_custom_bottom_end = 2131493061;
    public static int pickerview_custom_time = 2131493080;
    public static int pickerview_options_custom = 2131493082;
    public static int rv_item = 2131493101;
    public static int service_order_item = 2131493105;
    /**
     * tips_popup_layout holds the largest value here, 2131493113. Adding any two ids from this
     * class exceeds Integer.MAX_VALUE (2147483647) and wraps to a negative int.
     */
    public static int tips_popup_layout = 2131493113;
}
