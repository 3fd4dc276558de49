/*
 * Holds a flat table of named integer constants, one per field, with no methods or other state.
 * Each value is one greater than the field above it, running from 2131689472 to 2131689583, so the
 * 112 fields fill one contiguous block with no gaps or repeats. Callers read the fields statically
 * by name. None is final, so any code can reassign one at run time, and later reads then see that
 * value instead of the one written here.
 */
package app.drawable;

/**
 * The class is abstract, so it cannot be instantiated directly; its fields are reached as
 * DrawableIds2.name.
 */
public abstract class DrawableIds2
{
    /**
     * This is the start of the sequence. Inserting a field mid-table while keeping the block
     * gapless means renumbering every field below it.
     */
    public static int back_but=2131689472;
    public static int bg_act_invite=2131689473;
    public static int bg_checkbox_normal=2131689474;
    public static int bg_checkbox_sel=2131689475;
    public static int bg_clear=2131689476;
    public static int bg_location_shadow=2131689477;
    public static int bg_version_update=2131689478;
    public static int car_loading=2131689479;
    public static int close=2131689480;
    public static int driver_icon=2131689481;
    public static int end=2131689482;
    public static int home=2131689483;
    public static int ic_arrow_right_gray=2131689484;
    /**
     * ic_costomer and ic_customer are separate fields with distinct values, 2131689485 and
     * 2131689486, so code naming one never reads the other.
     */
    public static int ic_costomer=2131689485;
    public static int ic_customer=2131689486;
    public static int ic_customer_v2=2131689487;
    public static int ic_jld=2131689488;
    /**
     * Three groups use the same six suffixes in the same order: the ic_launcher_ fields here, the
     * icon_logo_transparent_ fields from 2131689530 and the logo_ fields from 2131689567. A suffix
     * has the same position in each group, so moving from one suffix to the next adds one to the
     * value in every group.
     */
    public static int ic_launcher_bigboss=2131689489;
    public static int ic_launcher_default=2131689490;
    public static int ic_launcher_era=2131689491;
    public static int ic_launcher_jiangnan=2131689492;
    public static int ic_launcher_ozzo=2131689493;
    public static int ic_launcher_xinghui=2131689494;
    public static int ic_mobile=2131689495;
    public static int ic_msg=2131689496;
    public static int ic_order_detail=2131689497;
    public static int ic_phone_passenger=2131689498;
    public static int ic_redpacket=2131689499;
    public static int ic_triangke_right=2131689500;
    public static int icon_act=2131689501;
    public static int icon_active_gift=2131689502;
    public static int icon_add=2131689503;
    /**
     * Each _disable field sits directly after its base name, so the two values of a pair differ by
     * exactly one: 2131689503 and 2131689504 here, and 2131689546 and 2131689547 for icon_reduce.
     */
    public static int icon_add_disable=2131689504;
    public static int icon_arrow_down=2131689505;
    public static int icon_arrow_down_triangle=2131689506;
    public static int icon_arrow_right=2131689507;
    public static int icon_arrow_right_double=2131689508;
    public static int icon_arrow_right_gray=2131689509;
    public static int icon_arrow_up=2131689510;
    public static int icon_back=2131689511;
    public static int icon_cancel=2131689512;
    public static int icon_cancel_new=2131689513;
    public static int icon_change=2131689514;
    public static int icon_ck=2131689515;
    public static int icon_close_black=2131689516;
    public static int icon_copy=2131689517;
    public static int icon_default_banner=2131689518;
    public static int icon_detail=2131689519;
    public static int icon_edit=2131689520;
    public static int icon_end=2131689521;
    public static int icon_fixed_marker=2131689522;
    public static int icon_flag=2131689523;
    public static int icon_flying=2131689524;
    public static int icon_heat_map=2131689525;
    public static int icon_home_phone=2131689526;
    public static int icon_kf=2131689527;
    public static int icon_kj=2131689528;
    public static int icon_location=2131689529;
    public static int icon_logo_transparent_bigboss=2131689530;
    public static int icon_logo_transparent_default=2131689531;
    public static int icon_logo_transparent_era=2131689532;
    public static int icon_logo_transparent_jiangnan=2131689533;
    public static int icon_logo_transparent_ozzo=2131689534;
    public static int icon_logo_transparent_xinghui=2131689535;
    public static int icon_money=2131689536;
    public static int icon_money_new=2131689537;
    public static int icon_normal_car=2131689538;
    public static int icon_phone=2131689539;
    public static int icon_phone_green=2131689540;
    public static int icon_pick=2131689541;
    public static int icon_port=2131689542;
    public static int icon_prv_title=2131689543;
    public static int icon_prv_title_left=2131689544;
    public static int icon_prv_title_right=2131689545;
    public static int icon_reduce=2131689546;
    public static int icon_reduce_disable=2131689547;
    public static int icon_right_black=2131689548;
    public static int icon_selector=2131689549;
    public static int icon_serving=2131689550;
    public static int icon_start=2131689551;
    public static int icon_switch=2131689552;
    public static int icon_taxi=2131689553;
    public static int icon_time=2131689554;
    public static int icon_time_home=2131689555;
    public static int icon_time_home_origin=2131689556;
    public static int icon_time_home_red=2131689557;
    public static int icon_time_new=2131689558;
    public static int icon_tips=2131689559;
    public static int icon_triangle=2131689560;
    public static int icon_vip=2131689561;
    public static int icon_vip_new=2131689562;
    public static int icon_waiting=2131689563;
    public static int icon_warning=2131689564;
    public static int location_car_marker=2131689565;
    public static int location_marker=2131689566;
    public static int logo_bigboss=2131689567;
    public static int logo_default=2131689568;
    public static int logo_era=2131689569;
    public static int logo_jiangnan=2131689570;
    public static int logo_ozzo=2131689571;
    public static int logo_xinghui=2131689572;
    public static int main_bg=2131689573;
    public static int my_order=2131689574;
    public static int navi=2131689575;
    public static int order_car=2131689576;
    public static int order_hall=2131689577;
    /**
     * The selected and unselected pair here, and the sliding_button pair below, also sit in
     * adjacent slots one apart.
     */
    public static int radiobutton_selected=2131689578;
    public static int radiobutton_unselected=2131689579;
    public static int sliding_button_bg=2131689580;
    public static int sliding_button_checked_bg=2131689581;
    public static int start=2131689582;
    /**
     * This is the last field. A field appended after it would take 2131689584 to keep the block
     * contiguous.
     */
    public static int wallet=2131689583;
}
