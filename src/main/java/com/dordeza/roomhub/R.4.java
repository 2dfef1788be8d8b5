package com.dordeza.roomhub;

public final class R {

    public static final class id {
        // aapt resource value: 0x7f0d02a7
        public static final int BEACON_minor = 0x7f0d02a7;
        // aapt resource value: 0x7f0d02a9
        public static final int BEACON_proximity = 0x7f0d02a9;
        // aapt resource value: 0x7f0d02ac
        public static final int BEACON_range = 0x7f0d02ac;
        // aapt resource value: 0x7f0d02aa
        public static final int BEACON_rssi = 0x7f0d02aa;
        // aapt resource value: 0x7f0d02ab
        public static final int BEACON_txpower = 0x7f0d02ab;
        // aapt resource value: 0x7f0d02a5
        public static final int BEACON_uuid = 0x7f0d02a5;
        // aapt resource value: 0x7f0d0136
        public static final int BackLayout = 0x7f0d0136;
        // aapt resource value: 0x7f0d0077
        public static final int IRBrandlist = 0x7f0d0077;
        // aapt resource value: 0x7f0d01b6
        public static final int ItemTitle = 0x7f0d01b6;
        // aapt resource value: 0x7f0d02af
        public static final int UUID = 0x7f0d02af;
        // aapt resource value: 0x7f0d0008
        public static final int about_eql_content = 0x7f0d0008;
        // aapt resource value: 0x7f0d0272
        public static final int ac_schedule_layout = 0x7f0d0272;
        // aapt resource value: 0x7f0d02e3
        public static final int account = 0x7f0d02e3;
        // aapt resource value: 0x7f0d017f
        public static final int accountLayout = 0x7f0d017f;
        // aapt resource value: 0x7f0d02dd
        public static final int action_camera_setting = 0x7f0d02dd;
        // aapt resource value: 0x7f0d018a
        public static final int addAssetLayout = 0x7f0d018a;
        // aapt resource value: 0x7f0d02b0
        public static final int add_button = 0x7f0d02b0;
        // aapt resource value: 0x7f0d02e7
        public static final int add_device = 0x7f0d02e7;
        // aapt resource value: 0x7f0d0002
        public static final int adjust_height = 0x7f0d0002;
        // aapt resource value: 0x7f0d0003
        public static final int adjust_width = 0x7f0d0003;
        // aapt resource value: 0x7f0d00d0
        public static final int advance_notice = 0x7f0d00d0;
        // aapt resource value: 0x7f0d0012
        public static final int air_auto_set = 0x7f0d0012;
        // aapt resource value: 0x7f0d0027
        public static final int air_direction_layout = 0x7f0d0027;
        // aapt resource value: 0x7f0d0019
        public static final int air_fan_speed = 0x7f0d0019;
        // aapt resource value: 0x7f0d001c
        public static final int air_ion_set = 0x7f0d001c;
        // aapt resource value: 0x7f0d000e
        public static final int air_main_layout = 0x7f0d000e;
        // aapt resource value: 0x7f0d0021
        public static final int air_off_layout = 0x7f0d0021;
        // aapt resource value: 0x7f0d0015
        public static final int air_time_set = 0x7f0d0015;
        // aapt resource value: 0x7f0d0017
        public static final int air_time_text = 0x7f0d0017;
        // aapt resource value: 0x7f0d0020
        public static final int air_uv_set = 0x7f0d0020;
        // aapt resource value: 0x7f0d001e
        public static final int air_wind_set = 0x7f0d001e;
        // aapt resource value: 0x7f0d02e8
        public static final int ap_transfer = 0x7f0d02e8;
        // aapt resource value: 0x7f0d00d4
        public static final int asset_image = 0x7f0d00d4;
        // aapt resource value: 0x7f0d00d5
        public static final int asset_title = 0x7f0d00d5;
        // aapt resource value: 0x7f0d00db
        public static final int assets_content = 0x7f0d00db;
        // aapt resource value: 0x7f0d0011
        public static final int auto_layout = 0x7f0d0011;
        // aapt resource value: 0x7f0d0220
        public static final int auto_wifi_bridge_switch = 0x7f0d0220;
        // aapt resource value: 0x7f0d005b
        public static final int backLayout = 0x7f0d005b;
        // aapt resource value: 0x7f0d003b
        public static final int ble_onboarding_resultLayout = 0x7f0d003b;
        // aapt resource value: 0x7f0d003a
        public static final int ble_onboarding_startLayout = 0x7f0d003a;
        // aapt resource value: 0x7f0d00f2
        public static final int ble_scan_list = 0x7f0d00f2;
        // aapt resource value: 0x7f0d02a3
        public static final int block1 = 0x7f0d02a3;
        // aapt resource value: 0x7f0d02ad
        public static final int block2 = 0x7f0d02ad;
        // aapt resource value: 0x7f0d01a7
        public static final int body_flipper = 0x7f0d01a7;
        // aapt resource value: 0x7f0d0068
        public static final int bottomLayout = 0x7f0d0068;
        // aapt resource value: 0x7f0d00fb
        public static final int bp_history_lst = 0x7f0d00fb;
        // aapt resource value: 0x7f0d01ab
        public static final int bpm_content_layout = 0x7f0d01ab;
        // aapt resource value: 0x7f0d01ad
        public static final int bpm_diastolic = 0x7f0d01ad;
        // aapt resource value: 0x7f0d01ae
        public static final int bpm_heart_rate = 0x7f0d01ae;
        // aapt resource value: 0x7f0d01aa
        public static final int bpm_remind_message = 0x7f0d01aa;
        // aapt resource value: 0x7f0d01ac
        public static final int bpm_systolic = 0x7f0d01ac;
        // aapt resource value: 0x7f0d01b7
        public static final int brand = 0x7f0d01b7;
        // aapt resource value: 0x7f0d01bb
        public static final int btn1 = 0x7f0d01bb;
        // aapt resource value: 0x7f0d01bc
        public static final int btn2 = 0x7f0d01bc;
        // aapt resource value: 0x7f0d01b9
        public static final int btnAutoScan = 0x7f0d01b9;
        // aapt resource value: 0x7f0d02cf
        public static final int btnCancel = 0x7f0d02cf;
        // aapt resource value: 0x7f0d0039
        public static final int btnChange = 0x7f0d0039;
        // aapt resource value: 0x7f0d009b
        public static final int btnCheckNow = 0x7f0d009b;
        // aapt resource value: 0x7f0d007c
        public static final int btnClearAll = 0x7f0d007c;
        // aapt resource value: 0x7f0d0043
        public static final int btnConfirm = 0x7f0d0043;
        // aapt resource value: 0x7f0d01e5
        public static final int btnCreateAccount = 0x7f0d01e5;
        // aapt resource value: 0x7f0d01dc
        public static final int btnLogin = 0x7f0d01dc;
        // aapt resource value: 0x7f0d0286
        public static final int btnLogout = 0x7f0d0286;
        // aapt resource value: 0x7f0d007e
        public static final int btnNext = 0x7f0d007e;
        // aapt resource value: 0x7f0d0086
        public static final int btnRestart = 0x7f0d0086;
        // aapt resource value: 0x7f0d01ba
        public static final int btnRetry = 0x7f0d01ba;
        // aapt resource value: 0x7f0d0288
        public static final int btnSearchWifi = 0x7f0d0288;
        // aapt resource value: 0x7f0d0045
        public static final int btnSend = 0x7f0d0045;
        // aapt resource value: 0x7f0d028c
        public static final int btnSignup = 0x7f0d028c;
        // aapt resource value: 0x7f0d01e8
        public static final int btnSkip = 0x7f0d01e8;
        // aapt resource value: 0x7f0d008f
        public static final int btnStartAdd = 0x7f0d008f;
        // aapt resource value: 0x7f0d0139
        public static final int btnStartNow = 0x7f0d0139;
        // aapt resource value: 0x7f0d025a
        public static final int btn_action = 0x7f0d025a;
        // aapt resource value: 0x7f0d00be
        public static final int btn_add_dev = 0x7f0d00be;
        // aapt resource value: 0x7f0d00d8
        public static final int btn_add_electric = 0x7f0d00d8;
        // aapt resource value: 0x7f0d01a5
        public static final int btn_add_healthcare_dev = 0x7f0d01a5;
        // aapt resource value: 0x7f0d0196
        public static final int btn_add_hub = 0x7f0d0196;
        // aapt resource value: 0x7f0d00e9
        public static final int btn_add_people = 0x7f0d00e9;
        // aapt resource value: 0x7f0d026b
        public static final int btn_add_schedule = 0x7f0d026b;
        // aapt resource value: 0x7f0d00fe
        public static final int btn_advance = 0x7f0d00fe;
        // aapt resource value: 0x7f0d01d1
        public static final int btn_agree = 0x7f0d01d1;
        // aapt resource value: 0x7f0d02a1
        public static final int btn_arrow = 0x7f0d02a1;
        // aapt resource value: 0x7f0d000d
        public static final int btn_aut_purifiy = 0x7f0d000d;
        // aapt resource value: 0x7f0d00ce
        public static final int btn_auto = 0x7f0d00ce;
        // aapt resource value: 0x7f0d01af
        public static final int btn_bpm_guide = 0x7f0d01af;
        // aapt resource value: 0x7f0d01a8
        public static final int btn_bpm_guide_skip_comfirm = 0x7f0d01a8;
        // aapt resource value: 0x7f0d006d
        public static final int btn_brand_search = 0x7f0d006d;
        // aapt resource value: 0x7f0d00e8
        public static final int btn_cancel = 0x7f0d00e8;
        // aapt resource value: 0x7f0d02b9
        public static final int btn_ch_higher = 0x7f0d02b9;
        // aapt resource value: 0x7f0d02ba
        public static final int btn_ch_lower = 0x7f0d02ba;
        // aapt resource value: 0x7f0d0181
        public static final int btn_change_pwd = 0x7f0d0181;
        // aapt resource value: 0x7f0d0105
        public static final int btn_check = 0x7f0d0105;
        // aapt resource value: 0x7f0d0219
        public static final int btn_checkNewVersion = 0x7f0d0219;
        // aapt resource value: 0x7f0d00c6
        public static final int btn_clear = 0x7f0d00c6;
        // aapt resource value: 0x7f0d011c
        public static final int btn_close_lamp = 0x7f0d011c;
        // aapt resource value: 0x7f0d0056
        public static final int btn_confirm = 0x7f0d0056;
        // aapt resource value: 0x7f0d0227
        public static final int btn_cooler = 0x7f0d0227;
        // aapt resource value: 0x7f0d0229
        public static final int btn_dehum = 0x7f0d0229;
        // aapt resource value: 0x7f0d0188
        public static final int btn_del = 0x7f0d0188;
        // aapt resource value: 0x7f0d0166
        public static final int btn_delete = 0x7f0d0166;
        // aapt resource value: 0x7f0d01f2
        public static final int btn_delta_higher = 0x7f0d01f2;
        // aapt resource value: 0x7f0d01ef
        public static final int btn_delta_lower = 0x7f0d01ef;
        // aapt resource value: 0x7f0d00d7
        public static final int btn_dfu = 0x7f0d00d7;
        // aapt resource value: 0x7f0d01d0
        public static final int btn_disagree = 0x7f0d01d0;
        // aapt resource value: 0x7f0d016a
        public static final int btn_door_open = 0x7f0d016a;
        // aapt resource value: 0x7f0d016b
        public static final int btn_door_open_too_long = 0x7f0d016b;
        // aapt resource value: 0x7f0d02d8
        public static final int btn_dry = 0x7f0d02d8;
        // aapt resource value: 0x7f0d018d
        public static final int btn_eco = 0x7f0d018d;
        // aapt resource value: 0x7f0d0235
        public static final int btn_electric = 0x7f0d0235;
        // aapt resource value: 0x7f0d0276
        public static final int btn_end_time = 0x7f0d0276;
        // aapt resource value: 0x7f0d022a
        public static final int btn_fan = 0x7f0d022a;
        // aapt resource value: 0x7f0d00cf
        public static final int btn_fix = 0x7f0d00cf;
        // aapt resource value: 0x7f0d0158
        public static final int btn_handle = 0x7f0d0158;
        // aapt resource value: 0x7f0d0228
        public static final int btn_heater = 0x7f0d0228;
        // aapt resource value: 0x7f0d002f
        public static final int btn_higher = 0x7f0d002f;
        // aapt resource value: 0x7f0d00f7
        public static final int btn_history = 0x7f0d00f7;
        // aapt resource value: 0x7f0d018c
        public static final int btn_hum = 0x7f0d018c;
        // aapt resource value: 0x7f0d0026
        public static final int btn_humidity = 0x7f0d0026;
        // aapt resource value: 0x7f0d0024
        public static final int btn_ion = 0x7f0d0024;
        // aapt resource value: 0x7f0d0072
        public static final int btn_keyword_search = 0x7f0d0072;
        // aapt resource value: 0x7f0d0162
        public static final int btn_layout = 0x7f0d0162;
        // aapt resource value: 0x7f0d0103
        public static final int btn_led = 0x7f0d0103;
        // aapt resource value: 0x7f0d0182
        public static final int btn_login = 0x7f0d0182;
        // aapt resource value: 0x7f0d002e
        public static final int btn_lower = 0x7f0d002e;
        // aapt resource value: 0x7f0d01b2
        public static final int btn_menu = 0x7f0d01b2;
        // aapt resource value: 0x7f0d02c1
        public static final int btn_menu_down = 0x7f0d02c1;
        // aapt resource value: 0x7f0d02be
        public static final int btn_menu_left = 0x7f0d02be;
        // aapt resource value: 0x7f0d02bf
        public static final int btn_menu_ok = 0x7f0d02bf;
        // aapt resource value: 0x7f0d02c0
        public static final int btn_menu_right = 0x7f0d02c0;
        // aapt resource value: 0x7f0d02bd
        public static final int btn_menu_up = 0x7f0d02bd;
        // aapt resource value: 0x7f0d0132
        public static final int btn_mic = 0x7f0d0132;
        // aapt resource value: 0x7f0d02b4
        public static final int btn_mute = 0x7f0d02b4;
        // aapt resource value: 0x7f0d0034
        public static final int btn_natural = 0x7f0d0034;
        // aapt resource value: 0x7f0d00b1
        public static final int btn_next = 0x7f0d00b1;
        // aapt resource value: 0x7f0d0145
        public static final int btn_no = 0x7f0d0145;
        // aapt resource value: 0x7f0d0032
        public static final int btn_normal = 0x7f0d0032;
        // aapt resource value: 0x7f0d00c3
        public static final int btn_notice_setting = 0x7f0d00c3;
        // aapt resource value: 0x7f0d027e
        public static final int btn_notify = 0x7f0d027e;
        // aapt resource value: 0x7f0d016c
        public static final int btn_notify_time = 0x7f0d016c;
        // aapt resource value: 0x7f0d0007
        public static final int btn_ok = 0x7f0d0007;
        // aapt resource value: 0x7f0d011d
        public static final int btn_open_lamp = 0x7f0d011d;
        // aapt resource value: 0x7f0d029e
        public static final int btn_page = 0x7f0d029e;
        // aapt resource value: 0x7f0d0187
        public static final int btn_pair = 0x7f0d0187;
        // aapt resource value: 0x7f0d0258
        public static final int btn_people = 0x7f0d0258;
        // aapt resource value: 0x7f0d017e
        public static final int btn_people_ok = 0x7f0d017e;
        // aapt resource value: 0x7f0d01ed
        public static final int btn_people_rename = 0x7f0d01ed;
        // aapt resource value: 0x7f0d0202
        public static final int btn_plug_usage_record = 0x7f0d0202;
        // aapt resource value: 0x7f0d00fd
        public static final int btn_power = 0x7f0d00fd;
        // aapt resource value: 0x7f0d0226
        public static final int btn_reboot = 0x7f0d0226;
        // aapt resource value: 0x7f0d012b
        public static final int btn_record = 0x7f0d012b;
        // aapt resource value: 0x7f0d0216
        public static final int btn_reload = 0x7f0d0216;
        // aapt resource value: 0x7f0d00ee
        public static final int btn_rename = 0x7f0d00ee;
        // aapt resource value: 0x7f0d012c
        public static final int btn_resolution = 0x7f0d012c;
        // aapt resource value: 0x7f0d00fc
        public static final int btn_schedule = 0x7f0d00fc;
        // aapt resource value: 0x7f0d026d
        public static final int btn_schedule_cooler = 0x7f0d026d;
        // aapt resource value: 0x7f0d026f
        public static final int btn_schedule_dehum = 0x7f0d026f;
        // aapt resource value: 0x7f0d0270
        public static final int btn_schedule_fan = 0x7f0d0270;
        // aapt resource value: 0x7f0d026e
        public static final int btn_schedule_heater = 0x7f0d026e;
        // aapt resource value: 0x7f0d00e4
        public static final int btn_select = 0x7f0d00e4;
        // aapt resource value: 0x7f0d00eb
        public static final int btn_selected = 0x7f0d00eb;
        // aapt resource value: 0x7f0d01e2
        public static final int btn_send = 0x7f0d01e2;
        // aapt resource value: 0x7f0d0169
        public static final int btn_setting = 0x7f0d0169;
        // aapt resource value: 0x7f0d029b
        public static final int btn_skip = 0x7f0d029b;
        // aapt resource value: 0x7f0d0033
        public static final int btn_sleep = 0x7f0d0033;
        // aapt resource value: 0x7f0d0130
        public static final int btn_snapshot = 0x7f0d0130;
        // aapt resource value: 0x7f0d02b5
        public static final int btn_source = 0x7f0d02b5;
        // aapt resource value: 0x7f0d0035
        public static final int btn_special = 0x7f0d0035;
        // aapt resource value: 0x7f0d0031
        public static final int btn_speed = 0x7f0d0031;
        // aapt resource value: 0x7f0d00f0
        public static final int btn_start = 0x7f0d00f0;
        // aapt resource value: 0x7f0d0206
        public static final int btn_start_time = 0x7f0d0206;
        // aapt resource value: 0x7f0d0101
        public static final int btn_step = 0x7f0d0101;
        // aapt resource value: 0x7f0d0054
        public static final int btn_success = 0x7f0d0054;
        // aapt resource value: 0x7f0d0144
        public static final int btn_suggest_temp = 0x7f0d0144;
        // aapt resource value: 0x7f0d002b
        public static final int btn_swing = 0x7f0d002b;
        // aapt resource value: 0x7f0d0028
        public static final int btn_swing_auto = 0x7f0d0028;
        // aapt resource value: 0x7f0d0029
        public static final int btn_swing_fix = 0x7f0d0029;
        // aapt resource value: 0x7f0d0191
        public static final int btn_swing_toggle = 0x7f0d0191;
        // aapt resource value: 0x7f0d00ab
        public static final int btn_switch_off = 0x7f0d00ab;
        // aapt resource value: 0x7f0d00ae
        public static final int btn_time_higher = 0x7f0d00ae;
        // aapt resource value: 0x7f0d00ac
        public static final int btn_time_lower = 0x7f0d00ac;
        // aapt resource value: 0x7f0d0225
        public static final int btn_timezone = 0x7f0d0225;
        // aapt resource value: 0x7f0d00c5
        public static final int btn_turn_off = 0x7f0d00c5;
        // aapt resource value: 0x7f0d021d
        public static final int btn_update_time = 0x7f0d021d;
        // aapt resource value: 0x7f0d02b7
        public static final int btn_vol_higher = 0x7f0d02b7;
        // aapt resource value: 0x7f0d02b8
        public static final int btn_vol_lower = 0x7f0d02b8;
        // aapt resource value: 0x7f0d012e
        public static final int btn_volume = 0x7f0d012e;
        // aapt resource value: 0x7f0d0157
        public static final int btn_wait = 0x7f0d0157;
        // aapt resource value: 0x7f0d020b
        public static final int btn_week_fri = 0x7f0d020b;
        // aapt resource value: 0x7f0d0207
        public static final int btn_week_mon = 0x7f0d0207;
        // aapt resource value: 0x7f0d020c
        public static final int btn_week_sat = 0x7f0d020c;
        // aapt resource value: 0x7f0d020d
        public static final int btn_week_sun = 0x7f0d020d;
        // aapt resource value: 0x7f0d020a
        public static final int btn_week_thu = 0x7f0d020a;
        // aapt resource value: 0x7f0d0208
        public static final int btn_week_tue = 0x7f0d0208;
        // aapt resource value: 0x7f0d0209
        public static final int btn_week_wed = 0x7f0d0209;
        // aapt resource value: 0x7f0d0146
        public static final int btn_yes = 0x7f0d0146;
        // aapt resource value: 0x7f0d0102
        public static final int bulb_pair_item_layout = 0x7f0d0102;
        // aapt resource value: 0x7f0d00ed
        public static final int bulb_result_layout = 0x7f0d00ed;
        // aapt resource value: 0x7f0d0271
        public static final int bulb_schedule_layout = 0x7f0d0271;
        // aapt resource value: 0x7f0d00ec
        public static final int bulb_wait_layout = 0x7f0d00ec;
        // aapt resource value: 0x7f0d012d
        public static final int button = 0x7f0d012d;
        // aapt resource value: 0x7f0d015c
        public static final int cb_dfu_item = 0x7f0d015c;
        // aapt resource value: 0x7f0d0006
        public static final int cb_remind = 0x7f0d0006;
        // aapt resource value: 0x7f0d020e
        public static final int cb_repeat = 0x7f0d020e;
        // aapt resource value: 0x7f0d01dd
        public static final int centerLayout = 0x7f0d01dd;
        // aapt resource value: 0x7f0d0037
        public static final int change_wifi_setup_title = 0x7f0d0037;
        // aapt resource value: 0x7f0d0036
        public static final int change_wifi_setup_title_main = 0x7f0d0036;
        // aapt resource value: 0x7f0d01df
        public static final int checkmail_textview = 0x7f0d01df;
        // aapt resource value: 0x7f0d02a2
        public static final int chkDaylightSaving = 0x7f0d02a2;
        // aapt resource value: 0x7f0d0042
        public static final int chkShowPass = 0x7f0d0042;
        // aapt resource value: 0x7f0d0119
        public static final int chkb_selectall = 0x7f0d0119;
        // aapt resource value: 0x7f0d007b
        public static final int clearLayout = 0x7f0d007b;
        // aapt resource value: 0x7f0d02e9
        public static final int close_all_device = 0x7f0d02e9;
        // aapt resource value: 0x7f0d013c
        public static final int configIRBtn = 0x7f0d013c;
        // aapt resource value: 0x7f0d014c
        public static final int confirmLayout = 0x7f0d014c;
        // aapt resource value: 0x7f0d0041
        public static final int confirmPassword = 0x7f0d0041;
        // aapt resource value: 0x7f0d028b
        public static final int confirmPwd = 0x7f0d028b;
        // aapt resource value: 0x7f0d0237
        public static final int conn_status = 0x7f0d0237;
        // aapt resource value: 0x7f0d00b5
        public static final int connect_icon = 0x7f0d00b5;
        // aapt resource value: 0x7f0d0067
        public static final int connect_progress = 0x7f0d0067;
        // aapt resource value: 0x7f0d0085
        public static final int connect_status_number_text = 0x7f0d0085;
        // aapt resource value: 0x7f0d0066
        public static final int connect_status_text = 0x7f0d0066;
        // aapt resource value: 0x7f0d00c0
        public static final int container = 0x7f0d00c0;
        // aapt resource value: 0x7f0d005c
        public static final int contentFragment = 0x7f0d005c;
        // aapt resource value: 0x7f0d00bb
        public static final int contentLayout = 0x7f0d00bb;
        // aapt resource value: 0x7f0d0022
        public static final int controller_bottom = 0x7f0d0022;
        // aapt resource value: 0x7f0d022e
        public static final int controller_dehum = 0x7f0d022e;
        // aapt resource value: 0x7f0d022f
        public static final int controller_fan = 0x7f0d022f;
        // aapt resource value: 0x7f0d022c
        public static final int controller_left_btn = 0x7f0d022c;
        // aapt resource value: 0x7f0d02da
        public static final int controller_menu_settings = 0x7f0d02da;
        // aapt resource value: 0x7f0d0230
        public static final int controller_right_btn = 0x7f0d0230;
        // aapt resource value: 0x7f0d022d
        public static final int controller_temp = 0x7f0d022d;
        // aapt resource value: 0x7f0d01e4
        public static final int createAccountLayout = 0x7f0d01e4;
        // aapt resource value: 0x7f0d019d
        public static final int currentAction_aim = 0x7f0d019d;
        // aapt resource value: 0x7f0d01a1
        public static final int currentAction_connect = 0x7f0d01a1;
        // aapt resource value: 0x7f0d019f
        public static final int currentAction_search = 0x7f0d019f;
        // aapt resource value: 0x7f0d0186
        public static final int custom_button_layout = 0x7f0d0186;
        // aapt resource value: 0x7f0d0163
        public static final int dev_fail_layout = 0x7f0d0163;
        // aapt resource value: 0x7f0d0164
        public static final int dev_not_exist_layout = 0x7f0d0164;
        // aapt resource value: 0x7f0d00bf
        public static final int dev_title = 0x7f0d00bf;
        // aapt resource value: 0x7f0d0260
        public static final int deviceState = 0x7f0d0260;
        // aapt resource value: 0x7f0d021e
        public static final int df_update_time_hint = 0x7f0d021e;
        // aapt resource value: 0x7f0d021a
        public static final int df_update_time_layout = 0x7f0d021a;
        // aapt resource value: 0x7f0d021f
        public static final int df_update_time_warning_layout = 0x7f0d021f;
        // aapt resource value: 0x7f0d015a
        public static final int dfu_asset_icon = 0x7f0d015a;
        // aapt resource value: 0x7f0d0165
        public static final int dfu_btn1 = 0x7f0d0165;
        // aapt resource value: 0x7f0d0167
        public static final int dfu_btn2 = 0x7f0d0167;
        // aapt resource value: 0x7f0d0161
        public static final int dfu_btn_layout = 0x7f0d0161;
        // aapt resource value: 0x7f0d0159
        public static final int dfu_item_layout = 0x7f0d0159;
        // aapt resource value: 0x7f0d0160
        public static final int dfu_lst = 0x7f0d0160;
        // aapt resource value: 0x7f0d015d
        public static final int dfu_status_icon = 0x7f0d015d;
        // aapt resource value: 0x7f0d0117
        public static final int dimmer_seekbar = 0x7f0d0117;
        // aapt resource value: 0x7f0d016f
        public static final int door_flipper = 0x7f0d016f;
        // aapt resource value: 0x7f0d0172
        public static final int door_nav_layout = 0x7f0d0172;
        // aapt resource value: 0x7f0d0173
        public static final int door_next_one = 0x7f0d0173;
        // aapt resource value: 0x7f0d0174
        public static final int door_prev_one = 0x7f0d0174;
        // aapt resource value: 0x7f0d0178
        public static final int door_status_lst = 0x7f0d0178;
        // aapt resource value: 0x7f0d0126
        public static final int double1_texture_view = 0x7f0d0126;
        // aapt resource value: 0x7f0d0241
        public static final int drawer_layout = 0x7f0d0241;
        // aapt resource value: 0x7f0d013b
        public static final int editIRCodeNum = 0x7f0d013b;
        // aapt resource value: 0x7f0d006c
        public static final int edit_brand_search = 0x7f0d006c;
        // aapt resource value: 0x7f0d0071
        public static final int edit_keyword_search = 0x7f0d0071;
        // aapt resource value: 0x7f0d00f1
        public static final int edit_txt_rename = 0x7f0d00f1;
        // aapt resource value: 0x7f0d0234
        public static final int electric_device = 0x7f0d0234;
        // aapt resource value: 0x7f0d0183
        public static final int electric_icon = 0x7f0d0183;
        // aapt resource value: 0x7f0d00c1
        public static final int electric_list = 0x7f0d00c1;
        // aapt resource value: 0x7f0d018b
        public static final int electric_lst = 0x7f0d018b;
        // aapt resource value: 0x7f0d0189
        public static final int electric_title = 0x7f0d0189;
        // aapt resource value: 0x7f0d00ff
        public static final int failItemLayout = 0x7f0d00ff;
        // aapt resource value: 0x7f0d0100
        public static final int fail_msg = 0x7f0d0100;
        // aapt resource value: 0x7f0d02e5
        public static final int feedback = 0x7f0d02e5;
        // aapt resource value: 0x7f0d0127
        public static final int fl_360view = 0x7f0d0127;
        // aapt resource value: 0x7f0d024f
        public static final int frameLayout = 0x7f0d024f;
        // aapt resource value: 0x7f0d02b2
        public static final int grid_func = 0x7f0d02b2;
        // aapt resource value: 0x7f0d02c3
        public static final int grid_numberkey = 0x7f0d02c3;
        // aapt resource value: 0x7f0d02db
        public static final int health_add_device = 0x7f0d02db;
        // aapt resource value: 0x7f0d02dc
        public static final int health_manage_all_devices = 0x7f0d02dc;
        // aapt resource value: 0x7f0d01b0
        public static final int healthcare_dev_image = 0x7f0d01b0;
        // aapt resource value: 0x7f0d01b1
        public static final int healthcare_dev_name = 0x7f0d01b1;
        // aapt resource value: 0x7f0d01a3
        public static final int healthcare_devlist = 0x7f0d01a3;
        // aapt resource value: 0x7f0d01b3
        public static final int healthcare_item_content = 0x7f0d01b3;
        // aapt resource value: 0x7f0d0074
        public static final int hintText = 0x7f0d0074;
        // aapt resource value: 0x7f0d01b8
        public static final int hint_middle = 0x7f0d01b8;
        // aapt resource value: 0x7f0d019a
        public static final int hint_start = 0x7f0d019a;
        // aapt resource value: 0x7f0d01e0
        public static final int hint_textview1 = 0x7f0d01e0;
        // aapt resource value: 0x7f0d01e1
        public static final int hint_textview2 = 0x7f0d01e1;
        // aapt resource value: 0x7f0d007d
        public static final int history_list = 0x7f0d007d;
        // aapt resource value: 0x7f0d0025
        public static final int humidity_layout = 0x7f0d0025;
        // aapt resource value: 0x7f0d0168
        public static final int icn_battery = 0x7f0d0168;
        // aapt resource value: 0x7f0d00b7
        public static final int icon_bulb = 0x7f0d00b7;
        // aapt resource value: 0x7f0d01de
        public static final int imageView = 0x7f0d01de;
        // aapt resource value: 0x7f0d01a9
        public static final int image_bpm_guide_progress = 0x7f0d01a9;
        // aapt resource value: 0x7f0d003e
        public static final int image_guide = 0x7f0d003e;
        // aapt resource value: 0x7f0d003c
        public static final int image_leftBtn = 0x7f0d003c;
        // aapt resource value: 0x7f0d003d
        public static final int image_rightBtn = 0x7f0d003d;
        // aapt resource value: 0x7f0d0121
        public static final int img = 0x7f0d0121;
        // aapt resource value: 0x7f0d00dd
        public static final int imgBack = 0x7f0d00dd;
        // aapt resource value: 0x7f0d01e6
        public static final int imgCreateAccount = 0x7f0d01e6;
        // aapt resource value: 0x7f0d01d6
        public static final int imgHome = 0x7f0d01d6;
        // aapt resource value: 0x7f0d0179
        public static final int imgIcon = 0x7f0d0179;
        // aapt resource value: 0x7f0d0261
        public static final int imgLed = 0x7f0d0261;
        // aapt resource value: 0x7f0d01d3
        public static final int imgLoading = 0x7f0d01d3;
        // aapt resource value: 0x7f0d01b4
        public static final int imgMain = 0x7f0d01b4;
        // aapt resource value: 0x7f0d0279
        public static final int imgRefresh = 0x7f0d0279;
        // aapt resource value: 0x7f0d0262
        public static final int imgRenameOK = 0x7f0d0262;
        // aapt resource value: 0x7f0d0106
        public static final int imgResult = 0x7f0d0106;
        // aapt resource value: 0x7f0d01e9
        public static final int imgSkip = 0x7f0d01e9;
        // aapt resource value: 0x7f0d0287
        public static final int imgWifi = 0x7f0d0287;
        // aapt resource value: 0x7f0d000a
        public static final int img_about_eql_facebook = 0x7f0d000a;
        // aapt resource value: 0x7f0d000b
        public static final int img_about_eql_linkeln = 0x7f0d000b;
        // aapt resource value: 0x7f0d0009
        public static final int img_about_eql_web = 0x7f0d0009;
        // aapt resource value: 0x7f0d0010
        public static final int img_air_quality = 0x7f0d0010;
        // aapt resource value: 0x7f0d0243
        public static final int img_appliance = 0x7f0d0243;
        // aapt resource value: 0x7f0d004c
        public static final int img_asset = 0x7f0d004c;
        // aapt resource value: 0x7f0d0112
        public static final int img_back = 0x7f0d0112;
        // aapt resource value: 0x7f0d00df
        public static final int img_changedevice = 0x7f0d00df;
        // aapt resource value: 0x7f0d011f
        public static final int img_close = 0x7f0d011f;
        // aapt resource value: 0x7f0d00d3
        public static final int img_confirm_icon = 0x7f0d00d3;
        // aapt resource value: 0x7f0d0251
        public static final int img_drawer_profile = 0x7f0d0251;
        // aapt resource value: 0x7f0d02d9
        public static final int img_fun_mode = 0x7f0d02d9;
        // aapt resource value: 0x7f0d0142
        public static final int img_group_control = 0x7f0d0142;
        // aapt resource value: 0x7f0d029a
        public static final int img_guide = 0x7f0d029a;
        // aapt resource value: 0x7f0d0247
        public static final int img_healthcare = 0x7f0d0247;
        // aapt resource value: 0x7f0d007f
        public static final int img_info = 0x7f0d007f;
        // aapt resource value: 0x7f0d02c5
        public static final int img_item = 0x7f0d02c5;
        // aapt resource value: 0x7f0d0113
        public static final int img_lamp = 0x7f0d0113;
        // aapt resource value: 0x7f0d0115
        public static final int img_next = 0x7f0d0115;
        // aapt resource value: 0x7f0d0087
        public static final int img_roomhub = 0x7f0d0087;
        // aapt resource value: 0x7f0d024c
        public static final int img_security = 0x7f0d024c;
        // aapt resource value: 0x7f0d02d3
        public static final int img_wifi_icon = 0x7f0d02d3;
        // aapt resource value: 0x7f0d02d4
        public static final int img_wifi_lock = 0x7f0d02d4;
        // aapt resource value: 0x7f0d0046
        public static final int info_icon = 0x7f0d0046;
        // aapt resource value: 0x7f0d001b
        public static final int ion_layout = 0x7f0d001b;
        // aapt resource value: 0x7f0d0052
        public static final int ipcam_content = 0x7f0d0052;
        // aapt resource value: 0x7f0d0048
        public static final int ipcam_list_view = 0x7f0d0048;
        // aapt resource value: 0x7f0d004e
        public static final int ipcam_name = 0x7f0d004e;
        // aapt resource value: 0x7f0d004f
        public static final int ipcam_rename = 0x7f0d004f;
        // aapt resource value: 0x7f0d0047
        public static final int ipcam_title = 0x7f0d0047;
        // aapt resource value: 0x7f0d004b
        public static final int ipcam_view = 0x7f0d004b;
        // aapt resource value: 0x7f0d0078
        public static final int ir_brandname = 0x7f0d0078;
        // aapt resource value: 0x7f0d019c
        public static final int ir_leaning_hint = 0x7f0d019c;
        // aapt resource value: 0x7f0d0076
        public static final int ir_learning_btn = 0x7f0d0076;
        // aapt resource value: 0x7f0d0075
        public static final int ir_learning_cancel = 0x7f0d0075;
        // aapt resource value: 0x7f0d0073
        public static final int ir_learning_layout = 0x7f0d0073;
        // aapt resource value: 0x7f0d0079
        public static final int ir_modellist = 0x7f0d0079;
        // aapt resource value: 0x7f0d01c6
        public static final int ir_modelname = 0x7f0d01c6;
        // aapt resource value: 0x7f0d005d
        public static final int ir_pair_confirm_layout = 0x7f0d005d;
        // aapt resource value: 0x7f0d0062
        public static final int ir_pair_confirm_noBtn = 0x7f0d0062;
        // aapt resource value: 0x7f0d005f
        public static final int ir_pair_confirm_title = 0x7f0d005f;
        // aapt resource value: 0x7f0d0060
        public static final int ir_pair_confirm_title_2 = 0x7f0d0060;
        // aapt resource value: 0x7f0d0061
        public static final int ir_pair_confirm_yesBtn = 0x7f0d0061;
        // aapt resource value: 0x7f0d01c0
        public static final int ir_pair_count = 0x7f0d01c0;
        // aapt resource value: 0x7f0d01bf
        public static final int ir_pair_found_title = 0x7f0d01bf;
        // aapt resource value: 0x7f0d0063
        public static final int ir_pair_layout = 0x7f0d0063;
        // aapt resource value: 0x7f0d0065
        public static final int ir_pair_progress_layout = 0x7f0d0065;
        // aapt resource value: 0x7f0d006b
        public static final int ir_search_bar1 = 0x7f0d006b;
        // aapt resource value: 0x7f0d0070
        public static final int ir_search_bar2 = 0x7f0d0070;
        // aapt resource value: 0x7f0d006e
        public static final int ir_search_brand = 0x7f0d006e;
        // aapt resource value: 0x7f0d006a
        public static final int ir_search_by_electric_brand = 0x7f0d006a;
        // aapt resource value: 0x7f0d006f
        public static final int ir_search_by_electric_word = 0x7f0d006f;
        // aapt resource value: 0x7f0d0069
        public static final int ir_search_notice = 0x7f0d0069;
        // aapt resource value: 0x7f0d01c9
        public static final int ir_test_mode_text = 0x7f0d01c9;
        // aapt resource value: 0x7f0d01cc
        public static final int ir_test_temp_text = 0x7f0d01cc;
        // aapt resource value: 0x7f0d0064
        public static final int ir_viewFlipper = 0x7f0d0064;
        // aapt resource value: 0x7f0d0059
        public static final int irsearch_hint1 = 0x7f0d0059;
        // aapt resource value: 0x7f0d005a
        public static final int irsearch_hint2 = 0x7f0d005a;
        // aapt resource value: 0x7f0d0058
        public static final int irsearch_large_image = 0x7f0d0058;
        // aapt resource value: 0x7f0d0123
        public static final int item_cb = 0x7f0d0123;
        // aapt resource value: 0x7f0d0122
        public static final int item_tv = 0x7f0d0122;
        // aapt resource value: 0x7f0d013d
        public static final int iv_dehum = 0x7f0d013d;
        // aapt resource value: 0x7f0d013e
        public static final int iv_fan = 0x7f0d013e;
        // aapt resource value: 0x7f0d0124
        public static final int layout = 0x7f0d0124;
        // aapt resource value: 0x7f0d0221
        public static final int layout_change_wifi = 0x7f0d0221;
        // aapt resource value: 0x7f0d01c2
        public static final int leftBtn = 0x7f0d01c2;
        // aapt resource value: 0x7f0d0254
        public static final int left_drawer = 0x7f0d0254;
        // aapt resource value: 0x7f0d01fe
        public static final int line = 0x7f0d01fe;
        // aapt resource value: 0x7f0d0200
        public static final int line_failed = 0x7f0d0200;
        // aapt resource value: 0x7f0d0016
        public static final int linearLayout = 0x7f0d0016;
        // aapt resource value: 0x7f0d01cd
        public static final int linearLayout2 = 0x7f0d01cd;
        // aapt resource value: 0x7f0d0242
        public static final int linear_appliance = 0x7f0d0242;
        // aapt resource value: 0x7f0d0246
        public static final int linear_healthcare = 0x7f0d0246;
        // aapt resource value: 0x7f0d024b
        public static final int linear_security = 0x7f0d024b;
        // aapt resource value: 0x7f0d0138
        public static final int listList = 0x7f0d0138;
        // aapt resource value: 0x7f0d01ce
        public static final int listView = 0x7f0d01ce;
        // aapt resource value: 0x7f0d011a
        public static final int list_lamp = 0x7f0d011a;
        // aapt resource value: 0x7f0d0120
        public static final int ll = 0x7f0d0120;
        // aapt resource value: 0x7f0d01e3
        public static final int llForgetPass = 0x7f0d01e3;
        // aapt resource value: 0x7f0d00dc
        public static final int ll_ActionBar = 0x7f0d00dc;
        // aapt resource value: 0x7f0d02c7
        public static final int ll_Main = 0x7f0d02c7;
        // aapt resource value: 0x7f0d00bd
        public static final int ll_add_dev = 0x7f0d00bd;
        // aapt resource value: 0x7f0d023e
        public static final int ll_add_electric = 0x7f0d023e;
        // aapt resource value: 0x7f0d01a4
        public static final int ll_add_healthcare_dev = 0x7f0d01a4;
        // aapt resource value: 0x7f0d0195
        public static final int ll_add_hub = 0x7f0d0195;
        // aapt resource value: 0x7f0d00e6
        public static final int ll_add_people = 0x7f0d00e6;
        // aapt resource value: 0x7f0d000c
        public static final int ll_advance_setting = 0x7f0d000c;
        // aapt resource value: 0x7f0d020f
        public static final int ll_aq = 0x7f0d020f;
        // aapt resource value: 0x7f0d0214
        public static final int ll_bottom = 0x7f0d0214;
        // aapt resource value: 0x7f0d02b6
        public static final int ll_ch_vol_adjust = 0x7f0d02b6;
        // aapt resource value: 0x7f0d029c
        public static final int ll_desc = 0x7f0d029c;
        // aapt resource value: 0x7f0d0193
        public static final int ll_devlist = 0x7f0d0193;
        // aapt resource value: 0x7f0d0116
        public static final int ll_dimmer_bar = 0x7f0d0116;
        // aapt resource value: 0x7f0d023d
        public static final int ll_electric = 0x7f0d023d;
        // aapt resource value: 0x7f0d0233
        public static final int ll_electric_item = 0x7f0d0233;
        // aapt resource value: 0x7f0d0232
        public static final int ll_electric_list = 0x7f0d0232;
        // aapt resource value: 0x7f0d00c7
        public static final int ll_fan = 0x7f0d00c7;
        // aapt resource value: 0x7f0d00cd
        public static final int ll_fan_toggle = 0x7f0d00cd;
        // aapt resource value: 0x7f0d02b3
        public static final int ll_function = 0x7f0d02b3;
        // aapt resource value: 0x7f0d00af
        public static final int ll_hint = 0x7f0d00af;
        // aapt resource value: 0x7f0d011e
        public static final int ll_info = 0x7f0d011e;
        // aapt resource value: 0x7f0d0111
        public static final int ll_lamp = 0x7f0d0111;
        // aapt resource value: 0x7f0d01d2
        public static final int ll_loading = 0x7f0d01d2;
        // aapt resource value: 0x7f0d0135
        public static final int ll_main = 0x7f0d0135;
        // aapt resource value: 0x7f0d0023
        public static final int ll_mode = 0x7f0d0023;
        // aapt resource value: 0x7f0d023f
        public static final int ll_msg = 0x7f0d023f;
        // aapt resource value: 0x7f0d0053
        public static final int ll_next_btn = 0x7f0d0053;
        // aapt resource value: 0x7f0d00c2
        public static final int ll_notice_setting = 0x7f0d00c2;
        // aapt resource value: 0x7f0d016d
        public static final int ll_page = 0x7f0d016d;
        // aapt resource value: 0x7f0d0263
        public static final int ll_schedule_item = 0x7f0d0263;
        // aapt resource value: 0x7f0d01ea
        public static final int ll_schedule_list = 0x7f0d01ea;
        // aapt resource value: 0x7f0d0204
        public static final int ll_schedule_setting = 0x7f0d0204;
        // aapt resource value: 0x7f0d027c
        public static final int ll_sensor_setting = 0x7f0d027c;
        // aapt resource value: 0x7f0d002c
        public static final int ll_speed = 0x7f0d002c;
        // aapt resource value: 0x7f0d0192
        public static final int ll_speed_switch = 0x7f0d0192;
        // aapt resource value: 0x7f0d029f
        public static final int ll_start = 0x7f0d029f;
        // aapt resource value: 0x7f0d010a
        public static final int ll_status = 0x7f0d010a;
        // aapt resource value: 0x7f0d018f
        public static final int ll_swing = 0x7f0d018f;
        // aapt resource value: 0x7f0d0190
        public static final int ll_swing_toggle = 0x7f0d0190;
        // aapt resource value: 0x7f0d0274
        public static final int ll_temp = 0x7f0d0274;
        // aapt resource value: 0x7f0d00c4
        public static final int ll_timer = 0x7f0d00c4;
        // aapt resource value: 0x7f0d01d9
        public static final int ll_top = 0x7f0d01d9;
        // aapt resource value: 0x7f0d02bb
        public static final int ll_tv_bottommenu = 0x7f0d02bb;
        // aapt resource value: 0x7f0d0211
        public static final int ll_unit = 0x7f0d0211;
        // aapt resource value: 0x7f0d0213
        public static final int ll_update_time = 0x7f0d0213;
        // aapt resource value: 0x7f0d0250
        public static final int llv_left_drawer = 0x7f0d0250;
        // aapt resource value: 0x7f0d0044
        public static final int loginAccount = 0x7f0d0044;
        // aapt resource value: 0x7f0d01da
        public static final int loginPwd = 0x7f0d01da;
        // aapt resource value: 0x7f0d0289
        public static final int loginUserName = 0x7f0d0289;
        // aapt resource value: 0x7f0d0038
        public static final int lstRoomhub = 0x7f0d0038;
        // aapt resource value: 0x7f0d0201
        public static final int lstRoomhubFailed = 0x7f0d0201;
        // aapt resource value: 0x7f0d027a
        public static final int lstWifi = 0x7f0d027a;
        // aapt resource value: 0x7f0d0109
        public static final int lst_bulb = 0x7f0d0109;
        // aapt resource value: 0x7f0d00e5
        public static final int lst_exist = 0x7f0d00e5;
        // aapt resource value: 0x7f0d01eb
        public static final int lst_my_list = 0x7f0d01eb;
        // aapt resource value: 0x7f0d0257
        public static final int lst_share = 0x7f0d0257;
        // aapt resource value: 0x7f0d013f
        public static final int mainLayout = 0x7f0d013f;
        // aapt resource value: 0x7f0d02de
        public static final int menu_ac = 0x7f0d02de;
        // aapt resource value: 0x7f0d02df
        public static final int menu_fan = 0x7f0d02df;
        // aapt resource value: 0x7f0d02e0
        public static final int menu_security = 0x7f0d02e0;
        // aapt resource value: 0x7f0d02e2
        public static final int menu_settings = 0x7f0d02e2;
        // aapt resource value: 0x7f0d02e1
        public static final int menu_smartbutton = 0x7f0d02e1;
        // aapt resource value: 0x7f0d028d
        public static final int message = 0x7f0d028d;
        // aapt resource value: 0x7f0d01c8
        public static final int modeButton = 0x7f0d01c8;
        // aapt resource value: 0x7f0d023b
        public static final int mode_icon = 0x7f0d023b;
        // aapt resource value: 0x7f0d0240
        public static final int mode_icon2 = 0x7f0d0240;
        // aapt resource value: 0x7f0d001a
        public static final int mode_main_layout = 0x7f0d001a;
        // aapt resource value: 0x7f0d0273
        public static final int mode_setting = 0x7f0d0273;
        // aapt resource value: 0x7f0d0088
        public static final int msg_hint1 = 0x7f0d0088;
        // aapt resource value: 0x7f0d0089
        public static final int msg_hint2 = 0x7f0d0089;
        // aapt resource value: 0x7f0d008a
        public static final int msg_hint3 = 0x7f0d008a;
        // aapt resource value: 0x7f0d008b
        public static final int msg_hint4 = 0x7f0d008b;
        // aapt resource value: 0x7f0d0040
        public static final int newPassword = 0x7f0d0040;
        // aapt resource value: 0x7f0d0055
        public static final int new_dev_name = 0x7f0d0055;
        // aapt resource value: 0x7f0d010f
        public static final int next_btn_lyout = 0x7f0d010f;
        // aapt resource value: 0x7f0d028f
        public static final int noBtn = 0x7f0d028f;
        // aapt resource value: 0x7f0d0004
        public static final int none = 0x7f0d0004;
    }
}
