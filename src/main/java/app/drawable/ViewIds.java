/*
 * Gives each named view an int identifier through public static fields that other code reads as
 * ViewIds.name; nothing here computes, validates or links the numbers. Values rise strictly with
 * the field names in character-code order (digits and uppercase before underscore, underscore
 * before lowercase), from 2131296310 to 2131297617 with many gaps, so no two fields share a
 * number. Every value is below the smallest value in LayoutIds, 2131492892, so a view id here
 * never equals a layout id from that class.
 */
package app.drawable;

/**
 * Like LayoutIds, this is an abstract holder with no abstract members, instance state or methods.
 * The fields are public, static and not final, so they are not compile-time constants, cannot be
 * case labels, and can be reassigned by any code that sees them.
 */
public abstract class ViewIds {
    /**
     * actContent through act_totalPrice are seventeen consecutive values, 2131296310 to
     * 2131296326. The camelCase names sort before the underscore ones only because uppercase
     * letters precede underscore, so actContent and act_contentView are unrelated fields, not two
     * spellings of one id.
     */
    public static int actContent = 2131296310;
    public static int actIncomeToday = 2131296311;
    public static int actItem = 2131296312;
    public static int actName = 2131296313;
    public static int actNew = 2131296314;
    public static int actPeriod = 2131296315;
    public static int actProcess = 2131296316;
    public static int actTime = 2131296317;
    public static int actView = 2131296318;
    public static int act_contentView = 2131296319;
    public static int act_divider = 2131296320;
    public static int act_flag = 2131296321;
    public static int act_get_price = 2131296322;
    public static int act_max_price = 2131296323;
    public static int act_status = 2131296324;
    public static int act_totalDetail = 2131296325;
    public static int act_totalPrice = 2131296326;
    /**
     * action_settings at 2131296348 follows act_totalPrice after a gap of 22. None of the numbers
     * between them belongs to any field here, so looking one of them up by value finds no name in
     * this class.
     */
    public static int action_settings = 2131296348;
    public static int active = 2131296351;
    public static int activeRecyclerView = 2131296352;
    public static int addSubtract = 2131296355;
    public static int additionalDispatchFee = 2131296356;
    public static int address = 2131296357;
    public static int addressLayout = 2131296358;
    /**
     * addressLayout (2131296358) and address_layout (2131296359) differ only in naming style, yet
     * they are distinct fields one apart. Using one where the other was meant still compiles and
     * quietly yields the neighbouring id.
     */
    public static int address_layout = 2131296359;
    public static int back = 2131296398;
    public static int backHomeBtn = 2131296399;
    public static int barrier_price = 2131296405;
    public static int barrier_top = 2131296406;
    public static int base_money_recyclerView = 2131296408;
    public static int bg_blue = 2131296414;
    public static int bg_one = 2131296415;
    public static int bg_tail_view = 2131296416;
    public static int bg_two = 2131296417;
    public static int bg_white = 2131296418;
    public static int bill_check_money = 2131296420;
    public static int bill_check_tips = 2131296421;
    public static int bottom_box = 2131296427;
    public static int bottom_layout = 2131296429;
    public static int boxFixedPrice = 2131296436;
    public static int boxNavi = 2131296437;
    public static int boxPortInfo = 2131296438;
    public static int boxPrivacy = 2131296439;
    public static int boxTips = 2131296440;
    public static int box_flight_info = 2131296441;
    public static int box_port_info = 2131296442;
    public static int box_position = 2131296443;
    public static int box_tips = 2131296444;
    public static int btnBack = 2131296445;
    /**
     * The btn and btn_ families repeat words without sharing values: btnCancel is 2131296446 while
     * btn_cancel is 2131296463, and btnBack is 2131296445 while fbtnBack is 2131296642. Each name
     * must match the exact field wanted.
     */
    public static int btnCancel = 2131296446;
    public static int btnChangePayMethods = 2131296447;
    public static int btnClose = 2131296448;
    public static int btnCountryCode = 2131296449;
    public static int btnGrabOrder = 2131296450;
    public static int btnLogin = 2131296451;
    public static int btnLoginTest = 2131296452;
    public static int btnOrderDetail = 2131296453;
    public static int btnOrderHall = 2131296454;
    public static int btnRetry = 2131296455;
    public static int btnStartNavi = 2131296456;
    public static int btnWebViewRegister = 2131296458;
    public static int btnWebViewTest = 2131296459;
    public static int btnWebViewUser = 2131296460;
    public static int btn_add = 2131296461;
    public static int btn_call = 2131296462;
    public static int btn_cancel = 2131296463;
    public static int btn_continue = 2131296464;
    public static int btn_customer = 2131296465;
    public static int btn_dlg = 2131296466;
    public static int btn_enter = 2131296467;
    public static int btn_grab_Order = 2131296468;
    public static int btn_logout = 2131296469;
    public static int btn_ok = 2131296470;
    public static int btn_permission = 2131296471;
    public static int btn_reduce = 2131296472;
    public static int btn_reset = 2131296473;
    public static int btn_save = 2131296474;
    /**
     * btn_startNavi (2131296475) and btnStartNavi (2131296456) are a further same-words pair, 19
     * apart, with nothing in the code tying one to the other.
     */
    public static int btn_startNavi = 2131296475;
    public static int btn_startOrder = 2131296476;
    public static int btn_startPlay = 2131296477;
    public static int btn_startRecord = 2131296478;
    public static int btn_stopRecord = 2131296479;
    public static int btn_text = 2131296480;
    public static int btn_tixian = 2131296481;
    public static int btn_updateTest = 2131296482;
    public static int btn_weixin = 2131296483;
    /**
     * checkBillContent is 2131296509, 26 above btn_weixin's 2131296483; the numbers in between are
     * held by no field here.
     */
    public static int checkBillContent = 2131296509;
    public static int checkPhonecontent = 2131296510;
    public static int check_box = 2131296511;
    public static int cl_incidentally_box = 2131296516;
    public static int common_navi_fragment = 2131296523;
    public static int confirm_amapView = 2131296528;
    public static int content = 2131296532;
    public static int content2 = 2131296533;
    public static int contentList = 2131296534;
    public static int content_view = 2131296537;
    public static int countryCodeCh = 2131296543;
    public static int countryCodeHk = 2131296544;
    public static int currentServiceOrders = 2131296546;
    /**
     * Time-unit names are scattered by their sort position rather than grouped: day 2131296556,
     * hour 2131296707, min 2131296876, month 2131296893, second 2131297228 and year 2131297617.
     * They cannot be walked as one numeric range.
     */
    public static int day = 2131296556;
    public static int dialogAdvanceConfirmBtn = 2131296572;
    public static int dialog_advance_ignore_btn = 2131296573;
    public static int dialog_advance_info = 2131296574;
    /**
     * dialogAdvanceConfirmBtn uses camelCase while the next three use underscores, yet all four
     * are consecutive, 2131296572 to 2131296575, because the uppercase A sorts before the
     * underscore.
     */
    public static int dialog_advance_map_btn = 2131296575;
    public static int divide = 2131296601;
    public static int driver_icon = 2131296611;
    public static int empty_order_layout = 2131296626;
    public static int end_address = 2131296629;
    public static int fab = 2131296640;
    public static int fbtnBack = 2131296642;
    public static int feeClose = 2131296643;
    public static int finishContinueBtn = 2131296649;
    public static int fixedMarker = 2131296657;
    public static int fragment_container = 2131296666;
    public static int google_mapFragment = 2131296676;
    public static int grabOrderDetailContent = 2131296677;
    public static int grab_back = 2131296678;
    public static int grab_detail_map = 2131296679;
    public static int heatContent = 2131296694;
    /**
     * heatContentGoogle (2131296695) sits directly after heatContent (2131296694) only because the
     * names sort together. google_mapFragment is 2131296676, so there is no fixed offset between a
     * name and its Google-named counterpart.
     */
    public static int heatContentGoogle = 2131296695;
    public static int heatmap = 2131296696;
    public static int home_banner = 2131296703;
    public static int hour = 2131296707;
    public static int icon_end = 2131296710;
    public static int icon_money = 2131296713;
    public static int icon_phone = 2131296715;
    public static int icon_port = 2131296716;
    public static int icon_start = 2131296717;
    public static int icon_time = 2131296718;
    public static int icon_vip = 2131296719;
    public static int income = 2131296731;
    public static int income_tips = 2131296732;
    public static int infoBox = 2131296735;
    public static int item_heatmapType = 2131296742;
    public static int ivGif = 2131296744;
    public static int ivNavi = 2131296745;
    public static int iv_cancel = 2131296746;
    public static int iv_icon = 2131296747;
    public static int iv_slt = 2131296748;
    public static int iv_times_icon = 2131296749;
    public static int landing_content = 2131296753;
    public static int line = 2131296768;
    /**
     * line and line0 to line3 are five consecutive values, 2131296768 to 2131296772. The digit
     * does not count from line itself, since line0 is 2131296769, one above line.
     */
    public static int line0 = 2131296769;
    public static int line1 = 2131296770;
    public static int line2 = 2131296771;
    public static int line3 = 2131296772;
    public static int line_acceptOrderType = 2131296773;
    public static int line_estimatedOrderAmount = 2131296774;
    public static int line_incidentally = 2131296775;
    public static int line_pet = 2131296776;
    public static int line_pickUpDistance = 2131296777;
    public static int line_progress_box = 2131296778;
    public static int line_progress_view = 2131296779;
    /**
     * llPrvDistance (2131296787) is 366 away from prvDistance (2131297153), so the two are
     * unrelated in value even though both names contain PrvDistance.
     */
    public static int llPrvDistance = 2131296787;
    public static int ll_addSubtract = 2131296788;
    public static int ll_legend = 2131296789;
    public static int ll_order_id = 2131296790;
    public static int ll_times = 2131296791;
    /**
     * The login-prefixed fields run unbroken from 2131296801 to 2131296812. loginPhoneNumber and
     * loginStepOnePhoneNumber are separate fields, 2131296801 and 2131296806, so the two are not
     * interchangeable by id.
     */
    public static int loginPhoneNumber = 2131296801;
    public static int loginStepOneCountryCode = 2131296802;
    public static int loginStepOneCountryCodeArrow = 2131296803;
    public static int loginStepOneInputClear = 2131296804;
    public static int loginStepOneNext = 2131296805;
    public static int loginStepOnePhoneNumber = 2131296806;
    public static int loginStepOneTips = 2131296807;
    public static int loginStepOneTitle = 2131296808;
    public static int loginStepTwoTips = 2131296809;
    public static int loginStepTwoTitle = 2131296810;
    public static int loginTitle = 2131296811;
    public static int login_content = 2131296812;
    /**
     * Twenty main-prefixed fields run unbroken from 2131296818 to 2131296837.
     * mainTvInviteActStroke (2131296821) and main_tv_inviteAct (2131296837) repeat the same words
     * at values 16 apart.
     */
    public static int mainRestBtn = 2131296818;
    public static int mainRestBtnBox = 2131296819;
    public static int mainStateBtn = 2131296820;
    public static int mainTvInviteActStroke = 2131296821;
    public static int main_active_right = 2131296822;
    public static int main_active_title = 2131296823;
    public static int main_content = 2131296824;
    public static int main_ll_invite_act = 2131296825;
    public static int main_recent_order = 2131296826;
    public static int main_service_mode = 2131296827;
    public static int main_service_time = 2131296828;
    public static int main_service_time_begin = 2131296829;
    public static int main_service_time_box = 2131296830;
    public static int main_service_time_container = 2131296831;
    public static int main_service_time_end = 2131296832;
    public static int main_service_time_normal = 2131296833;
    public static int main_service_time_tips = 2131296834;
    public static int main_set_service_time = 2131296835;
    public static int main_to = 2131296836;
    public static int main_tv_inviteAct = 2131296837;
    public static int mapFragment_confirm = 2131296839;
    public static int map_view_content = 2131296842;
    public static int mapview = 2131296843;
    public static int market_view_root = 2131296844;
    public static int middle = 2131296874;
    public static int min = 2131296876;
    public static int modelSettingContent = 2131296882;
    /**
     * The money-prefixed fields form an unbroken run of ten, 2131296883 to 2131296892. money_label
     * and money_label2 are one apart, 2131296886 and 2131296887, while tv_MoneyValue2 further down
     * (2131297475) is unrelated to money_value (2131296891).
     */
    public static int money_content_layout = 2131296883;
    public static int money_count = 2131296884;
    public static int money_detail_recyclerView = 2131296885;
    public static int money_label = 2131296886;
    public static int money_label2 = 2131296887;
    public static int money_not_paid_tips = 2131296888;
    public static int money_number = 2131296889;
    public static int money_tips = 2131296890;
    public static int money_value = 2131296891;
    public static int money_waive_switch = 2131296892;
    public static int month = 2131296893;
    public static int my_order = 2131296978;
    public static int my_order_tips = 2131296979;
    public static int naviContent = 2131296990;
    public static int naviFragment = 2131296991;
    public static int naviView = 2131296992;
    public static int navi_content = 2131296993;
    public static int negative_button = 2131297011;
    /**
     * options1 to options3 are 2131297056 to 2131297058, and optionspicker follows at 2131297059
     * because digits sort before lowercase letters. The trailing digit in each name is not an
     * offset stored anywhere.
     */
    public static int options1 = 2131297056;
    public static int options2 = 2131297057;
    public static int options3 = 2131297058;
    public static int optionspicker = 2131297059;
    /**
     * The orderBtn and orderDetail names sort before the order_ names, so orderDetail (2131297065)
     * and order_detail_layout (2131297074) are nine apart and distinct.
     */
    public static int orderBtnDetail = 2131297060;
    public static int orderBtnLocation = 2131297061;
    public static int orderBtns = 2131297062;
    public static int orderBtnsMenu = 2131297063;
    public static int orderBtnsNavi = 2131297064;
    public static int orderDetail = 2131297065;
    public static int order_back = 2131297066;
    public static int order_bill_check_money_content_tips1 = 2131297067;
    public static int order_bill_check_money_content_tips2 = 2131297068;
    public static int order_cancel = 2131297069;
    public static int order_cancel_rule = 2131297070;
    public static int order_change_pay = 2131297071;
    public static int order_cnt = 2131297072;
    public static int order_cnt_tips = 2131297073;
    public static int order_detail_layout = 2131297074;
    public static int order_detail_layout_title = 2131297075;
    public static int order_detail_tips = 2131297076;
    public static int order_detail_title = 2131297077;
    public static int order_detail_title_navi = 2131297078;
    public static int order_down_time = 2131297079;
    public static int order_down_timeout = 2131297080;
    public static int order_hall = 2131297081;
    public static int order_id = 2131297082;
    public static int order_id_tips = 2131297083;
    public static int order_location = 2131297084;
    public static int order_no_price = 2131297085;
    public static int order_price_box = 2131297086;
    public static int order_price_icon = 2131297087;
    public static int order_price_layout = 2131297088;
    public static int order_tips_icon = 2131297089;
    public static int order_total_price = 2131297090;
    public static int order_total_price_unit = 2131297091;
    public static int other = 2131297092;
    public static int pathInfo = 2131297107;
    public static int payMethodContent = 2131297109;
    public static int payout_order_price = 2131297110;
    public static int payout_paid_price = 2131297111;
    public static int payout_price_detail = 2131297112;
    public static int phone_check_tail_tips = 2131297115;
    public static int phone_check_tail_title = 2131297116;
    public static int phone_check_tips = 2131297117;
    public static int phone_view = 2131297118;
    public static int port_name = 2131297130;
    /**
     * positive_button (2131297132) and negative_button (2131297011) are not neighbours: they are
     * 121 apart, since each is placed by its own name. Code that pairs them has to name both
     * fields.
     */
    public static int positive_button = 2131297132;
    public static int preview = 2131297138;
    public static int price_label = 2131297139;
    public static int price_label2 = 2131297140;
    public static int pricingMethod = 2131297141;
    public static int pricingMethod_bg = 2131297142;
    public static int privacy_agreement = 2131297143;
    public static int privacy_audio = 2131297144;
    public static int processPreviewContent = 2131297145;
    public static int processPreviewInfoContent = 2131297146;
    /**
     * The prv-prefixed fields run unbroken from 2131297151 (prvBtnBack) to 2131297160 (prvTop),
     * ten values. prvEndAddress (2131297155) is below prvStarAddress (2131297158) because E sorts
     * before S.
     */
    public static int prvBtnBack = 2131297151;
    public static int prvBtnGrab = 2131297152;
    public static int prvDistance = 2131297153;
    public static int prvDistanceLabel = 2131297154;
    public static int prvEndAddress = 2131297155;
    public static int prvFull = 2131297156;
    public static int prvIncome = 2131297157;
    public static int prvStarAddress = 2131297158;
    public static int prvTitle = 2131297159;
    public static int prvTop = 2131297160;
    public static int region_box = 2131297168;
    public static int region_content = 2131297169;
    public static int region_title = 2131297170;
    public static int resend = 2131297173;
    public static int restBtn = 2131297174;
    public static int route_map = 2131297184;
    public static int rv_acceptOrderType = 2131297188;
    public static int rv_district = 2131297189;
    public static int rv_fee_breakdown = 2131297190;
    public static int rv_heatmapType = 2131297191;
    /**
     * rv_vehicleType is 2131297193, skipping 2131297192 after rv_heatmapType; no field here holds
     * the skipped value.
     */
    public static int rv_vehicleType = 2131297193;
    public static int second = 2131297228;
    /**
     * serversDay (2131297235) and servers_day (2131297238) repeat the same word at values three
     * apart. Like the other camelCase and underscore pairs, they are separate ids.
     */
    public static int serversDay = 2131297235;
    public static int servers_btn_call = 2131297236;
    public static int servers_btn_look = 2131297237;
    public static int servers_day = 2131297238;
    public static int servers_endAddress = 2131297239;
    public static int servers_end_address_box = 2131297240;
    public static int servers_estimatedDistance = 2131297241;
    public static int servers_in_img = 2131297242;
    public static int servers_in_info = 2131297243;
    public static int servers_in_tips = 2131297244;
    public static int servers_in_tips_sub = 2131297245;
    public static int servers_port_name = 2131297246;
    public static int servers_price = 2131297247;
    public static int servers_price_label = 2131297248;
    public static int servers_startAddress = 2131297249;
    public static int servers_startTime = 2131297250;
    public static int servers_time_tips = 2131297251;
    public static int servers_time_tips_box = 2131297252;
    public static int service_btn = 2131297253;
    public static int service_complete_congratulate = 2131297254;
    public static int service_complete_title = 2131297255;
    public static int service_tips = 2131297256;
    public static int service_title = 2131297257;
    public static int service_vip = 2131297258;
    public static int simulateBtn = 2131297272;
    public static int simulate_text = 2131297273;
    public static int slidingButton = 2131297278;
    public static int slidingButtonNavi = 2131297279;
    /**
     * The four number-named smsCode fields do not follow counting order: smsCodeFour 2131297283,
     * smsCodeOne 2131297285, smsCodeThree 2131297286 and smsCodeTwo 2131297287, with smsCodeLayout
     * at 2131297284 between them. Sorting these fields by value gives Four, One, Three, Two rather
     * than One to Four.
     */
    public static int smsCodeFour = 2131297283;
    public static int smsCodeLayout = 2131297284;
    public static int smsCodeOne = 2131297285;
    public static int smsCodeThree = 2131297286;
    public static int smsCodeTwo = 2131297287;
    public static int start_address = 2131297312;
    public static int start_distance = 2131297317;
    public static int start_time = 2131297318;
    public static int statusBar = 2131297321;
    public static int step_end_indicator = 2131297331;
    public static int step_start_bar = 2131297335;
    public static int step_start_indicator = 2131297336;
    public static int step_way_bar = 2131297337;
    public static int step_way_indicator = 2131297338;
    public static int stopNavi = 2131297340;
    public static int sw_OrderTime = 2131297347;
    public static int sw_bargainPrice = 2131297348;
    public static int sw_below = 2131297349;
    public static int sw_incidentally = 2131297350;
    public static int sw_pet = 2131297351;
    /**
     * swipeRefreshLayout (2131297352) and swipe_refresh (2131297353) are adjacent but distinct, so
     * each name reaches only its own id.
     */
    public static int swipeRefreshLayout = 2131297352;
    public static int swipe_refresh = 2131297353;
    public static int teamGroup = 2131297374;
    public static int timepicker = 2131297403;
    public static int title = 2131297404;
    public static int titleBarView = 2131297405;
    public static int title_left = 2131297407;
    public static int title_right = 2131297408;
    public static int toolbar = 2131297411;
    public static int toolbar_layout = 2131297412;
    public static int top_icon = 2131297418;
    public static int tv = 2131297468;
    public static int tvAddress = 2131297469;
    public static int tvOrderNum = 2131297470;
    public static int tvOrderNumTitle = 2131297471;
    public static int tvTips = 2131297472;
    public static int tvVersionName = 2131297474;
    /**
     * tv_MoneyValue2 (2131297475) comes before tv_OrderTime and tv_acceptOrderType because
     * uppercase letters sort ahead of lowercase in the character order that the values follow.
     */
    public static int tv_MoneyValue2 = 2131297475;
    public static int tv_OrderTime = 2131297476;
    public static int tv_acceptOrderType = 2131297477;
    public static int tv_bargainPrice = 2131297478;
    public static int tv_below = 2131297479;
    public static int tv_clickCheck = 2131297480;
    public static int tv_content = 2131297481;
    public static int tv_custom_title = 2131297482;
    public static int tv_driver_state = 2131297483;
    public static int tv_estimatedOrderAmount = 2131297484;
    public static int tv_estimatedOrderAmount_value = 2131297485;
    public static int tv_fee_breakdown_label = 2131297486;
    public static int tv_fee_breakdown_value = 2131297487;
    public static int tv_finish = 2131297488;
    public static int tv_idly_title = 2131297489;
    public static int tv_idly_title_sub = 2131297490;
    public static int tv_idly_warning = 2131297491;
    public static int tv_incidentally = 2131297492;
    public static int tv_info = 2131297493;
    public static int tv_money_base_label = 2131297494;
    public static int tv_money_base_value = 2131297495;
    public static int tv_name = 2131297496;
    /**
     * tv_pet is 2131297498, skipping 2131297497 after tv_name; no field here carries the skipped
     * number.
     */
    public static int tv_pet = 2131297498;
    public static int tv_pickUpDistance = 2131297499;
    public static int tv_pickUpDistance_value = 2131297500;
    public static int tv_port = 2131297501;
    public static int tv_price = 2131297502;
    public static int tv_save_title = 2131297503;
    public static int tv_save_title_sub = 2131297504;
    public static int tv_selected_district = 2131297505;
    public static int tv_serviceTime = 2131297506;
    public static int tv_serviceTime_value = 2131297507;
    public static int tv_snippet = 2131297508;
    public static int tv_starTime = 2131297509;
    public static int tv_times = 2131297510;
    public static int tv_title = 2131297511;
    public static int tv_unit = 2131297512;
    public static int tv_unreadMsgCount = 2131297513;
    public static int user_agreement = 2131297521;
    public static int vw_bg = 2131297537;
    public static int wallet = 2131297538;
    public static int webviewContener = 2131297604;
    /**
     * year holds the largest value in the class, 2131297617, which is 16186030 below
     * Integer.MAX_VALUE (2147483647). Adding any two ids here therefore overflows int and gives a
     * negative result.
     */
    public static int year = 2131297617;
}
