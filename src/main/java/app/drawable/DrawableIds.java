/*
 * Maps drawable resource names to integer IDs held in static, non-final fields of an abstract
 * class, read as DrawableIds.name. A caller hands the int to a drawable lookup such as
 * ContextCompat.getDrawable or View.setBackgroundResource, which resolves it against the packaged
 * resource table. The field's own name and the section comments play no part in that lookup.
 * Because the fields are not final, reads are not inlined, and any assignment changes later reads.
 * For example, after DrawableIds.end = DrawableIds.start, every later read of end gives
 * 2131231655.
 */
package app.drawable;

/**
 * Drawable 资源 ID 常量（R.drawable）。
 *
 * <h3>命名规则</h3>
 * <ul>
 *   <li><b>bg_*</b> — 背景 Drawable</li>
 *   <li><b>ic_*</b> — 图标 Drawable</li>
 *   <li><b>line_*</b> — 分隔线 Drawable</li>
 *   <li><b>sliding_*</b> — 滑动按钮 Drawable</li>
 *   <li><b>drawable_*</b> — 通用功能性 Drawable</li>
 * </ul>
 */
public abstract class DrawableIds {

    // ======== 背景 Drawable ========

    public static int bg_4471ef_round_corners21_5 = 2131230870;
    /**
     * Only the integer reaches the lookup, so a name that differs from the resource it points at
     * still draws that resource; keep name and value in step when editing.
     */
    public static int bg_4471ef_round_corners_8 = 2131230871;
    public static int bg_596380_radius4 = 2131230872;

    // ======== 按钮背景 ========

    public static int bg_999999_radius22 = 2131230873;
    public static int bg_999999_radius24 = 2131230874;
    public static int bg_active_flag_orange = 2131230875;
    public static int bg_active_flag_orange_12 = 2131230876;
    public static int bg_active_flag_pink = 2131230877;
    public static int bg_active_statue_green = 2131230878;
    public static int bg_active_statue_orange = 2131230879;
    /**
     * bg_bill_check_edit and its _normal and _selected variants are three unrelated ints here.
     * Nothing in this class links them, so code that switches look by state must pick the field
     * itself.
     */
    public static int bg_bill_check_edit = 2131230880;
    public static int bg_bill_check_edit_normal = 2131230881;
    public static int bg_bill_check_edit_selected = 2131230882;
    public static int bg_btn_add = 2131230883;
    public static int bg_btn_f3f3f3_24 = 2131230884;
    /** 登录按钮背景 */
    public static int bg_btn_login = 2131230885;
    public static int bg_btn_login_corners_8 = 2131230886;
    public static int bg_btn_login_unable = 2131230887;
    public static int bg_btn_reduce = 2131230888;
    public static int bg_btn_service = 2131230889;
    public static int bg_btn_stroke = 2131230890;
    public static int bg_btn_stroke_1956fc = 2131230891;

    public static int bg_c0ffffff_round_corners_12 = 2131230892;
    public static int bg_checkbox = 2131230893;
    public static int bg_circle_tips = 2131230894;
    public static int bg_dddddd_radius22 = 2131230895;
    public static int bg_dedede_rect = 2131230896;
    public static int bg_dedede_round_corners_6 = 2131230897;
    public static int bg_dialog_advance_f6f6f6 = 2131230898;
    public static int bg_e1e1e1_rect = 2131230899;

    /* 编辑框状态 */
    public static int bg_edit = 2131230900;
    public static int bg_edit_normal = 2131230901;
    public static int bg_edit_selected = 2131230902;

    // ======== 圆角背景 ========

    public static int bg_eff6ff_round_corners_12 = 2131230903;
    public static int bg_f4f6fa_round_corners_12 = 2131230904;
    public static int bg_f6f6f9_round_corners_12 = 2131230905;
    public static int bg_f6f6f9_round_corners_6 = 2131230906;
    public static int bg_f6f7fb_round_corners_12 = 2131230907;
    public static int bg_f7f9fc_round_corners_8 = 2131230908;
    public static int bg_ff3400_circle = 2131230909;
    public static int bg_ff3400_round_corners_7 = 2131230910;
    public static int bg_ffefeb_raduio8 = 2131230911;
    public static int bg_fff7f8fa_6 = 2131230912;
    public static int bg_ffffff_circle = 2131230913;
    public static int bg_ffffff_round_bottom_corners_12 = 2131230914;
    public static int bg_ffffff_round_corners_12 = 2131230915;
    public static int bg_ffffff_round_corners_12_border = 2131230916;
    public static int bg_ffffff_round_corners_16 = 2131230917;
    public static int bg_ffffff_round_corners_24 = 2131230918;
    public static int bg_ffffff_round_corners_6_border = 2131230919;
    public static int bg_ffffff_round_corners_8 = 2131230920;
    public static int bg_ffffff_round_corners_top_12 = 2131230921;
    public static int bg_ffffffff = 2131230922;

    /* 悬浮窗 */
    public static int bg_floating_logo_bottom = 2131230923;
    public static int bg_floating_logo_top = 2131230924;

    // ======== 首页提示背景 ========

    public static int bg_home_tips_blue = 2131230925;
    public static int bg_home_tips_origin = 2131230926;
    public static int bg_home_tips_red = 2131230927;

    public static int bg_login_sms_code = 2131230928;
    public static int bg_map_f5f6f9 = 2131230929;
    public static int bg_map_linear = 2131230930;

    /* 操作按钮 */
    public static int bg_next_click = 2131230931;
    public static int bg_next_click_corners_8 = 2131230932;
    public static int bg_next_click_gray = 2131230933;
    public static int bg_next_click_gray_corners_24 = 2131230934;

    public static int bg_order_dest_address = 2131230935;
    public static int bg_order_detail_title = 2131230936;
    public static int bg_order_detail_title_ffffead5 = 2131230937;
    public static int bg_order_location = 2131230938;
    public static int bg_order_price_info = 2131230939;
    public static int bg_order_slide_button = 2131230940;
    public static int bg_order_sms_code = 2131230941;
    public static int bg_phone_number = 2131230942;
    public static int bg_port_vip_info = 2131230943;
    public static int bg_process_preview_bottom = 2131230944;
    public static int bg_process_preview_top = 2131230945;
    public static int bg_select_radiobutton = 2131230946;
    public static int bg_service_complete = 2131230947;
    public static int bg_service_complete_gradient = 2131230948;
    public static int bg_service_order_vip = 2131230949;
    public static int bg_step_end = 2131230950;
    public static int bg_step_indicator = 2131230951;
    public static int bg_step_start = 2131230952;
    public static int bg_step_way = 2131230953;

    // ======== 图标 ========

    public static int bus = 2131230993;
    public static int car = 2131231000;
    public static int amap_car = 2131230852;
    public static int end = 2131231068;
    /**
     * Fields need not be in numeric order: start (2131231655) sits between end (2131231068) and
     * man (2131231366). Lookups use only the value, so moving or regrouping fields changes nothing
     * at runtime.
     */
    public static int start = 2131231655;
    public static int man = 2131231366;
    /**
     * slt_btn_grab (2131231654) and slt_btn_back_grab (2131231653) are adjacent but distinct IDs;
     * mixing them up still compiles and loads, only with the wrong drawable.
     */
    public static int slt_btn_grab = 2131231654;
    public static int slt_btn_back_grab = 2131231653;
    public static int switch_common_track_selected = 2131231658;
    public static int switch_common_track_unselected = 2131231659;
    public static int switch_thumb = 2131231660;
    public static int switch_track_style = 2131231661;
    /** 分隔线 */
    public static int line_dashed = 2131231349;
    /**
     * line_dashed and line_dashed_vertical hold different IDs (2131231349 and 2131231350), so each
     * divider is chosen solely by which field is read.
     */
    public static int line_dashed_vertical = 2131231350;
    public static int drawable_edit = 2131231059;
    public static int drawable_home_call = 2131231060;
    public static int drawable_home_time = 2131231061;
    /**
     * drawable_home_time and its _origin and _red variants are consecutive IDs from 2131231061 to
     * 2131231063. An off-by-one edit lands on a neighbour and still loads without error; for
     * example, 2131231063 + 1 is drawable_vip.
     */
    public static int drawable_home_time_origin = 2131231062;
    public static int drawable_home_time_red = 2131231063;
    public static int drawable_vip = 2131231064;

    // ======== 滑动按钮 ========

    public static int sliding_button_oval_background_3 = 2131231645;
    /**
     * The eight sliding_* IDs run consecutively from 2131231645 to 2131231652 in field order. A
     * new field given any value in that run would share it with an existing name and load the same
     * drawable.
     */
    public static int sliding_button_oval_background_order = 2131231646;
    public static int sliding_icon_bg = 2131231647;
    public static int sliding_icon_example_3 = 2131231648;
    public static int sliding_rect_background_3 = 2131231649;
    public static int sliding_rect_background_login = 2131231650;
    public static int sliding_rect_background_order = 2131231651;
    public static int sliding_rect_bg = 2131231652;

    // ======== 通用功能 ========

    public static int ic_arrow_forward = 2131231082;
    public static int ic_check_circle = 2131231091;
    /** 启动图标背景 */
    public static int ic_launcher_background = 2131231135;
    /** 启动图标前景 */
    public static int ic_launcher_foreground = 2131231136;
    /** 箭头 */
    public static int icon_arrow_right_black = 2131231317;
    public static int icon_arrow_right_gray = 2131231318;
    public static int icon_tans = 2131231320;
    public static int ic_msg = 2131231278;
    public static int ic_phone_passenger = 2131231283;

    public static int white_rect_background = 2131231702;

    public static int hc_dialog_bg = 2131231079;
    public static int location_marker = 2131231354;
    public static int navi = 2131231587;

    public static int selector_fff7f8fa_ffeff4ff = 2131231643;
    /**
     * svg_arrow_right, icon_arrow_right_black and icon_arrow_right_gray are three separate IDs;
     * which arrow appears depends solely on which field a caller reads.
     */
    public static int svg_arrow_right = 2131231657;
}
