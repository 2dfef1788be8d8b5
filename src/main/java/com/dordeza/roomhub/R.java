package com.dordeza.roomhub;

public final class R {
    public static final class styleable {
        public static final int[] ArcProgress = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973,
                2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981,
                2130771982, 2130771983};
        public static final int ArcProgress_arc_angle = 1;
        public static final int ArcProgress_arc_bottom_text = 11;
        public static final int ArcProgress_arc_bottom_text_size = 12;
        public static final int ArcProgress_arc_checked_margin_left = 14;
        public static final int ArcProgress_arc_checked_margin_top = 15;
        public static final int ArcProgress_arc_finish_check_image = 13;
        public static final int ArcProgress_arc_finished_color = 5;
        public static final int ArcProgress_arc_max = 3;
        public static final int ArcProgress_arc_progress = 0;
        public static final int ArcProgress_arc_stroke_width = 2;
        public static final int ArcProgress_arc_suffix_text = 8;
        public static final int ArcProgress_arc_suffix_text_padding = 10;
        public static final int ArcProgress_arc_suffix_text_size = 9;
        public static final int ArcProgress_arc_text_color = 7;
        public static final int ArcProgress_arc_text_size = 6;
        public static final int ArcProgress_arc_unfinished_color = 4;
        public static final int[] CircleProgress = {2130771984, 2130771985, 2130771986, 2130771987, 2130771988,
                2130771989, 2130771990, 2130771991};
        public static final int CircleProgress_circle_finished_color = 3;
        public static final int CircleProgress_circle_max = 1;
        public static final int CircleProgress_circle_prefix_text = 6;
        public static final int CircleProgress_circle_progress = 0;
        public static final int CircleProgress_circle_suffix_text = 7;
        public static final int CircleProgress_circle_text_color = 5;
        public static final int CircleProgress_circle_text_size = 4;
        public static final int CircleProgress_circle_unfinished_color = 2;
        public static final int[] DonutProgress = {2130771992, 2130771993, 2130771994, 2130771995, 2130771996,
                2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004,
                2130772005, 2130772006, 2130772007};
        public static final int DonutProgress_donut_background_color = 11;
        public static final int DonutProgress_donut_circle_starting_degree = 15;
        public static final int DonutProgress_donut_finished_color = 3;
        public static final int DonutProgress_donut_finished_stroke_width = 4;
        public static final int DonutProgress_donut_inner_bottom_text = 12;
        public static final int DonutProgress_donut_inner_bottom_text_color = 14;
        public static final int DonutProgress_donut_inner_bottom_text_size = 13;
        public static final int DonutProgress_donut_max = 1;
        public static final int DonutProgress_donut_prefix_text = 8;
        public static final int DonutProgress_donut_progress = 0;
        public static final int DonutProgress_donut_suffix_text = 9;
        public static final int DonutProgress_donut_text = 10;
        public static final int DonutProgress_donut_text_color = 7;
        public static final int DonutProgress_donut_text_size = 6;
        public static final int DonutProgress_donut_unfinished_color = 2;
        public static final int DonutProgress_donut_unfinished_stroke_width = 5;
        public static final int[] LoadingImageView = {2130772008, 2130772009, 2130772010};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] Themes = {2130772011, 2130772012, 2130772013};
        public static final int Themes_arcProgressStyle = 2;
        public static final int Themes_circleProgressStyle = 0;
        public static final int Themes_donutProgressStyle = 1;
    }
    public static final class xml {
        public static final int settings_preferences = 2131099648;
        public static final int timezones = 2131099649;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296258;
        public static final int CustomDialog = 2131296259;
        public static final int CustomNumberPickerDialog = 2131296260;
        public static final int CustomProgressBarHorizontal = 2131296261;
        public static final int IRLearningConfirmDialog = 2131296262;
        public static final int MenuSettings = 2131296263;
        public static final int MyActionBar = 2131296264;
        public static final int Theme_DropDownListView = 2131296265;
        public static final int Theme_PopupMenu = 2131296266;
        public static final int Theme_Settings = 2131296267;
        public static final int Theme_SettingsBase = 2131296257;
        public static final int Theme_Settings_ActionBar_TitleTextStyle = 2131296268;
        public static final int bulb_group_checkbox = 2131296269;
        public static final int controller_switch_btn = 2131296270;
        public static final int custom_button_style = 2131296271;
        public static final int dfu_radio_btn = 2131296272;
        public static final int fan_controller_swing_btn = 2131296273;
        public static final int fan_controller_swing_btn_bg = 2131296274;
        public static final int fan_controller_switch_btn = 2131296275;
        public static final int schedule_mode_btn = 2131296276;
        public static final int schedule_setting_week_btn = 2131296277;
        public static final int schedule_time_btn = 2131296278;
        public static final int schedule_week_btn = 2131296279;
    }
    public static final class string {
        public static final int AC_ABILITY_INVALID = 2131165214;
        public static final int AC_ADD_SCHEDULE_FAILURE = 2131165215;
        public static final int AC_ASSET_INFO_INVALID = 2131165216;
        public static final int AC_COMMAND_FAILURE = 2131165217;
        public static final int AC_COMMAND_TIMEOUT = 2131165218;
        public static final int AC_DATA_NOT_FOUND = 2131165219;
        public static final int AC_MODIFY_SCHEDULE_FAILURE = 2131165220;
        public static final int AC_REMOVE_ALL_SCHEDULE_FAILURE = 2131165221;
        public static final int AC_REMOVE_SCHEDULE_FAILURE = 2131165222;
        public static final int ADD_APPLIANCES_FAILURE = 2131165223;
        public static final int ADD_ASSET_UPGRADE_FAILURE = 2131165224;
        public static final int ADD_IFTTT_FAILURE = 2131165225;
        public static final int APPLIANCES_ALREADY_EXISTS = 2131165226;
        public static final int AP_ABILITY_INVALID = 2131165227;
        public static final int AP_ASSET_INFO_INVAILD = 2131165228;
        public static final int AP_AUTO_PURIFIY_FAILURE = 2131165229;
        public static final int AP_COMMAND_FAILURE = 2131165230;
        public static final int AP_COMMAND_TIMEOUT = 2131165231;
        public static final int AP_DATA_NOT_FOUND = 2131165232;
        public static final int ASSET_INFO_NOT_SET = 2131165233;
        public static final int ASSET_PROFILE_INVALID = 2131165234;
        public static final int ASSET_PROFILE_NOT_SET = 2131165235;
        public static final int ASSET_REGISTER_TYPE_DUPLICATE = 2131165236;
        public static final int ASSET_REGISTER_TYPE_ERROR = 2131165237;
        public static final int ASSET_RENAME_FAILURE = 2131165238;
        public static final int AUTO_WIFI_BRIDGE_FAILURE = 2131165239;
        public static final int AccountEmailAuthorized = 2131165240;
        public static final int AccountExist = 2131165241;
        public static final int AccountNotFound = 2131165242;
        public static final int BLE_PAIR_ADD_ASSET_FAILURE = 2131165243;
        public static final int BLE_PAIR_FAILURE = 2131165244;
        public static final int BLE_PAIR_RENAME_FAILURE = 2131165245;
        public static final int BLE_PAIR_SCAN_NO_DATA = 2131165246;
        public static final int BLE_PAIR_SCAN_TIME_OUT = 2131165247;
        public static final int BULB_ADD_SCHEDULE_FAILURE = 2131165248;
        public static final int BULB_ASSET_INFO_INVAILD = 2131165249;
        public static final int BULB_COMMAND_FAILURE = 2131165250;
        public static final int BULB_COMMAND_TIMEOUT = 2131165251;
        public static final int BULB_DATA_NOT_FOUND = 2131165252;
        public static final int BULB_GET_ALL_SCHEDULE_FAILURE = 2131165253;
        public static final int BULB_MODIFY_SCHEDULE_FAILURE = 2131165254;
        public static final int BULB_REMOVE_ALL_SCHEDULE_FAILURE = 2131165255;
        public static final int BULB_REMOVE_SCHEDULE_FAILURE = 2131165256;
        public static final int BroadcastUpdateError = 2131165257;
        public static final int CLOUDAPI_NOT_ALLOWED = 2131165258;
        public static final int CityIdNotFound = 2131165259;
        public static final int CloudNotAddOwnerToFriend = 2131165260;
        public static final int ConfirmCountryCode = 2131165261;
        public static final int ConfirmLevelDistrictCode = 2131165262;
        public static final int ConfirmMD5Code = 2131165263;
        public static final int ConfirmSecondaryDistrictCode = 2131165264;
        public static final int ConfirmVerInfo = 2131165265;
        public static final int ConfirmVerName = 2131165266;
        public static final int ConfirmVerPath = 2131165267;
        public static final int ConnectionError = 2131165268;
        public static final int ConnectionIdFormatError = 2131165269;
        public static final int DELETE_APPLIANCES_FAILURE = 2131165270;
        public static final int DOOR_ASSET_INFO_INVAILD = 2131165271;
        public static final int DOOR_COMMAND_FAILURE = 2131165272;
        public static final int DOOR_COMMAND_TIMEOUT = 2131165273;
        public static final int DOOR_DATA_NOT_FOUND = 2131165274;
        public static final int DeviceHasOwnerAlready = 2131165275;
        public static final int EmailExist = 2131165276;
        public static final int EmailFormatError = 2131165277;
        public static final int EmailNotAuthorized = 2131165278;
        public static final int FAIL_RECOVER_NOT_SET = 2131165279;
        public static final int FAN_ABILITY_INVALID = 2131165280;
        public static final int FAN_ASSET_INFO_INVALID = 2131165281;
        public static final int FAN_COMMAND_FAILURE = 2131165282;
        public static final int FAN_COMMAND_TIMEOUT = 2131165283;
        public static final int FAN_DATA_NOT_FOUND = 2131165284;
        public static final int FBAccessTokenFormatError = 2131165285;
        public static final int FBUserIDFormatError = 2131165286;
        public static final int FUNCTION_NOT_SUPPORTED = 2131165287;
        public static final int FailToGetIntervalTime = 2131165288;
        public static final int FailToGetStartTime = 2131165289;
        public static final int FriendAccountExist = 2131165290;
        public static final int FriendAccountNotExist = 2131165291;
        public static final int GET_ALL_ASSET_UPGRADE_FAILURE = 2131165292;
        public static final int GET_ALL_IFTTT_FAILURE = 2131165293;
        public static final int GET_WIFI_BRIDGE_FAILURE = 2131165294;
        public static final int GetNameInfoError = 2131165295;
        public static final int IPCAM_ASSET_INFO_INVAILD = 2131165296;
        public static final int IPCAM_COMMAND_FAILURE = 2131165297;
        public static final int IPCAM_COMMAND_TIMEOUT = 2131165298;
        public static final int IPCAM_DATA_NOT_FOUND = 2131165299;
        public static final int IR_ADD_CONTROL_DATA_FAILURE = 2131165300;
        public static final int IR_CHECK_DATA_FAILURE = 2131165301;
        public static final int IR_CLEAR_CONTROL_DATA_FAILURE = 2131165302;
        public static final int IR_LEARNING_FAILURE = 2131165303;
        public static final int IR_PAIR_FAILURE = 2131165304;
        public static final int JsonError = 2131165305;
        public static final int MODIFY_ASSET_UPGRADE_FAILURE = 2131165306;
        public static final int MODIFY_IFTTT_FAILURE = 2131165307;
        public static final int MOTION_ASSET_INFO_INVAILD = 2131165308;
        public static final int MOTION_COMMAND_FAILURE = 2131165309;
        public static final int MOTION_COMMAND_TIMEOUT = 2131165310;
        public static final int MOTION_DATA_NOT_FOUND = 2131165311;
        public static final int MQTT_CONNECT_ERROR = 2131165312;
        public static final int NoDeviceInfo = 2131165313;
        public static final int NoGroupId = 2131165314;
        public static final int NoGroupName = 2131165315;
        public static final int NoMaxValue = 2131165316;
        public static final int NoMessageInfo = 2131165317;
        public static final int NoMinValue = 2131165318;
        public static final int NoNotifyInfo = 2131165319;
        public static final int NoPermission = 2131165320;
        public static final int NoStatusInfo = 2131165321;
        public static final int NoSynchronizedData = 2131165322;
        public static final int NoVersionInfo = 2131165323;
        public static final int NoXmppVerifyCode = 2131165324;
        public static final int NotAddYourSelfToFriend = 2131165325;
        public static final int NotDeviceSettingInfo = 2131165326;
        public static final int NotJudgeBehavior = 2131165327;
        public static final int NotJudgeWhoToShare = 2131165328;
        public static final int ONBOARDING_FAILURE = 2131165329;
        public static final int OTA_UPDATE_FAILURE = 2131165330;
        public static final int PLUG_ADD_SCHEDULE_FAILURE = 2131165331;
        public static final int PLUG_ASSET_INFO_INVAILD = 2131165332;
        public static final int PLUG_COMMAND_FAILURE = 2131165333;
        public static final int PLUG_COMMAND_TIMEOUT = 2131165334;
        public static final int PLUG_DATA_NOT_FOUND = 2131165335;
        public static final int PLUG_GET_ALL_SCHEDULE_FAILURE = 2131165336;
        public static final int PLUG_MODIFY_SCHEDULE_FAILURE = 2131165337;
        public static final int PLUG_REMOVE_ALL_SCHEDULE_FAILURE = 2131165338;
        public static final int PLUG_REMOVE_SCHEDULE_FAILURE = 2131165339;
        public static final int PM_ASSET_INFO_INVAILD = 2131165340;
        public static final int PM_COMMAND_FAILURE = 2131165341;
        public static final int PM_RELOAD_TIMEOUT = 2131165342;
        public static final int PageBetween0To50 = 2131165343;
        public static final int PartialSyncDataNotExist = 2131165344;
        public static final int REMOVE_ALL_ASSET_UPGRADE_FAILURE = 2131165345;
        public static final int REMOVE_ALL_IFTTT_FAILURE = 2131165346;
        public static final int REMOVE_ASSET_UPGRADE_FAILURE = 2131165347;
        public static final int REMOVE_IFTTT_FAILURE = 2131165348;
        public static final int ROOMHUB_DATA_NOT_FOUND = 2131165349;
        public static final int ROOMHUB_LED_CONTROL_FAILURE = 2131165350;
        public static final int ROOMHUB_REBOOT_FAILURE = 2131165351;
        public static final int ROOMHUB_RENAME_FAILURE = 2131165352;
        public static final int RoomHubMacAddrIsNotEmpty = 2131165353;
        public static final int SCAN_APPLIANCES_FAILURE = 2131165354;
        public static final int SCAN_ASSET_FAILURE = 2131165355;
        public static final int SCAN_ASSET_NOT_SUPPORTED = 2131165356;
        public static final int SENSOR_HUMIDITY_INVALID = 2131165357;
        public static final int SENSOR_TEMPERATURE_INVALID = 2131165358;
        public static final int SET_DEVICE_INFO_FAILURE = 2131165359;
        public static final int START_ALL_ASSET_UPGRADE_FAILURE = 2131165360;
        public static final int START_UPGRADE_FAILURE = 2131165361;
        public static final int SaveError = 2131165362;
        public static final int Scanning_str = 2131165363;
        public static final int SociaMediaNotSupport = 2131165364;
        public static final int StatusFormatError = 2131165365;
        public static final int TV_ABILITY_INVALID = 2131165366;
        public static final int TV_ASSET_INFO_INVALID = 2131165367;
        public static final int TV_COMMAND_FAILURE = 2131165368;
        public static final int TV_COMMAND_TIMEOUT = 2131165369;
        public static final int TV_DATA_NOT_FOUND = 2131165370;
        public static final int TokenExpired = 2131165371;
        public static final int TokenInvalid = 2131165372;
        public static final int TokenUsed = 2131165373;
        public static final int UUIDFormatError = 2131165374;
        public static final int UnknowError = 2131165375;
        public static final int UserAccountFormatError = 2131165376;
        public static final int UserNameFormatError = 2131165377;
        public static final int UserPWError = 2131165378;
        public static final int UserPWFormatError = 2131165379;
        public static final int User_IDFormatError = 2131165380;
        public static final int VIBRATION_ASSET_INFO_INVAILD = 2131165381;
        public static final int VIBRATION_COMMAND_FAILURE = 2131165382;
        public static final int VIBRATION_COMMAND_TIMEOUT = 2131165383;
        public static final int VIBRATION_DATA_NOT_FOUND = 2131165384;
        public static final int WIFI_PAIR_ADD_ASSET_FAILURE = 2131165385;
        public static final int WIFI_PAIR_FAILURE = 2131165386;
        public static final int WIFI_PAIR_RENAME_FAILURE = 2131165387;
        public static final int WIFI_PAIR_SCAN_NO_DATA = 2131165388;
        public static final int WIFI_PAIR_SCAN_TIME_OUT = 2131165389;
        public static final int abnormal_notice = 2131165390;
        public static final int aboutEQLContent = 2131165391;
        public static final int aboutEQLMore = 2131165392;
        public static final int about_eql_facebook = 2131166377;
        public static final int about_eql_linkedin = 2131166378;
        public static final int about_eql_web = 2131166379;
        public static final int about_this_hub = 2131165393;
        public static final int abouteql = 2131165394;
        public static final int ac_models = 2131165395;
        public static final int ac_na = 2131165396;
        public static final int ac_pairing = 2131165397;
        public static final int ac_toggle_msg = 2131165398;
        public static final int account = 2131165399;
        public static final int account_empty_error_msg = 2131165400;
        public static final int account_format_error_msg = 2131165401;
        public static final int account_not_exist = 2131165402;
        public static final int account_str = 2131165403;
        public static final int add_asset_fail = 2131165404;
        public static final int add_asset_success = 2131165405;
        public static final int add_device = 2131165406;
        public static final int add_electric = 2131165407;
        public static final int add_healthcare_device_title = 2131165408;
        public static final int add_healthcare_device_warning = 2131165409;
        public static final int add_people = 2131165410;
        public static final int add_schedule = 2131165411;
        public static final int add_security_device_warning = 2131165412;
        public static final int advance = 2131165413;
        public static final int advance_door_warning = 2131165414;
        public static final int advance_fix = 2131165415;
        public static final int advance_message = 2131165416;
        public static final int advance_setting = 2131165417;
        public static final int advance_timeoff_clear = 2131165418;
        public static final int advance_warning = 2131165419;
        public static final int aerosol_sensor_title = 2131165420;
        public static final int air_advance_hint = 2131165421;
        public static final int air_auto = 2131165422;
        public static final int air_auto_purifiy = 2131165423;
        public static final int air_auto_purifiy_warning = 2131165424;
        public static final int air_direction = 2131165425;
        public static final int air_mode_normal = 2131165426;
        public static final int air_mode_special = 2131165427;
        public static final int air_nanoe = 2131165428;
        public static final int air_off = 2131165429;
        public static final int air_purifier_function_humidity = 2131165430;
        public static final int air_purifier_title = 2131165431;
        public static final int air_quality = 2131165432;
        public static final int air_quality_danger = 2131165433;
        public static final int air_quality_good = 2131165434;
        public static final int air_quality_normal = 2131165435;
        public static final int air_smart_purifiy = 2131165436;
        public static final int air_time = 2131165437;
        public static final int air_time_hour = 2131165438;
        public static final int air_uv = 2131165439;
        public static final int air_wind = 2131165440;
        public static final int alljoyn_remove = 2131165441;
        public static final int app_error_sucess = 2131165442;
        public static final int app_name = 2131165443;
        public static final int app_notification_title = 2131165444;
        public static final int app_update_message = 2131165445;
        public static final int app_version_info = 2131165446;
        public static final int appliance = 2131165447;
        public static final int appliance_offline = 2131165448;
        public static final int asset_connection_type_string = 2131165449;
        public static final int auth_google_play_services_client_facebook_display_name = 2131166380;
        public static final int auth_google_play_services_client_google_display_name = 2131166381;
        public static final int auto = 2131165450;
        public static final int auto_wifi_bridge = 2131165451;
        public static final int back = 2131165452;
        public static final int bathroom_scales = 2131165453;
        public static final int ble_onboading_end = 2131165454;
        public static final int ble_onboarding_connect = 2131165455;
        public static final int ble_onboarding_desc = 2131165456;
        public static final int ble_onboarding_exit_ongoing_msg = 2131165457;
        public static final int ble_onboarding_exit_scan_msg = 2131165458;
        public static final int ble_onboarding_process = 2131165459;
        public static final int ble_onboarding_title = 2131165460;
        public static final int ble_onboarding_wifi_confirm = 2131165461;
        public static final int ble_onboarding_wifi_on_confirm = 2131165462;
        public static final int ble_pairing_ap_main_desc = 2131165463;
        public static final int ble_pairing_bpm_main_desc = 2131165464;
        public static final int ble_pairing_desc = 2131165465;
        public static final int ble_pairing_door_main_desc = 2131165466;
        public static final int ble_pairing_fail_desc = 2131165467;
        public static final int ble_pairing_fail_title = 2131165468;
        public static final int ble_pairing_main_desc = 2131166382;
        public static final int ble_pairing_mgm_title = 2131165469;
        public static final int ble_pairing_motion_main_desc = 2131165470;
        public static final int ble_pairing_plug_main_desc = 2131165471;
        public static final int ble_pairing_pm25_main_desc = 2131165472;
        public static final int ble_pairing_scan_desc = 2131165473;
        public static final int ir_pairing_mode_dry=0x7f070279;
        public static final int ir_pairing_mode_fan=0x7f07027a;
        public static final int ir_pairing_mute=0x7f07027b;
        public static final int ir_pairing_next=0x7f07027c;
        public static final int ir_pairing_now=0x7f07027d;
        public static final int ir_pairing_open=0x7f07027e;
        public static final int ir_pairing_step=0x7f07027f;
        public static final int ir_pairing_success=0x7f070280;
        public static final int ir_pairing_switch_mode=0x7f070281;
        public static final int ir_pairing_temperature=0x7f070282;
        public static final int ir_pairing_volume=0x7f070283;
        public static final int ir_pairing_warning_message=0x7f070284;
        public static final int ir_pairing_wind_speed=0x7f070285;
        public static final int ir_repairing=0x7f070286;
        public static final int ir_search=0x7f070287;
        public static final int ir_search_appliance_brands=0x7f070288;
        public static final int ir_search_appliance_keyword=0x7f070289;
        public static final int ir_search_brand_list_title=0x7f07028a;
        public static final int ir_search_by_brand=0x7f07028b;
        public static final int ir_search_by_keyword=0x7f07028c;
        public static final int ir_search_electric_model=0x7f07028d;
        public static final int ir_search_fail=0x7f07028e;
        public static final int ir_search_hint1=0x7f07028f;
        public static final int ir_search_hint2=0x7f070290;
        public static final int ir_search_keyword_too_short=0x7f070291;
        public static final int ir_search_model=0x7f070292;
        public static final int ir_search_notice=0x7f070293;
        public static final int ir_search_or=0x7f070294;
        public static final int ir_search_placeholder=0x7f070295;
        public static final int ir_search_title=0x7f070296;
        public static final int ir_searching_now=0x7f070297;
        public static final int ir_temp_dec=0x7f070298;
        public static final int ir_temp_inc=0x7f070299;
        public static final int lan_device_not_support=0x7f07029a;
        public static final int lang_str=0x7f07029b;
        public static final int leave_device=0x7f07029c;
        public static final int leave_hub=0x7f07029d;
        public static final int license_agree=0x7f07029e;
        public static final int license_confirm_message=0x7f07029f;
        public static final int license_disagree=0x7f0702a0;
        public static final int license_title=0x7f0702a1;
        public static final int loading=0x7f0702a2;
        public static final int location_service_disable=0x7f0702a3;
        public static final int location_title=0x7f0702a4;
        public static final int location_title1=0x7f0702a5;
        public static final int location_title2=0x7f0702a6;
        public static final int login_account_hint=0x7f0702a7;
        public static final int login_str=0x7f0702a8;
        public static final int logout_str=0x7f0702a9;
        public static final int main_desc=0x7f0702aa;
        public static final int main_title=0x7f0702ab;
        public static final int manage_all_devices=0x7f0702ac;
        public static final int manage_all_healthcare_devices=0x7f0702ad;
        public static final int manage_healthdevice=0x7f0702ae;
        public static final int manager_device=0x7f0702af;
        public static final int menu_title=0x7f0702b0;
        public static final int mode=0x7f0702b1;
        public static final int model=0x7f0702b2;
        public static final int motion_detect_notify=0x7f0702b3;
        public static final int motion_sensitivity_setting=0x7f0702b4;
        public static final int motion_status=0x7f0702b5;
        public static final int mqtt_reconnect_hint=0x7f0702b6;
        public static final int my_list=0x7f0702b7;
        public static final int need_login_msg=0x7f0702b8;
        public static final int network_connection=0x7f0702b9;
        public static final int network_type_mobile=0x7f0702ba;
        public static final int network_type_wifi=0x7f0702bb;
        public static final int next_day=0x7f0702bc;
        public static final int next_schedule=0x7f0702bd;
        public static final int next_str=0x7f0702be;
        public static final int nick_name_empty_error_msg=0x7f0702bf;
        public static final int no=0x7f0702c0;
        public static final int no_cloud_identity_msg=0x7f0702c1;
        public static final int no_device_found=0x7f0702c2;
        public static final int no_device_message=0x7f0702c3;
        public static final int no_list=0x7f0702c4;
        public static final int no_str=0x7f0702c5;
        public static final int normal_status=0x7f0702c6;
        public static final int not_login_yet=0x7f0702c7;
        public static final int not_remind=0x7f0702c8;
        public static final int notice=0x7f0702c9;
        public static final int notice_custom_delta=0x7f0702ca;
        public static final int notice_custom_time=0x7f0702cb;
        public static final int notice_delta=0x7f0702cc;
        public static final int notice_msg=0x7f0702cd;
        public static final int notice_setting=0x7f0702ce;
        public static final int notice_suggestion_delta=0x7f0702cf;
        public static final int notice_suggestion_time=0x7f0702d0;
        public static final int notice_temp_unit=0x7f0702d1;
        public static final int notice_time=0x7f0702d2;
        public static final int notice_time_unit=0x7f0702d3;
        public static final int notice_warning=0x7f0704c6;
        public static final int noticen_warning=0x7f0702d4;
        public static final int notification_btn_delete=0x7f0702d5;
        public static final int notification_btn_handle=0x7f0702d6;
        public static final int notification_btn_later=0x7f0702d7;
        public static final int notification_debug=0x7f0704c7;
        public static final int notification_delete_all_confirm=0x7f0702d8;
        public static final int notification_delete_confirm=0x7f0702d9;
        public static final int notification_delete_toast=0x7f0702da;
        public static final int notification_delta=0x7f0704c8;
        public static final int notification_invalid=0x7f0704c9;
        public static final int notification_time=0x7f0704ca;
        public static final int notification_time_summy=0x7f0704cb;
        public static final int notification_time_unit=0x7f0704cc;
        public static final int notification_title=0x7f0702db;
        public static final int notification_valid=0x7f0704cd;
        public static final int notify_menu_delete_all=0x7f0702dc;
        public static final int ok=0x7f0702dd;
        public static final int ok_i_know=0x7f0702de;
        public static final int onboarding_desc=0x7f0702df;
        public static final int onboarding_desc_fail=0x7f0702e0;
        public static final int onboarding_desc_skip=0x7f0702e1;
        public static final int onboarding_desc_startadd=0x7f0702e2;
        public static final int onboarding_desc_step1=0x7f0702e3;
        public static final int onboarding_desc_step2=0x7f0702e4;
        public static final int onboarding_desc_step3=0x7f0702e5;
        public static final int onboarding_desc_success=0x7f0702e6;
        public static final int onboarding_desc_title=0x7f0702e7;
        public static final int onboarding_do_reconnect=0x7f0702e8;
        public static final int onboarding_done=0x7f0702e9;
        public static final int onboarding_done_exit_msg=0x7f0702ea;
        public static final int onboarding_done_restore_mobile=0x7f0702eb;
        public static final int onboarding_fail_item_msg=0x7f0702ec;
        public static final int onboarding_go_settings=0x7f0702ed;
        public static final int onboarding_has_fail_to_next=0x7f0702ee;
        public static final int onboarding_ipcam_title=0x7f0702ef;
        public static final int onboarding_progress=0x7f0702f0;
        public static final int onboarding_prompt_msg1=0x7f0702f1;
        public static final int onboarding_prompt_msg2=0x7f0702f2;
        public static final int onboarding_prompt_turn_off_mobile=0x7f0702f3;
        public static final int onboarding_prompt_turn_off_mobile_again=0x7f0702f4;
        public static final int onboarding_reg_to_cloud_fail=0x7f0702f5;
        public static final int onboarding_restart=0x7f0702f6;
        public static final int onboarding_restart_info=0x7f0702f7;
        public static final int onboarding_restart_message_1=0x7f0702f8;
        public static final int onboarding_restart_message_2=0x7f0702f9;
        public static final int onboarding_restart_message_3=0x7f0702fa;
        public static final int onboarding_restart_message_4=0x7f0702fb;
        public static final int onboarding_retry=0x7f0702fc;
        public static final int onboarding_roomhub=0x7f0702fd;
        public static final int onboarding_roomhub_failed=0x7f0702fe;
        public static final int onboarding_roomhub_reconnect=0x7f0702ff;
        public static final int onboarding_roomhub_rename=0x7f070300;
        public static final int onboarding_scan_hint1=0x7f070301;
        public static final int onboarding_scan_hint2=0x7f070302;
        public static final int onboarding_scan_result=0x7f070303;
        public static final int onboarding_scan_start=0x7f070304;
        public static final int onboarding_setup=0x7f070305;
        public static final int onboarding_title=0x7f070306;
        public static final int onboarding_verifying=0x7f070307;
        public static final int onboarding_warning_message=0x7f070308;
        public static final int only_owner_use=0x7f070309;
        public static final int operation_guide=0x7f07030a;
        public static final int or_add_people=0x7f07030b;
        public static final int ota_arrow_check=0x7f07030c;
        public static final int ota_arrow_download=0x7f07030d;
        public static final int ota_arrow_update=0x7f07030e;
        public static final int ota_check_now=0x7f07030f;
        public static final int ota_check_now_manually=0x7f070310;
        public static final int ota_device_not_exist=0x7f070311;
        public static final int ota_device_not_support_remote_ota=0x7f070312;
        public static final int ota_done=0x7f070313;
        public static final int ota_fail=0x7f070314;
        public static final int ota_fail_timeout=0x7f070315;
        public static final int ota_has_no_updates=0x7f070316;
        public static final int ota_hint=0x7f070317;
        public static final int ota_login_hint=0x7f070318;
        public static final int ota_show_latest_version=0x7f070319;
        public static final int ota_title=0x7f07031a;
        public static final int ota_version_check_onprogress=0x7f07031b;
        public static final int password_desc=0x7f07031c;
        public static final int password_len_wrong=0x7f07031d;
        public static final int permission=0x7f07031e;
        public static final int plug_power_switch=0x7f07031f;
        public static final int plug_rename_hint=0x7f070320;
        public static final int plug_start_time=0x7f070321;
        public static final int plug_stop_timer_msg=0x7f070322;
        public static final int plug_switch_off=0x7f070323;
        public static final int plug_switch_on=0x7f070324;
        public static final int plug_timer_hint=0x7f070325;
        public static final int plug_timer_picker_hour=0x7f070326;
        public static final int plug_timer_picker_min=0x7f070327;
        public static final int plug_timer_picker_title=0x7f070328;
        public static final int plug_total_usage_power=0x7f070329;
        public static final int plug_usage_history=0x7f07032a;
        public static final int plug_usage_history_month=0x7f07032b;
        public static final int plug_usage_history_week=0x7f07032c;
        public static final int plug_usage_power_history=0x7f07032d;
        public static final int plug_usage_time=0x7f07032e;
        public static final int plug_usage_timer=0x7f07032f;
        public static final int plug_use_time=0x7f070330;
        public static final int pm25_advance_desc=0x7f070331;
        public static final int pm25_advance_warning_time_title=0x7f070332;
        public static final int pm25_low_batter_alert=0x7f070333;
        public static final int pref_title_ads=0x7f070334;
        public static final int pref_title_location=0x7f070335;
        public static final int pref_title_notification=0x7f070336;
        public static final int pref_title_temp_unit=0x7f070337;
        public static final int pref_title_wifi=0x7f070338;
        public static final int process_str=0x7f070339;
        public static final int processing_str=0x7f07033a;
        public static final int profile_group=0x7f07033b;
        public static final int profile_str=0x7f07033c;
        public static final int prompt_ac_power_on=0x7f07033d;
        public static final int prompt_overlay_permissions=0x7f07033e;
        public static final int prompt_turn_on_bt=0x7f07033f;
        public static final int reading=0x7f070340;
        public static final int rebind_account=0x7f070341;
        public static final int reboot_confirm_msg=0x7f070342;
        public static final int reboot_roomhub=0x7f070343;
        public static final int recommend_temp=0x7f070344;
        public static final int reenter_str=0x7f070345;
        public static final int reload_city=0x7f070346;
        public static final int remind_later=0x7f070347;
        public static final int rename=0x7f070348;
        public static final int rename_title=0x7f070349;
        public static final int reselect_bulb=0x7f07034a;
        public static final int reset_default_user=0x7f07034b;
        public static final int reset_machine=0x7f07034c;
        public static final int room_hub_owner=0x7f07034d;
        public static final int roomhub_share_hint=0x7f07034e;
        public static final int roomhub_warning_msg=0x7f07034f;
        public static final int same_start_end_time=0x7f070350;
        public static final int save=0x7f070351;
        public static final int schedule=0x7f070352;
        public static final int schedule_end=0x7f070353;
        public static final int schedule_start=0x7f070354;
        public static final int schedule_time_warning=0x7f070355;
        public static final int schedule_warning=0x7f070356;
        public static final int schedule_week_fri=0x7f070357;
        public static final int schedule_week_mon=0x7f070358;
        public static final int schedule_week_sat=0x7f070359;
        public static final int schedule_week_sun=0x7f07035a;
        public static final int schedule_week_thu=0x7f07035b;
        public static final int schedule_week_tue=0x7f07035c;
        public static final int schedule_week_wed=0x7f07035d;
        public static final int search_str=0x7f07035e;
        public static final int search_title=0x7f07035f;
        public static final int search_wfi_str=0x7f070360;
        public static final int security=0x7f070361;
        public static final int security_add_device=0x7f070362;
        public static final int security_manager_device=0x7f070363;
        public static final int security_roomhub_list_title=0x7f070364;
        public static final int security_select_space_desc=0x7f070365;
        public static final int security_share_device=0x7f070366;
        public static final int security_str=0x7f070367;
        public static final int select_default_user=0x7f070368;
        public static final int select_machine=0x7f070369;
        public static final int select_to_upgrade=0x7f07036a;
        public static final int self=0x7f07036b;
        public static final int self_not_need_join_list=0x7f07036c;
        public static final int send=0x7f07036d;
        public static final int sensitivity_high=0x7f07036e;
        public static final int sensitivity_higher=0x7f07036f;
        public static final int sensitivity_low=0x7f070370;
        public static final int sensitivity_med=0x7f070371;
        public static final int set_default_user_title=0x7f070372;
        public static final int set_time_already_exist=0x7f070373;
        public static final int set_turn_off_after_hours=0x7f070374;
        public static final int settings=0x7f070375;
        public static final int share_device=0x7f070376;
        public static final int share_device_info=0x7f070377;
        public static final int share_device_list=0x7f070378;
        public static final int share_healthdevice=0x7f070379;
        public static final int share_hub=0x7f07037a;
        public static final int share_info=0x7f07037b;
        public static final int share_leave_device=0x7f07037c;
        public static final int share_leave_device_prompt_message=0x7f07037d;
        public static final int share_list=0x7f07037e;
        public static final int showpass_str=0x7f07037f;
        public static final int signal_str=0x7f070380;
        public static final int signup_email_hint=0x7f070381;
        public static final int signup_str=0x7f070382;
        public static final int skip_guide=0x7f070383;
        public static final int skip_login_use_mobile_msg=0x7f070384;
        public static final int skip_str=0x7f070385;
        public static final int smart_button_add=0x7f070386;
        public static final int smart_button_click=0x7f070387;
        public static final int smart_button_confirm_message=0x7f070388;
        public static final int smart_button_connect_hint=0x7f070389;
        public static final int smart_button_connect_title=0x7f07038a;
        public static final int smart_button_delete=0x7f07038b;
        public static final int smart_button_delete_confirm_msg=0x7f07038c;
        public static final int smart_button_hint=0x7f07038d;
        public static final int smart_button_list=0x7f07038e;
        public static final int smart_button_not_now=0x7f07038f;
        public static final int smart_button_not_set=0x7f070390;
        public static final int smart_button_pairing_title=0x7f070391;
        public static final int smart_button_title=0x7f070392;
        public static final int smart_button_type_control=0x7f070393;
        public static final int smart_button_type_identity=0x7f070394;
        public static final int start_button_name=0x7f070395;
        public static final int start_guide_page_1=0x7f070396;
        public static final int start_guide_page_2=0x7f070397;
        public static final int start_guide_page_3=0x7f070398;
        public static final int start_guide_page_4=0x7f070399;
        public static final int start_time_warning=0x7f07039a;
        public static final int swing=0x7f07039b;
        public static final int sys_gcm_message_title=0x7f07039c;
        public static final int temp_select=0x7f07039d;
        public static final int temperature=0x7f07039e;
        public static final int time_repeat=0x7f07039f;
        public static final int time_setting=0x7f0703a0;
        public static final int time_to=0x7f0703a1;
        public static final int timezone_daylight_saving=0x7f0703a2;
        public static final int timezone_label=0x7f0703a3;
        public static final int timezone_title=0x7f0703a4;
        public static final int timing=0x7f0703a5;
        public static final int title_activity_edit_profile=0x7f0704ce;
        public static final int title_activity_rename=0x7f0704cf;
        public static final int turn_off_after=0x7f0703a6;
        public static final int tv_controller_advance_function=0x7f0703a7;
        public static final int tv_controller_arrow_keyboard=0x7f0703a8;
        public static final int tv_controller_back=0x7f0703a9;
        public static final int tv_controller_channel=0x7f0703aa;
        public static final int tv_controller_function_1=0x7f0703ab;
        public static final int tv_controller_function_10=0x7f0703ac;
        public static final int tv_controller_function_100=0x7f0703ad;
        public static final int tv_controller_function_1001=0x7f0703ae;
        public static final int tv_controller_function_1002=0x7f0703af;
        public static final int tv_controller_function_1003=0x7f0703b0;
        public static final int tv_controller_function_1004=0x7f0703b1;
        public static final int tv_controller_function_1005=0x7f0703b2;
        public static final int tv_controller_function_1006=0x7f0703b3;
        public static final int tv_controller_function_1007=0x7f0703b4;
        public static final int tv_controller_function_1008=0x7f0703b5;
        public static final int tv_controller_function_1009=0x7f0703b6;
        public static final int tv_controller_function_101=0x7f0703b7;
        public static final int tv_controller_function_1010=0x7f0703b8;
        public static final int tv_controller_function_1011=0x7f0703b9;
        public static final int tv_controller_function_1012=0x7f0703ba;
        public static final int tv_controller_function_1013=0x7f0703bb;
        public static final int tv_controller_function_1014=0x7f0703bc;
        public static final int tv_controller_function_1015=0x7f0703bd;
        public static final int tv_controller_function_1016=0x7f0703be;
        public static final int tv_controller_function_1017=0x7f0703bf;
        public static final int tv_controller_function_1018=0x7f0703c0;
        public static final int tv_controller_function_1019=0x7f0703c1;
        public static final int tv_controller_function_102=0x7f0703c2;
        public static final int tv_controller_function_1020=0x7f0703c3;
        public static final int tv_controller_function_1021=0x7f0703c4;
        public static final int tv_controller_function_1022=0x7f0703c5;
        public static final int tv_controller_function_1023=0x7f0703c6;
        public static final int tv_controller_function_1024=0x7f0703c7;
        public static final int tv_controller_function_1025=0x7f0703c8;
        public static final int tv_controller_function_1026=0x7f0703c9;
        public static final int tv_controller_function_1027=0x7f0703ca;
        public static final int tv_controller_function_1028=0x7f0703cb;
        public static final int tv_controller_function_1029=0x7f0703cc;
        public static final int tv_controller_function_103=0x7f0703cd;
        public static final int tv_controller_function_1030=0x7f0703ce;
        public static final int tv_controller_function_1031=0x7f0703cf;
        public static final int tv_controller_function_1032=0x7f0703d0;
        public static final int tv_controller_function_1033=0x7f0703d1;
        public static final int tv_controller_function_1034=0x7f0703d2;
        public static final int tv_controller_function_1035=0x7f0703d3;
        public static final int tv_controller_function_1036=0x7f0703d4;
        public static final int tv_controller_function_1037=0x7f0703d5;
        public static final int tv_controller_function_1038=0x7f0703d6;
        public static final int tv_controller_function_1039=0x7f0703d7;
        public static final int tv_controller_function_104=0x7f0703d8;
        public static final int tv_controller_function_1040=0x7f0703d9;
        public static final int tv_controller_function_1041=0x7f0703da;
        public static final int tv_controller_function_1042=0x7f0703db;
        public static final int tv_controller_function_1043=0x7f0703dc;
        public static final int tv_controller_function_1044=0x7f0703dd;
        public static final int tv_controller_function_1045=0x7f0703de;
        public static final int tv_controller_function_1046=0x7f0703df;
        public static final int tv_controller_function_1047=0x7f0703e0;
        public static final int tv_controller_function_1048=0x7f0703e1;
        public static final int tv_controller_function_1049=0x7f0703e2;
        public static final int tv_controller_function_105=0x7f0703e3;
        public static final int tv_controller_function_1050=0x7f0703e4;
        public static final int tv_controller_function_106=0x7f0703e5;
        public static final int tv_controller_function_11=0x7f0703e6;
        public static final int tv_controller_function_12=0x7f0703e7;
        public static final int tv_controller_function_13=0x7f0703e8;
        public static final int tv_controller_function_14=0x7f0703e9;
        public static final int tv_controller_function_15=0x7f0703ea;
        public static final int tv_controller_function_16=0x7f0703eb;
        public static final int tv_controller_function_17=0x7f0703ec;
        public static final int tv_controller_function_18=0x7f0703ed;
        public static final int tv_controller_function_19=0x7f0703ee;
        public static final int tv_controller_function_2=0x7f0703ef;
        public static final int tv_controller_function_20=0x7f0703f0;
        public static final int tv_controller_function_200=0x7f0703f1;
        public static final int tv_controller_function_201=0x7f0703f2;
        public static final int tv_controller_function_202=0x7f0703f3;
        public static final int tv_controller_function_203=0x7f0703f4;
        public static final int tv_controller_function_204=0x7f0703f5;
        public static final int tv_controller_function_205=0x7f0703f6;
        public static final int tv_controller_function_206=0x7f0703f7;
        public static final int tv_controller_function_207=0x7f0703f8;
        public static final int tv_controller_function_208=0x7f0703f9;
        public static final int tv_controller_function_209=0x7f0703fa;
        public static final int tv_controller_function_21=0x7f0703fb;
        public static final int tv_controller_function_210=0x7f0703fc;
        public static final int tv_controller_function_211=0x7f0703fd;
        public static final int tv_controller_function_212=0x7f0703fe;
        public static final int tv_controller_function_213=0x7f0703ff;
        public static final int tv_controller_function_214=0x7f070400;
        public static final int tv_controller_function_215=0x7f070401;
        public static final int tv_controller_function_216=0x7f070402;
        public static final int tv_controller_function_217=0x7f070403;
        public static final int tv_controller_function_218=0x7f070404;
        public static final int tv_controller_function_219=0x7f070405;
        public static final int tv_controller_function_22=0x7f070406;
        public static final int tv_controller_function_220=0x7f070407;
        public static final int tv_controller_function_221=0x7f070408;
        public static final int tv_controller_function_222=0x7f070409;
        public static final int tv_controller_function_223=0x7f07040a;
        public static final int tv_controller_function_224=0x7f07040b;
        public static final int tv_controller_function_225=0x7f07040c;
        public static final int tv_controller_function_226=0x7f07040d;
        public static final int tv_controller_function_227=0x7f07040e;
        public static final int tv_controller_function_228=0x7f07040f;
        public static final int tv_controller_function_229=0x7f070410;
        public static final int tv_controller_function_23=0x7f070411;
        public static final int tv_controller_function_230=0x7f070412;
        public static final int tv_controller_function_231=0x7f070413;
        public static final int tv_controller_function_232=0x7f070414;
        public static final int tv_controller_function_233=0x7f070415;
        public static final int tv_controller_function_24=0x7f070416;
        public static final int tv_controller_function_25 = 0x7f070417;
        public static final int tv_controller_function_26 = 0x7f070418;
        public static final int tv_controller_function_27 = 0x7f070419;
        public static final int tv_controller_function_28 = 0x7f07041a;
        public static final int tv_controller_function_29 = 0x7f07041b;
        public static final int tv_controller_function_3 = 0x7f07041c;
        public static final int tv_controller_function_30 = 0x7f07041d;
        public static final int tv_controller_function_31 = 0x7f07041e;
        public static final int tv_controller_function_32 = 0x7f07041f;
        public static final int tv_controller_function_33 = 0x7f070420;
        public static final int tv_controller_function_34 = 0x7f070421;
        public static final int tv_controller_function_35 = 0x7f070422;
        public static final int tv_controller_function_36 = 0x7f070423;
        public static final int tv_controller_function_37 = 0x7f070424;
        public static final int tv_controller_function_38 = 0x7f070425;
        public static final int tv_controller_function_4 = 0x7f070426;
        public static final int tv_controller_function_41 = 0x7f070427;
        public static final int tv_controller_function_42 = 0x7f070428;
        public static final int tv_controller_function_43 = 0x7f070429;
        public static final int tv_controller_function_44 = 0x7f07042a;
        public static final int tv_controller_function_45 = 0x7f07042b;
        public static final int tv_controller_function_46 = 0x7f07042c;
        public static final int tv_controller_function_47 = 0x7f07042d;
        public static final int tv_controller_function_48 = 0x7f07042e;
        public static final int tv_controller_function_49 = 0x7f07042f;
        public static final int tv_controller_function_5 = 0x7f070430;
        public static final int tv_controller_function_50 = 0x7f070431;
        public static final int tv_controller_function_51 = 0x7f070432;
        public static final int tv_controller_function_52 = 0x7f070433;
        public static final int tv_controller_function_53 = 0x7f070434;
        public static final int tv_controller_function_54 = 0x7f070435;
        public static final int tv_controller_function_55 = 0x7f070436;
        public static final int tv_controller_function_56 = 0x7f070437;
        public static final int tv_controller_function_58 = 0x7f070438;
        public static final int tv_controller_function_59 = 0x7f070439;
        public static final int tv_controller_function_6 = 0x7f07043a;
        public static final int tv_controller_function_60 = 0x7f07043b;
        public static final int tv_controller_function_61 = 0x7f07043c;
        public static final int tv_controller_function_62 = 0x7f07043d;
        public static final int tv_controller_function_63 = 0x7f07043e;
        public static final int tv_controller_function_64 = 0x7f07043f;
        public static final int tv_controller_function_65 = 0x7f070440;
        public static final int tv_controller_function_66 = 0x7f070441;
        public static final int tv_controller_function_67 = 0x7f070442;
        public static final int tv_controller_function_68 = 0x7f070443;
        public static final int tv_controller_function_69 = 0x7f070444;
        public static final int tv_controller_function_7 = 0x7f070445;
        public static final int tv_controller_function_70 = 0x7f070446;
        public static final int tv_controller_function_71 = 0x7f070447;
        public static final int tv_controller_function_72 = 0x7f070448;
        public static final int tv_controller_function_73 = 0x7f070449;
        public static final int tv_controller_function_74 = 0x7f07044a;
        public static final int tv_controller_function_75 = 0x7f07044b;
        public static final int tv_controller_function_76 = 0x7f07044c;
        public static final int tv_controller_function_77 = 0x7f07044d;
        public static final int tv_controller_function_78 = 0x7f07044e;
        public static final int tv_controller_function_79 = 0x7f07044f;
        public static final int tv_controller_function_8 = 0x7f070450;
        public static final int tv_controller_function_80 = 0x7f070451;
        public static final int tv_controller_function_81 = 0x7f070452;
        public static final int tv_controller_function_82 = 0x7f070453;
        public static final int tv_controller_function_83 = 0x7f070454;
        public static final int tv_controller_function_84 = 0x7f070455;
        public static final int tv_controller_function_85 = 0x7f070456;
        public static final int tv_controller_function_86 = 0x7f070457;
        public static final int tv_controller_function_87 = 0x7f070458;
        public static final int tv_controller_function_88 = 0x7f070459;
        public static final int tv_controller_function_89 = 0x7f07045a;
        public static final int tv_controller_function_9 = 0x7f07045b;
        public static final int tv_controller_function_90 = 0x7f07045c;
        public static final int tv_controller_function_91 = 0x7f07045d;
        public static final int tv_controller_function_92 = 0x7f07045e;
        public static final int tv_controller_function_93 = 0x7f07045f;
        public static final int tv_controller_function_94 = 0x7f070460;
        public static final int tv_controller_function_95 = 0x7f070461;
        public static final int tv_controller_function_96 = 0x7f070462;
        public static final int tv_controller_hundred_key = 0x7f070463;
        public static final int tv_controller_menu_mode = 0x7f070464;
        public static final int tv_controller_mute = 0x7f070465;
        public static final int tv_controller_number_keyboard = 0x7f070466;
        public static final int tv_controller_source = 0x7f070467;
        public static final int tv_controller_volumn = 0x7f070468;
        public static final int unknown_error = 0x7f070469;
        public static final int update_time_title = 0x7f07046a;
        public static final int upgrade_all = 0x7f07046b;
        public static final int use_ir_learning_hint = 0x7f07046c;
        public static final int user_account_desc = 0x7f07046d;
        public static final int user_name_desc = 0x7f07046e;
        public static final int version = 0x7f07046f;
        public static final int vibration_detect_notify = 0x7f070470;
        public static final int vibration_sensitivity_setting = 0x7f070471;
        public static final int vibration_status = 0x7f070472;
        public static final int wait_device_upgrade_msg = 0x7f070473;
        public static final int wait_dfu_msg = 0x7f070474;
        public static final int web_load_failed = 0x7f070475;
        public static final int week_warning = 0x7f070476;
        public static final int wifi_ap_setup_desc = 0x7f070477;
        public static final int wifi_bridge_confirm_msg = 0x7f070478;
        public static final int wifi_bridge_not_support = 0x7f070479;
        public static final int wifi_connect_fail = 0x7f07047a;
        public static final int wifi_connect_same_wifi = 0x7f07047b;
        public static final int wifi_connect_to = 0x7f07047c;
        public static final int wifi_list_title = 0x7f07047d;
        public static final int wifi_network_no_interet = 0x7f07047e;
        public static final int wifi_network_no_internet = 0x7f0704d0;
        public static final int wifi_network_not_connect = 0x7f07047f;
        public static final int wifi_pairing_desc = 0x7f070480;
        public static final int wifi_pairing_fail_desc = 0x7f070481;
        public static final int wifi_pairing_fail_title = 0x7f070482;
        public static final int wifi_pairing_ipcam_main_desc = 0x7f070483;
        public static final int wifi_pairing_main_desc = 0x7f070484;
        public static final int wifi_pairing_mgm_title = 0x7f070485;
        public static final int wifi_pairing_scan_desc = 0x7f070486;
        public static final int wifi_pairing_success_title = 0x7f070487;
        public static final int wifi_pairing_title = 0x7f070488;
        public static final int wifi_pairing_type_title = 0x7f070489;
        public static final int wifi_password_empty_wrong_msg = 0x7f07048a;
        public static final int wifi_password_len_wrong_msg = 0x7f07048b;
        public static final int wifi_password_max_length_msg = 0x7f07048c;
        public static final int wifi_password_wep_len_wrong_msg = 0x7f07048d;
        public static final int wifi_prompt_connect = 0x7f07048e;
        public static final int wifi_prompt_skip_connect = 0x7f07048f;
        public static final int wifi_security_eap = 0x7f070490;
        public static final int wifi_security_none = 0x7f070491;
        public static final int wifi_security_psk_generic = 0x7f070492;
        public static final int wifi_security_short_eap = 0x7f070493;
        public static final int wifi_security_short_psk_generic = 0x7f070494;
        public static final int wifi_security_short_wep = 0x7f070495;
        public static final int wifi_security_short_wpa = 0x7f070496;
        public static final int wifi_security_short_wpa2 = 0x7f070497;
        public static final int wifi_security_short_wpa_wpa2 = 0x7f070498;
        public static final int wifi_security_wep = 0x7f070499;
        public static final int wifi_security_wpa = 0x7f07049a;
        public static final int wifi_security_wpa2 = 0x7f07049b;
        public static final int wifi_security_wpa_wpa2 = 0x7f07049c;
        public static final int wifi_setup_desc = 0x7f07049d;
        public static final int wifi_setup_str = 0x7f07049e;
        public static final int wind = 0x7f07049f;
        public static final int wind_high = 0x7f0704a0;
        public static final int wind_low = 0x7f0704a1;
        public static final int wind_med = 0x7f0704a2;
        public static final int wrong_account_format_str = 0x7f0704a3;
        public static final int wrong_password_confirm_str = 0x7f0704a4;
        public static final int wrong_wifi_connected_msg = 0x7f0704a5;
        public static final int yahoo_mail_warning_msg = 0x7f0704a6;
        public static final int yes = 0x7f0704a7;
        public static final int yes_str = 0x7f0704a8;
        public static final int ble_pairing_smartbtn_main_desc = 0x7f0704d1;
        public static final int ble_pairing_vibration_main_desc = 0x7f0704d2;
        public static final int bp_share_data = 0x7f0704d3;
        public static final int bulb_control_off = 0x7f0704d4;
        public static final int bulb_control_offline = 0x7f0704d5;
        public static final int bulb_pairing_rename_hint = 0x7f0704d6;
        public static final int coming_soon = 0x7f0704d7;
        public static final int config_ble_pair_prefix_name = 0x7f0704d8;
        public static final int config_onboardee_ipcam_ssid_prefix = 0x7f0704d9;
        public static final int config_wifi_pair_prefix_name = 0x7f0704da;
        public static final int continue_str = 0x7f0704db;
        public static final int dfu_step_choice_device_desc = 0x7f0704dc;
        public static final int dfu_step_complete = 0x7f0704dd;
        public static final int dfu_step_download_upgrade = 0x7f0704de;
        public static final int dfu_step_download_upgrade_desc = 0x7f0704df;
        public static final int dfu_warning_msg = 0x7f0704e0;
        public static final int door_close = 0x7f0704e1;
        public static final int door_open = 0x7f0704e2;
        public static final int door_picker_title = 0x7f0704e3;
        public static final int door_rename_hint = 0x7f0704e4;
        public static final int edit_schedule = 0x7f0704e5;
        public static final int electric_camera = 0x7f0704e6;
        public static final int electric_door = 0x7f0704e7;
        public static final int electric_motion = 0x7f0704e8;
        public static final int electric_plug = 0x7f0704e9;
        public static final int electric_vibration = 0x7f0704ea;
        public static final int email_prompt = 0x7f0704eb;
        public static final int event_motion_time = 0x7f0704ec;
        public static final int event_vibration_time = 0x7f0704ed;
        public static final int finish = 0x7f0704ee;
        public static final int forget_pass_success_str = 0x7f0704ef;
        public static final int history = 0x7f0704f0;
        public static final int ipcam_controller_input_control_motion = 0x7f0704f1;
        public static final int ipcam_controller_input_control_title = 0x7f0704f2;
        public static final int ipcam_controller_input_control_touch = 0x7f0704f3;
        public static final int ipcam_controller_video_quality_high = 0x7f0704f4;
        public static final int ipcam_controller_video_quality_low = 0x7f0704f5;
        public static final int ipcam_controller_video_quality_title = 0x7f0704f6;
        public static final int ipcam_network_disconnection = 0x7f0704f7;
        public static final int ipcam_network_issue = 0x7f0704f8;
        public static final int ipcam_pairing_fail = 0x7f0704f9;
        public static final int ipcam_pairing_rename_tip = 0x7f0704fa;
        public static final int ipcam_video_stop = 0x7f0704fb;
        public static final int ir_learning_retry = 0x7f0704fc;
        public static final int ble_pairing_step_add_asset = 0x7f0704fd;
        public static final int ble_pairing_step_set_name = 0x7f0704fe;
        public static final int ble_pairing_step_reg_to_cloud = 0x7f0704ff;
        public static final int ble_pairing_step_default_user = 0x7f070500;
        public static final int electric_bulb = 0x7f070501;
        public static final int electric_ac = 0x7f070502;
        public static final int electric_air_purifier = 0x7f070503;
        public static final int electric_pm25 = 0x7f070504;
        public static final int schedule_delete_confirm = 0x7f070505;
        public static final int ipcam_controller_full_screen = 0x7f070506;
        public static final int ipcam_controller_record = 0x7f070507;
        public static final int ipcam_controller_volume = 0x7f070508;
        public static final int ipcam_controller_snapshot = 0x7f070509;
        public static final int ipcam_controller_mic = 0x7f07050a;
        public static final int previous_str = 0x7f07050b;
        public static final int add_str = 0x7f07050c;
        public static final int menu_str = 0x7f07050d;
    }
    public static final class id {
        public static final int BEACON_macaddress = 0x7f0d02a8;
        public static final int BEACON_major = 0x7f0d02a6;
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
        public static final int notification = 0x7f0d02e4;
        public static final int notification_main = 0x7f0d007a;
        public static final int notify_btn1 = 0x7f0d01fa;
        public static final int notify_btn2 = 0x7f0d01fb;
        public static final int notify_btn3 = 0x7f0d01fc;
        public static final int notify_btn_icon = 0x7f0d014e;
        public static final int notify_btn_label = 0x7f0d014f;
        public static final int notify_btn_layout = 0x7f0d014d;
        public static final int notify_icon = 0x7f0d01f5;
        public static final int notify_message = 0x7f0d01f7;
        public static final int notify_suggestion = 0x7f0d01f8;
        public static final int notify_timestamp = 0x7f0d01f9;
        public static final int notify_title = 0x7f0d01f6;
        public static final int numberPicker1 = 0x7f0d0150;
        public static final int numberPicker_hour = 0x7f0d0151;
        public static final int numberPicker_min = 0x7f0d0152;
        public static final int okBtnLayout = 0x7f0d00ea;
        public static final int ok_i_know = 0x7f0d0156;
        public static final int onboading_connectLayout = 0x7f0d0084;
        public static final int onboading_scanLayout = 0x7f0d0080;
        public static final int onboarding_failItemLayout = 0x7f0d025d;
        public static final int onboarding_fail_msg = 0x7f0d025e;
        public static final int onboarding_fail_reconnect = 0x7f0d025f;
        public static final int onboarding_resultLayout = 0x7f0d008d;
        public static final int onboarding_retryLayout = 0x7f0d008e;
        public static final int onboarding_startLayout = 0x7f0d008c;
        public static final int ota_arrow_check = 0x7f0d0094;
        public static final int ota_arrow_download = 0x7f0d0096;
        public static final int ota_arrow_update = 0x7f0d0098;
        public static final int ota_device_name = 0x7f0d0090;
        public static final int ota_hint = 0x7f0d0092;
        public static final int ota_manual_check_layout = 0x7f0d009a;
        public static final int ota_renew_image = 0x7f0d0091;
        public static final int ota_state_check = 0x7f0d0095;
        public static final int ota_state_download = 0x7f0d0097;
        public static final int ota_state_layout = 0x7f0d0093;
        public static final int ota_state_update = 0x7f0d0099;
        public static final int other_views = 0x7f0d012a;
        public static final int pairBtn = 0x7f0d0255;
        public static final int player = 0x7f0d0125;
        public static final int plug_bottom = 0x7f0d0203;
        public static final int plug_current_usage = 0x7f0d00a1;
        public static final int plug_icon = 0x7f0d00a0;
        public static final int plug_name = 0x7f0d009f;
        public static final int plug_nav_layout = 0x7f0d009c;
        public static final int plug_next_one = 0x7f0d009d;
        public static final int plug_off_layout = 0x7f0d00a2;
        public static final int plug_off_string = 0x7f0d00a3;
        public static final int plug_on_layout = 0x7f0d00a4;
        public static final int plug_start_time = 0x7f0d00a5;
        public static final int plug_timer = 0x7f0d00a9;
        public static final int plug_timer_icon = 0x7f0d00a8;
        public static final int plug_timer_text = 0x7f0d00aa;
        public static final int plug_total_usage_power = 0x7f0d00a7;
        public static final int plug_usage_time = 0x7f0d00a6;
        public static final int plug_prev_one = 0x7f0d009e;
        public static final int pm25_bottom = 0x7f0d0215;
        public static final int pm_status = 0x7f0d0236;
        public static final int pm_status_text = 0x7f0d0238;
        public static final int popup_listview = 0x7f0d025b;
        public static final int powerBtn = 0x7f0d01c4;
        public static final int powerBtn_layout = 0x7f0d01c1;
        public static final int power_on_cnt_txt = 0x7f0d0239;
        public static final int pref_app_version = 0x7f0d00b4;
        public static final int pref_notification = 0x7f0d00b3;
        public static final int pref_temp_unit = 0x7f0d00b2;
        public static final int press_string = 0x7f0d01c5;
        public static final int progressBar = 0x7f0d0128;
        public static final int progress_textview = 0x7f0d004a;
        public static final int radio_custom_time = 0x7f0d021c;
        public static final int radio_default_time = 0x7f0d021b;
        public static final int relative_security = 0x7f0d024a;
        public static final int remove_button = 0x7f0d02b1;
        public static final int rename_hint = 0x7f0d00d9;
        public static final int rename_ok = 0x7f0d00da;
        public static final int resultList = 0x7f0d019b;
        public static final int rightBtn = 0x7f0d01c3;
        public static final int roomhub_background = 0x7f0d018e;
        public static final int roomhub_devlist = 0x7f0d0194;
        public static final int scan_list_btn_layout = 0x7f0d010e;
        public static final int scan_progress = 0x7f0d0049;
        public static final int scan_progressLayout = 0x7f0d0082;
        public static final int scan_result_text = 0x7f0d0083;
        public static final int scan_startLayout = 0x7f0d0081;
        public static final int schedule_btn_menu = 0x7f0d026a;
        public static final int schedule_list = 0x7f0d026c;
        public static final int search = 0x7f0d0057;
        public static final int security_roomhub_list = 0x7f0d027b;
        public static final int sensitivity_seekbar = 0x7f0d0284;
        public static final int sensor_status_lst = 0x7f0d0285;
        public static final int settings = 0x7f0d02e6;
        public static final int signupPwd = 0x7f0d028a;
        public static final int skip = 0x7f0d0217;
        public static final int skipLayout = 0x7f0d01e7;
        public static final int smart_button_connect_list = 0x7f0d00b9;
        public static final int smart_button_item_layout = 0x7f0d0290;
        public static final int smart_button_lst = 0x7f0d00bc;
        public static final int smartbtn_control_btn = 0x7f0d0299;
        public static final int smartbtn_funtion_type = 0x7f0d0298;
        public static final int smartbtn_icon = 0x7f0d0294;
        public static final int smartbtn_item_menu = 0x7f0d0291;
        public static final int smartbtn_setting = 0x7f0d0296;
        public static final int smartbtn_title = 0x7f0d0293;
        public static final int smartbtn_title_icon = 0x7f0d0292;
        public static final int smartbtn_type_layout = 0x7f0d0297;
        public static final int smartbtn_undefined_type_layout = 0x7f0d0295;
        public static final int speed_layout = 0x7f0d002d;
        public static final int speed_switch_layout = 0x7f0d0030;
        public static final int spinTimeZone = 0x7f0d02a0;
        public static final int step_aim = 0x7f0d019e;
        public static final int step_connected = 0x7f0d01a2;
        public static final int step_searching = 0x7f0d01a0;
        public static final int swing_layout = 0x7f0d002a;
        public static final int tag_first = 0x7f0d0000;
        public static final int tag_second = 0x7f0d0001;
        public static final int tempDecButton = 0x7f0d01cb;
        public static final int tempIncButton = 0x7f0d01ca;
        public static final int test_button_layout = 0x7f0d01c7;
        public static final int text = 0x7f0d02c2;
        public static final int textView = 0x7f0d0198;
        public static final int textView2 = 0x7f0d013a;
        public static final int textView3 = 0x7f0d02d0;
        public static final int textView4 = 0x7f0d02d1;
        public static final int textView6 = 0x7f0d012f;
        public static final int textView7 = 0x7f0d0131;
        public static final int textView8 = 0x7f0d0133;
        public static final int text_uuid = 0x7f0d02ae;
        public static final int time_layout = 0x7f0d0014;
        public static final int time_main_layout = 0x7f0d0013;
        public static final int time_setting = 0x7f0d0205;
        public static final int titleLayout = 0x7f0d005e;
        public static final int top1 = 0x7f0d02a4;
        public static final int txtCityChoiceTitle = 0x7f0d0137;
        public static final int txtDesc = 0x7f0d01d8;
        public static final int txtForgetPassword = 0x7f0d01db;
        public static final int txtItem = 0x7f0d017a;
        public static final int txtLoadingTitle = 0x7f0d01d4;
        public static final int txtLoadingTitleMinor = 0x7f0d01d5;
        public static final int txtMain = 0x7f0d01b5;
        public static final int txtMainTitle = 0x7f0d01d7;
        public static final int txtMessage = 0x7f0d0153;
        public static final int txtName = 0x7f0d0134;
        public static final int txtRename = 0x7f0d0051;
        public static final int txtResult = 0x7f0d00d2;
        public static final int txtRoomhub = 0x7f0d01fd;
        public static final int txtRoomhubFailed = 0x7f0d01ff;
        public static final int txtRoomhubName = 0x7f0d00d1;
        public static final int txtSSID = 0x7f0d02c8;
        public static final int txtSearch = 0x7f0d0278;
        public static final int txtSecurity = 0x7f0d02cc;
        public static final int txtSignal = 0x7f0d02ca;
        public static final int txtSubTitle = 0x7f0d0277;
        public static final int txtSuggestion1 = 0x7f0d0154;
        public static final int txtSuggestion2 = 0x7f0d0155;
        public static final int txtTitle = 0x7f0d00de;
        public static final int txtTitlePass = 0x7f0d02cd;
        public static final int txtTitleSecurity = 0x7f0d02cb;
        public static final int txtTitleSignal = 0x7f0d02c9;
        public static final int txtWifiSSID = 0x7f0d02d2;
        public static final int txt_account = 0x7f0d017b;
        public static final int txt_account_name = 0x7f0d0180;
        public static final int txt_action = 0x7f0d01be;
        public static final int txt_add_hub = 0x7f0d0197;
        public static final int txt_add_people = 0x7f0d00e7;
        public static final int txt_advance = 0x7f0d02bc;
        public static final int txt_air_quality = 0x7f0d0210;
        public static final int txt_appliance = 0x7f0d0244;
        public static final int txt_asset_name = 0x7f0d00e1;
        public static final int txt_asset_pair = 0x7f0d00e0;
        public static final int txt_ble_hint = 0x7f0d00b0;
        public static final int txt_ble_msg = 0x7f0d004d;
        public static final int txt_bpm_guide_step = 0x7f0d01a6;
        public static final int txt_bpm_guide_step_desc = 0x7f0d003f;
        public static final int txt_bulb_name = 0x7f0d0104;
        public static final int txt_change_wifi_title = 0x7f0d0222;
        public static final int txt_controller_temp = 0x7f0d0143;
        public static final int txt_custom = 0x7f0d025c;
        public static final int txt_date = 0x7f0d00f8;
        public static final int txt_debug = 0x7f0d0231;
        public static final int txt_desc = 0x7f0d029d;
        public static final int txt_dev_name = 0x7f0d00ba;
        public static final int txt_device_name = 0x7f0d0118;
        public static final int txt_devname = 0x7f0d023c;
        public static final int txt_dfu_asset_name = 0x7f0d015b;
        public static final int txt_dfu_hint = 0x7f0d015e;
        public static final int txt_dfu_status = 0x7f0d015f;
        public static final int txt_diastolic = 0x7f0d00f5;
        public static final int txt_door_Name = 0x7f0d016e;
        public static final int txt_door_status = 0x7f0d0170;
        public static final int txt_drawer_email = 0x7f0d0253;
        public static final int txt_drawer_name = 0x7f0d0252;
        public static final int txt_electric = 0x7f0d023a;
        public static final int txt_electric_models = 0x7f0d0184;
        public static final int txt_error_msg = 0x7f0d014a;
        public static final int txt_fun_mode = 0x7f0d022b;
        public static final int txt_fw_version = 0x7f0d0185;
        public static final int txt_healthcare = 0x7f0d0248;
        public static final int txt_hear_rate = 0x7f0d00f6;
        public static final int txt_hint = 0x7f0d00b8;
        public static final int txt_info = 0x7f0d02c6;
        public static final int txt_item = 0x7f0d02c4;
        public static final int txt_lamp_name = 0x7f0d0110;
        public static final int txt_limit_cnt = 0x7f0d010b;
        public static final int txt_max_bp = 0x7f0d00f9;
        public static final int txt_measure_time = 0x7f0d00f3;
        public static final int txt_message = 0x7f0d0005;
        public static final int txt_message1 = 0x7f0d014b;
        public static final int txt_min_bp = 0x7f0d00fa;
        public static final int txt_mode = 0x7f0d0264;
        public static final int txt_msg = 0x7f0d0107;
        public static final int txt_msg_hint = 0x7f0d0148;
        public static final int txt_msg_title = 0x7f0d0147;
        public static final int txt_name = 0x7f0d00b6;
        public static final int txt_nick_name = 0x7f0d017d;
        public static final int txt_nick_name_title = 0x7f0d017c;
        public static final int txt_notify_title = 0x7f0d027d;
        public static final int txt_off = 0x7f0d0114;
        public static final int txt_open_time = 0x7f0d0171;
        public static final int txt_open_time_title = 0x7f0d0177;
        public static final int txt_open_title = 0x7f0d0176;
        public static final int txt_owner_name = 0x7f0d00e3;
        public static final int txt_owner_title = 0x7f0d0259;
        public static final int txt_people_nick_name = 0x7f0d01ec;
        public static final int txt_pwd = 0x7f0d0149;
        public static final int txt_remaining_cnt = 0x7f0d010c;
        public static final int txt_rename_hint = 0x7f0d00ef;
        public static final int txt_roomhub_name = 0x7f0d0108;
        public static final int txt_schedule_end = 0x7f0d0269;
        public static final int txt_schedule_end_title = 0x7f0d0267;
        public static final int txt_schedule_start = 0x7f0d0268;
        public static final int txt_schedule_start_title = 0x7f0d0266;
        public static final int txt_schedule_temp = 0x7f0d0265;
        public static final int txt_security = 0x7f0d024d;
        public static final int txt_select_bulb_num = 0x7f0d011b;
        public static final int txt_selected_cnt = 0x7f0d010d;
        public static final int txt_sensitivity_high = 0x7f0d0282;
        public static final int txt_sensitivity_higher = 0x7f0d0283;
        public static final int txt_sensitivity_low = 0x7f0d0280;
        public static final int txt_sensitivity_med = 0x7f0d0281;
        public static final int txt_sensitivity_title = 0x7f0d027f;
        public static final int txt_sensor_hum = 0x7f0d0141;
        public static final int txt_sensor_temp = 0x7f0d0140;
        public static final int txt_share_device_list = 0x7f0d0256;
        public static final int txt_share_list = 0x7f0d00e2;
        public static final int txt_ssid = 0x7f0d0223;
        public static final int txt_step = 0x7f0d01bd;
        public static final int txt_systolic = 0x7f0d00f4;
        public static final int txt_temp = 0x7f0d0275;
        public static final int txt_temp_delta = 0x7f0d01f0;
        public static final int txt_temp_msg = 0x7f0d01f1;
        public static final int txt_time = 0x7f0d00ad;
        public static final int txt_time_msg = 0x7f0d01f3;
        public static final int txt_time_title = 0x7f0d0175;
        public static final int txt_timezone = 0x7f0d0224;
        public static final int txt_title = 0x7f0d00d6;
        public static final int txt_unit = 0x7f0d0212;
        public static final int txt_update_time = 0x7f0d000f;
        public static final int txt_value = 0x7f0d01f4;
        public static final int txt_version = 0x7f0d0218;
        public static final int txt_wifi_hint = 0x7f0d02d6;
        public static final int txt_wifi_msg = 0x7f0d02d5;
        public static final int txt_wind_auto = 0x7f0d00cb;
        public static final int txt_wind_high = 0x7f0d00ca;
        public static final int txt_wind_low = 0x7f0d00c8;
        public static final int txt_wind_med = 0x7f0d00c9;
        public static final int txtipcam_name = 0x7f0d0050;
        public static final int uv_layout = 0x7f0d001f;
        public static final int view_appliance = 0x7f0d0245;
        public static final int view_health = 0x7f0d0249;
        public static final int view_security = 0x7f0d024e;
        public static final int webView = 0x7f0d0199;
        public static final int webview = 0x7f0d01cf;
        public static final int webview_content = 0x7f0d01ee;
        public static final int wifiPwd = 0x7f0d02ce;
        public static final int wifi_scan_list = 0x7f0d02d7;
        public static final int wind_layout = 0x7f0d001d;
        public static final int wind_main_layout = 0x7f0d0018;
        public static final int wind_seekbar = 0x7f0d00cc;
        public static final int window_button = 0x7f0d0129;
        public static final int yesBtn = 0x7f0d028e;
    }
    public static final class integer {
        public static final int config_asset_ble_pair_max_quantity = 0x7f0e0000;
        public static final int config_ble_pair_expire_time = 0x7f0e0001;
        public static final int config_bpm_history_days = 0x7f0e0002;
        public static final int config_ir_auto_scan_timeout = 0x7f0e0003;
        public static final int config_ir_learning_timeout = 0x7f0e0004;
        public static final int config_ir_search_timeout = 0x7f0e0005;
        public static final int config_mac_fixed_len = 0x7f0e0006;
        public static final int config_max_share_list_count = 0x7f0e0007;
        public static final int config_max_share_list_count_no_addpeople = 0x7f0e0008;
        public static final int config_mqtt_timeout = 0x7f0e0009;
        public static final int config_notification_conflict_time = 0x7f0e000a;
        public static final int config_notification_fire_temp = 0x7f0e000b;
        public static final int config_notification_normal_temp_delta = 0x7f0e000c;
        public static final int config_notification_switch = 0x7f0e000d;
        public static final int config_notification_temp_delta = 0x7f0e000e;
        public static final int config_notification_time = 0x7f0e000f;
        public static final int config_onboardee_connect_timeout = 0x7f0e0010;
        public static final int config_onboarding_reconnect_timeout = 0x7f0e0011;
        public static final int config_onboarding_target_timeout = 0x7f0e0012;
        public static final int config_onboarding_target_wait_announcement_timeout = 0x7f0e0013;
        public static final int config_ota_auto_check_timeout = 0x7f0e0014;
        public static final int config_ota_state_change_timeout = 0x7f0e0015;
        public static final int config_poll_alarm_interval = 0x7f0e0016;
        public static final int config_poll_retry_max_count = 0x7f0e0017;
        public static final int config_retry_delay_for_alljoyn = 0x7f0e0018;
        public static final int config_retry_delay_for_cloud = 0x7f0e0019;
        public static final int config_search_devices_duration = 0x7f0e001a;
        public static final int config_security_ble_pair_max_quantity = 0x7f0e001b;
        public static final int config_send_command_timeout = 0x7f0e001c;
        public static final int config_wifi_ap_connect_timeout = 0x7f0e001d;
        public static final int config_wifi_pair_expire_time = 0x7f0e001e;
        public static final int google_play_services_version = 0x7f0e001f;
    }
    public static final class layout {
        public static final int ac_toggle_dialog = 0x7f040000;
        public static final int activity_about_eql = 0x7f040001;
        public static final int activity_air_purifier_advance = 0x7f040002;
        public static final int activity_air_purifier_bt = 0x7f040003;
        public static final int activity_air_purifier_ir = 0x7f040004;
        public static final int activity_air_purifier_ir_top = 0x7f040005;
        public static final int activity_ap_transfer = 0x7f040006;
        public static final int activity_ble_onboarding = 0x7f040007;
        public static final int activity_bpm_guide = 0x7f040008;
        public static final int activity_change_password = 0x7f040009;
        public static final int activity_forget_password = 0x7f04000a;
        public static final int activity_ipcam_list = 0x7f04000b;
        public static final int activity_ipcam_onboard_success = 0x7f04000c;
        public static final int activity_ipcam_rename = 0x7f04000d;
        public static final int activity_ipcam_rename_edit = 0x7f04000e;
        public static final int activity_ir_brand_search = 0x7f04000f;
        public static final int activity_ir_learning = 0x7f040010;
        public static final int activity_ir_pair_confirm = 0x7f040011;
        public static final int activity_ir_paring = 0x7f040012;
        public static final int activity_ir_paring_progress = 0x7f040013;
        public static final int activity_ir_paring_v2 = 0x7f040014;
        public static final int activity_ir_search = 0x7f040015;
        public static final int activity_ir_setting = 0x7f040016;
        public static final int activity_ir_setting_modellist = 0x7f040017;
        public static final int activity_notification_center = 0x7f040018;
        public static final int activity_onboarding = 0x7f040019;
        public static final int activity_onboarding_connect = 0x7f04001a;
        public static final int activity_onboarding_retry = 0x7f04001b;
        public static final int activity_onboarding_scan = 0x7f04001c;
        public static final int activity_onboarding_start_desc = 0x7f04001d;
        public static final int activity_ota_startup = 0x7f04001e;
        public static final int activity_plug_controller = 0x7f04001f;
        public static final int activity_pm25_advance_setting = 0x7f040020;
        public static final int activity_pre_onbording_ipcam = 0x7f040021;
        public static final int activity_room_hub = 0x7f040022;
        public static final int activity_settings = 0x7f040023;
        public static final int activity_smart_button_connect_item = 0x7f040024;
        public static final int activity_smart_button_connect_list = 0x7f040025;
        public static final int activity_smart_button_list = 0x7f040026;
        public static final int activity_tabs = 0x7f040027;
        public static final int add_assets = 0x7f040028;
        public static final int advance_notice = 0x7f040029;
        public static final int advance_setting = 0x7f04002a;
        public static final int ap_transfer_roomhub_item = 0x7f04002b;
        public static final int asset_grid_item = 0x7f04002c;
        public static final int asset_mgr_header = 0x7f04002d;
        public static final int asset_rename = 0x7f04002e;
        public static final int assets_grid = 0x7f04002f;
        public static final int back_actionbar_layout = 0x7f040030;
        public static final int back_bar_layout = 0x7f040031;
        public static final int back_bar_layout_v2 = 0x7f040032;
        public static final int ble_pair = 0x7f040033;
        public static final int ble_pair_default_user = 0x7f040034;
        public static final int ble_pair_default_user_item = 0x7f040035;
        public static final int ble_pair_info = 0x7f040036;
        public static final int ble_pair_mgr = 0x7f040037;
        public static final int ble_pair_rename = 0x7f040038;
        public static final int ble_pair_wait = 0x7f040039;
        public static final int ble_scan_asset_list = 0x7f04003a;
        public static final int blood_pressure = 0x7f04003b;
        public static final int blood_pressure_history_item = 0x7f04003c;
        public static final int blood_pressure_history_list = 0x7f04003d;
        public static final int blue_power_btn_bottom = 0x7f04003e;
        public static final int bulb_advance = 0x7f04003f;
        public static final int bulb_ble_pair_fail_item = 0x7f040040;
        public static final int bulb_ble_pair_guide = 0x7f040041;
        public static final int bulb_ble_pair_item = 0x7f040042;
        public static final int bulb_ble_pair_result = 0x7f040043;
        public static final int bulb_ble_pair_scan_list = 0x7f040044;
        public static final int bulb_controller = 0x7f040045;
        public static final int bulb_group_controller = 0x7f040046;
        public static final int bulb_group_controller_list_item = 0x7f040047;
        public static final int camera_controller = 0x7f040048;
        public static final int city_choice_item = 0x7f040049;
        public static final int citychoice = 0x7f04004a;
        public static final int config_ir_code_num = 0x7f04004b;
        public static final int controller_dehum = 0x7f04004c;
        public static final int controller_fan = 0x7f04004d;
        public static final int controller_header = 0x7f04004e;
        public static final int controller_header_bulb = 0x7f04004f;
        public static final int controller_header_v2 = 0x7f040050;
        public static final int controller_temp = 0x7f040051;
        public static final int custom_delete_dialog = 0x7f040052;
        public static final int custom_delete_roomhub_dialog = 0x7f040053;
        public static final int custom_dialog = 0x7f040054;
        public static final int custom_dialog_center = 0x7f040055;
        public static final int custom_dialog_location = 0x7f040056;
        public static final int custom_dialog_onboarding_comfirm = 0x7f040057;
        public static final int custom_dialog_ota_confirm = 0x7f040058;
        public static final int custom_image_button = 0x7f040059;
        public static final int custom_number_picker_dialog = 0x7f04005a;
        public static final int custom_number_picker_for_plug_dialog = 0x7f04005b;
        public static final int custom_number_picker_temp_dialog = 0x7f04005c;
        public static final int custom_reminder_dialog = 0x7f04005d;
        public static final int device_add_header = 0x7f04005e;
        public static final int dfu_item = 0x7f04005f;
        public static final int dfu_list = 0x7f040060;
        public static final int door_header = 0x7f040061;
        public static final int door_setting = 0x7f040062;
        public static final int door_status_bottom = 0x7f040063;
        public static final int door_status_flipper = 0x7f040064;
        public static final int door_status_item = 0x7f040065;
        public static final int door_status_list = 0x7f040066;
        public static final int drawer_list_item = 0x7f040067;
        public static final int edit_people = 0x7f040068;
        public static final int edit_profile = 0x7f040069;
        public static final int electric_item = 0x7f04006a;
        public static final int electric_list = 0x7f04006b;
        public static final int fan_controller_bottom = 0x7f04006c;
        public static final int fan_controller_top_v2 = 0x7f04006d;
        public static final int fan_controller_v2 = 0x7f04006e;
        public static final int frag_appliances_tab = 0x7f04006f;
        public static final int frag_bpm_history_latest = 0x7f040070;
        public static final int frag_healthcare_tab = 0x7f040071;
        public static final int frag_history_usage = 0x7f040072;
        public static final int frag_ir_learning_fail = 0x7f040073;
        public static final int frag_ir_learning_results = 0x7f040074;
        public static final int frag_ir_learning_startup = 0x7f040075;
        public static final int frag_main_healthcare = 0x7f040076;
        public static final int guide_controller_flipper = 0x7f040077;
        public static final int healthcare_bpm_content = 0x7f040078;
        public static final int healthcare_bpm_item = 0x7f040079;
        public static final int healthcare_devices_about = 0x7f04007a;
        public static final int image_edittext = 0x7f04007b;
        public static final int ipcam_listview = 0x7f04007c;
        public static final int ir_brand_list_item = 0x7f04007d;
        public static final int ir_learning_hint = 0x7f04007e;
        public static final int ir_learning_result_list_item = 0x7f04007f;
        public static final int ir_learning_results_bottom = 0x7f040080;
        public static final int ir_pair_test_item = 0x7f040081;
        public static final int ir_pair_viewflipper_item = 0x7f040082;
        public static final int ir_pair_viewflipper_item_v2 = 0x7f040083;
        public static final int lamp_controller_bottom = 0x7f040084;
        public static final int license_activity = 0x7f040085;
        public static final int loading_layout = 0x7f040086;
        public static final int login = 0x7f040087;
        public static final int login_confirm_mail = 0x7f040088;
        public static final int main_bottom = 0x7f040089;
        public static final int modify_devname = 0x7f04008a;
        public static final int mqtt_state_window = 0x7f04008b;
        public static final int my_list = 0x7f04008c;
        public static final int my_list_item = 0x7f04008d;
        public static final int notice_setting = 0x7f04008e;
        public static final int notice_setting_dialog = 0x7f04008f;
        public static final int notification_item_row = 0x7f040090;
        public static final int onboarding = 0x7f040091;
        public static final int pink_power_btn_bottom = 0x7f040092;
        public static final int plug_bottom = 0x7f040093;
        public static final int plug_controller_flipper = 0x7f040094;
        public static final int plug_schedule_setting = 0x7f040095;
        public static final int plug_schedule_time_setting = 0x7f040096;
        public static final int pm25_activity = 0x7f040097;
        public static final int pm25_bottom = 0x7f040098;
        public static final int preonboarding_desc_header = 0x7f040099;
        public static final int room_hub_about = 0x7f04009a;
        public static final int room_hub_controller = 0x7f04009b;
        public static final int room_hub_controller_flipper = 0x7f04009c;
        public static final int room_hub_determine_pair = 0x7f04009d;
        public static final int room_hub_electric = 0x7f04009e;
        public static final int room_hub_electric_item = 0x7f04009f;
        public static final int room_hub_item = 0x7f0400a0;
        public static final int room_hub_main = 0x7f0400a1;
        public static final int room_hub_main_page = 0x7f0400a2;
        public static final int room_hub_select_pair = 0x7f0400a3;
        public static final int room_hub_share = 0x7f0400a4;
        public static final int room_hub_share_header = 0x7f0400a5;
        public static final int room_hub_share_info = 0x7f0400a6;
        public static final int room_hub_share_item = 0x7f0400a7;
        public static final int roomhub_menu_dialog = 0x7f0400a8;
        public static final int roomhub_menu_item = 0x7f0400a9;
        public static final int roomhub_onboarding_fail_item = 0x7f0400aa;
        public static final int roomhub_rename_item = 0x7f0400ab;
        public static final int schedule_item = 0x7f0400ac;
        public static final int schedule_list = 0x7f0400ad;
        public static final int schedule_mode = 0x7f0400ae;
        public static final int schedule_setting = 0x7f0400af;
        public static final int schedule_time_setting = 0x7f0400b0;
        public static final int search_wifi = 0x7f0400b1;
        public static final int security_select_space = 0x7f0400b2;
        public static final int sensor_setting = 0x7f0400b3;
        public static final int sensor_status_item = 0x7f0400b4;
        public static final int sensor_status_list = 0x7f0400b5;
        public static final int settings_custom_preference = 0x7f0400b6;
        public static final int setup_wifi = 0x7f0400b7;
        public static final int signup_layout = 0x7f0400b8;
        public static final int simple_confirm_dialog = 0x7f0400b9;
        public static final int smart_button_item = 0x7f0400ba;
        public static final int start_guide_activity = 0x7f0400bb;
        public static final int start_layout = 0x7f0400bc;
        public static final int timezone_choice = 0x7f0400bd;
        public static final int timezone_item_2line = 0x7f0400be;
        public static final int tupple_monitoring = 0x7f0400bf;
        public static final int tv_adv_function_activity = 0x7f0400c0;
        public static final int tv_controller = 0x7f0400c1;
        public static final int tv_controller_bottom = 0x7f0400c2;
        public static final int tv_controller_flipper = 0x7f0400c3;
        public static final int tv_controller_menu = 0x7f0400c4;
        public static final int tv_controller_numberkey = 0x7f0400c5;
        public static final int tv_func_grid_item = 0x7f0400c6;
        public static final int tv_num_grid_item = 0x7f0400c7;
        public static final int wifi_ap_setup = 0x7f0400c8;
        public static final int wifi_change = 0x7f0400c9;
        public static final int wifi_item = 0x7f0400ca;
        public static final int wifi_pair = 0x7f0400cb;
        public static final int wifi_pair_default_user = 0x7f0400cc;
        public static final int wifi_pair_default_user_item = 0x7f0400cd;
        public static final int wifi_pair_info = 0x7f0400ce;
        public static final int wifi_pair_mgr = 0x7f0400cf;
        public static final int wifi_pair_rename = 0x7f0400d0;
        public static final int wifi_pair_wait = 0x7f0400d1;
        public static final int wifi_scan_asset_list = 0x7f0400d2;
        public static final int window_type_ac_controller = 0x7f0400d3;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }
    public static final class menu {
        public static final int controller_menu_settings = 0x7f0f0000;
        public static final int controller_menu_settings_old = 0x7f0f0001;
        public static final int health_submenu_settings = 0x7f0f0002;
        public static final int menu_camera_setting = 0x7f0f0003;
        public static final int menu_controller = 0x7f0f0004;
        public static final int menu_settings = 0x7f0f0005;
        public static final int menu_side_bar = 0x7f0f0006;
        public static final int submenu_settings = 0x7f0f0007;
    }
    public static final class drawable {
        public static final int ac_btn_selector = 0x7f020000;
        public static final int add_schedule_btn_selector = 0x7f020001;
        public static final int add_security_device = 0x7f020002;
        public static final int air_btn_auto_selector = 0x7f020003;
        public static final int air_btn_humidity_selector = 0x7f020004;
        public static final int air_btn_ion_selector = 0x7f020005;
        public static final int air_btn_selector = 0x7f020006;
        public static final int air_btn_swing_selector = 0x7f020007;
        public static final int air_btn_timer_selector = 0x7f020008;
        public static final int air_btn_uv_selector = 0x7f020009;
        public static final int air_btn_wind_selector = 0x7f02000a;
        public static final int air_fan_speed_text_selector = 0x7f02000b;
        public static final int ap_btn_auto = 0x7f02000c;
        public static final int ap_btn_auto_feedback = 0x7f02000d;
        public static final int ap_btn_auto_on = 0x7f02000e;
        public static final int ap_btn_ion = 0x7f02000f;
        public static final int ap_btn_ion_feedback = 0x7f020010;
        public static final int ap_btn_ion_on = 0x7f020011;
        public static final int ap_btn_wind = 0x7f020012;
        public static final int ap_btn_wind_feedback = 0x7f020013;
        public static final int ap_shape_air_direction = 0x7f020014;
        public static final int ap_transfer_listitem_selector = 0x7f020015;
        public static final int background = 0x7f020016;
        public static final int background_cooler = 0x7f020017;
        public static final int background_dehum = 0x7f020018;
        public static final int background_fan = 0x7f020019;
        public static final int background_heater = 0x7f02001a;
        public static final int bar_button = 0x7f02001b;
        public static final int bar_dimmer = 0x7f02001c;
        public static final int bettery_bg = 0x7f02001d;
        public static final int bettery_lv_1 = 0x7f02001e;
        public static final int bettery_lv_2 = 0x7f02001f;
        public static final int bettery_lv_3 = 0x7f020020;
        public static final int bettery_lv_4 = 0x7f020021;
        public static final int bettery_lv_5 = 0x7f020022;
        public static final int bettery_null = 0x7f020023;
        public static final int bg_air_purifier = 0x7f020024;
        public static final int bg_aq_danger = 0x7f020025;
        public static final int bg_aq_good = 0x7f020026;
        public static final int bg_aq_info_bad = 0x7f020027;
        public static final int bg_aq_info_good = 0x7f020028;
        public static final int bg_aq_info_normal = 0x7f020029;
        public static final int bg_aq_normal = 0x7f02002a;
        public static final int bg_btnbg = 0x7f02002b;
        public static final int bg_devices_quantity = 0x7f02002c;
        public static final int bg_fan_controller = 0x7f02002d;
        public static final int bg_menubtn = 0x7f02002e;
        public static final int bg_personal_info = 0x7f02002f;
        public static final int black = 0x7f020256;
        public static final int bpm_btn_selector = 0x7f020030;
        public static final int bpm_loading_01 = 0x7f020031;
        public static final int bpm_loading_02 = 0x7f020032;
        public static final int bpm_loading_03 = 0x7f020033;
        public static final int bpm_loading_04 = 0x7f020034;
        public static final int bpm_loading_05 = 0x7f020035;
        public static final int bpm_rectangle = 0x7f020036;
        public static final int btn_ac2 = 0x7f020037;
        public static final int btn_ac_higher_pressed = 0x7f020038;
        public static final int btn_ac_lower_pressed = 0x7f020039;
        public static final int btn_ac_off = 0x7f02003a;
        public static final int btn_ac_on = 0x7f02003b;
        public static final int btn_add = 0x7f02003c;
        public static final int btn_add_ac = 0x7f02003d;
        public static final int btn_add_ac_pressed = 0x7f02003e;
        public static final int btn_add_actionbar = 0x7f02003f;
        public static final int btn_add_bpm_feedback = 0x7f020040;
        public static final int btn_add_doorsensor = 0x7f020041;
        public static final int btn_add_doorsensor_pressed = 0x7f020042;
        public static final int btn_add_fan = 0x7f020043;
        public static final int btn_add_fan_pressed = 0x7f020044;
        public static final int btn_add_hub = 0x7f020045;
        public static final int btn_add_ipcam = 0x7f020046;
        public static final int btn_add_ipcam_pressed = 0x7f020047;
        public static final int btn_add_motionsensor = 0x7f020048;
        public static final int btn_add_motionsensor_feedback = 0x7f020049;
        public static final int btn_add_pressed = 0x7f02004a;
        public static final int btn_add_shocksensor = 0x7f02004b;
        public static final int btn_add_shocksensor_feedback = 0x7f02004c;
        public static final int btn_add_weight = 0x7f02004d;
        public static final int btn_add_weight_disable = 0x7f02004e;
        public static final int btn_add_weight_feedback = 0x7f02004f;
        public static final int btn_advance_function = 0x7f020050;
        public static final int btn_advance_function_feedback = 0x7f020051;
        public static final int btn_auto_clicked = 0x7f020052;
        public static final int btn_auto_disable = 0x7f020053;
        public static final int btn_auto_feedback = 0x7f020054;
        public static final int btn_auto_selector = 0x7f020055;
        public static final int btn_auto_unclick = 0x7f020056;
        public static final int btn_back = 0x7f020057;
        public static final int btn_back_to = 0x7f020058;
        public static final int btn_back_to_feedback = 0x7f020059;
        public static final int btn_back_view = 0x7f02005a;
        public static final int btn_back_view_feedback = 0x7f02005b;
        public static final int btn_blub_off = 0x7f02005c;
        public static final int btn_blub_on = 0x7f02005d;
        public static final int btn_bp_enable = 0x7f02005e;
        public static final int btn_bp_green = 0x7f02005f;
        public static final int btn_cancel = 0x7f020060;
        public static final int btn_cancel_blue = 0x7f020061;
        public static final int btn_celsius = 0x7f020062;
        public static final int btn_ch_higher = 0x7f020063;
        public static final int btn_ch_higher_feedback = 0x7f020064;
        public static final int btn_ch_lower = 0x7f020065;
        public static final int btn_ch_lower_feedback = 0x7f020066;
        public static final int btn_change_devices = 0x7f020067;
        public static final int btn_change_devices_feedback = 0x7f020068;
        public static final int btn_cooler = 0x7f020069;
        public static final int btn_cooler_clicked = 0x7f02006a;
        public static final int btn_cooler_disable = 0x7f02006b;
        public static final int btn_cooler_feedback = 0x7f02006c;
        public static final int btn_cooler_selector = 0x7f02006d;
        public static final int btn_cooler_unclick = 0x7f02006e;
        public static final int btn_dehumidifier = 0x7f02006f;
        public static final int btn_delete_blue = 0x7f020070;
        public static final int btn_delete_pressed = 0x7f020071;
        public static final int btn_deletemsg = 0x7f020072;
        public static final int btn_dfu = 0x7f020073;
        public static final int btn_doorsensor_off = 0x7f020074;
        public static final int btn_doorsensor_open = 0x7f020075;
        public static final int btn_dry_clicked = 0x7f020076;
        public static final int btn_dry_disable = 0x7f020077;
        public static final int btn_dry_feedback = 0x7f020078;
        public static final int btn_dry_selector = 0x7f020079;
        public static final int btn_dry_unclick = 0x7f02007a;
        public static final int btn_enter = 0x7f02007b;
        public static final int btn_enter_pressed = 0x7f02007c;
        public static final int btn_fahrenheit = 0x7f02007d;
        public static final int btn_fan = 0x7f02007e;
        public static final int btn_fan2 = 0x7f02007f;
        public static final int btn_fan_clicked = 0x7f020080;
        public static final int btn_fan_disable = 0x7f020081;
        public static final int btn_fan_feedback = 0x7f020082;
        public static final int btn_fan_fixed = 0x7f020083;
        public static final int btn_fan_fixed_feedback = 0x7f020084;
        public static final int btn_fan_off = 0x7f020085;
        public static final int btn_fan_on = 0x7f020086;
        public static final int btn_fan_power = 0x7f020087;
        public static final int btn_fan_power_feedback = 0x7f020088;
        public static final int btn_fan_selector = 0x7f020089;
        public static final int btn_fan_speed = 0x7f02008a;
        public static final int btn_fan_speed_pressed = 0x7f02008b;
        public static final int btn_fan_unclick = 0x7f02008c;
        public static final int btn_group_control = 0x7f02008d;
        public static final int btn_group_control2 = 0x7f02008e;
        public static final int btn_group_control2_selector = 0x7f02008f;
        public static final int btn_group_control2_textcolor_selector = 0x7f020090;
        public static final int btn_group_control_feedback = 0x7f020091;
        public static final int btn_group_control_feedback2 = 0x7f020092;
        public static final int btn_group_control_selector = 0x7f020093;
        public static final int btn_heater = 0x7f020094;
        public static final int btn_higher = 0x7f020095;
        public static final int btn_higher_clicked = 0x7f020096;
        public static final int btn_higher_disable = 0x7f020097;
        public static final int btn_higher_feedback = 0x7f020098;
        public static final int btn_higher_pressed = 0x7f020099;
        public static final int btn_higher_s_feedback = 0x7f02009a;
        public static final int btn_higher_s_selector = 0x7f02009b;
        public static final int btn_higher_unclick = 0x7f02009c;
        public static final int btn_humidification = 0x7f02009d;
        public static final int btn_humidification_feedback = 0x7f02009e;
        public static final int btn_hundred = 0x7f02009f;
        public static final int btn_hundred_disable = 0x7f0200a0;
        public static final int btn_hundred_feedback = 0x7f0200a1;
        public static final int btn_ion_enable = 0x7f0200a2;
        public static final int btn_ion_green = 0x7f0200a3;
        public static final int btn_ion_off = 0x7f0200a4;
        public static final int btn_ion_pressed = 0x7f0200a5;
        public static final int btn_lamp = 0x7f0200a6;
        public static final int btn_lamp_feedback = 0x7f0200a7;
        public static final int btn_lamp_green = 0x7f0200a8;
        public static final int btn_lamp_off = 0x7f0200a9;
        public static final int btn_lamp_on = 0x7f0200aa;
        public static final int btn_led = 0x7f0200ab;
        public static final int btn_led_off = 0x7f0200ac;
        public static final int btn_left = 0x7f0200ad;
        public static final int btn_left_feedback = 0x7f0200ae;
        public static final int btn_list = 0x7f0200af;
        public static final int btn_list_min = 0x7f0200b0;
        public static final int btn_lower = 0x7f0200b1;
        public static final int btn_lower_clicked = 0x7f0200b2;
        public static final int btn_lower_disable = 0x7f0200b3;
        public static final int btn_lower_feedback = 0x7f0200b4;
        public static final int btn_lower_pressed = 0x7f0200b5;
        public static final int btn_lower_s_feedback = 0x7f0200b6;
        public static final int btn_lower_s_selector = 0x7f0200b7;
        public static final int btn_lower_unclick = 0x7f0200b8;
        public static final int btn_menu = 0x7f0200b9;
        public static final int btn_menu_clicked = 0x7f0200ba;
        public static final int btn_menu_disable = 0x7f0200bb;
        public static final int btn_menu_feedback = 0x7f0200bc;
        public static final int btn_menu_ok = 0x7f0200bd;
        public static final int btn_menu_ok_feedback = 0x7f0200be;
        public static final int btn_menu_pressed = 0x7f0200bf;
        public static final int btn_menu_selector = 0x7f0200c0;
        public static final int btn_menu_unclick = 0x7f0200c1;
        public static final int btn_mute_clicked = 0x7f0200c2;
        public static final int btn_mute_diasble = 0x7f0200c3;
        public static final int btn_mute_feedback = 0x7f0200c4;
        public static final int btn_mute_selector = 0x7f0200c5;
        public static final int btn_mute_unclicked = 0x7f0200c6;
        public static final int btn_next = 0x7f0200c7;
        public static final int btn_number = 0x7f0200c8;
        public static final int btn_number_1_clicked = 0x7f0200c9;
        public static final int btn_number_1_disable = 0x7f0200ca;
        public static final int btn_number_1_feedback = 0x7f0200cb;
        public static final int btn_number_1_selector = 0x7f0200cc;
        public static final int btn_number_1_unclick = 0x7f0200cd;
        public static final int btn_number_feedback = 0x7f0200ce;
        public static final int btn_plug = 0x7f0200cf;
        public static final int btn_plug_feedback = 0x7f0200d0;
        public static final int btn_plug_off = 0x7f0200d1;
        public static final int btn_plug_on = 0x7f0200d2;
        public static final int btn_pm = 0x7f0200d3;
        public static final int btn_pm_green = 0x7f0200d4;
        public static final int btn_pm_main = 0x7f0200d5;
        public static final int btn_pm_pressed = 0x7f0200d6;
        public static final int btn_power = 0x7f0200d7;
        public static final int btn_power_clicked = 0x7f0200d8;
        public static final int btn_power_feedback = 0x7f0200d9;
        public static final int btn_power_off = 0x7f0200da;
        public static final int btn_power_pink = 0x7f0200db;
        public static final int btn_power_pink_feedback = 0x7f0200dc;
        public static final int btn_power_pressed = 0x7f0200dd;
        public static final int btn_power_selector = 0x7f0200de;
        public static final int btn_power_test = 0x7f0200df;
        public static final int btn_power_unclick = 0x7f0200e0;
        public static final int btn_record = 0x7f0200e1;
        public static final int btn_rect = 0x7f0200e2;
        public static final int btn_refresh = 0x7f0200e3;
        public static final int btn_reload = 0x7f0200e4;
        public static final int btn_reload_pressed = 0x7f0200e5;
        public static final int btn_remindmelater = 0x7f0200e6;
        public static final int btn_rename = 0x7f0200e7;
        public static final int btn_right = 0x7f0200e8;
        public static final int btn_right_feedback = 0x7f0200e9;
        public static final int btn_sale = 0x7f0200ea;
        public static final int btn_search = 0x7f0200eb;
        public static final int btn_search_large = 0x7f0200ec;
        public static final int btn_share_my_list = 0x7f0200ed;
        public static final int btn_share_pressed = 0x7f0200ee;
        public static final int btn_skip = 0x7f0200ef;
        public static final int btn_smartbutton_normal = 0x7f0200f0;
        public static final int btn_snapshot = 0x7f0200f1;
        public static final int btn_source = 0x7f0200f2;
        public static final int btn_source_feedback = 0x7f0200f3;
        public static final int btn_speaker_open = 0x7f0200f4;
        public static final int btn_suggest_off = 0x7f0200f5;
        public static final int btn_tab_auto = 0x7f0200f6;
        public static final int btn_tab_dry = 0x7f0200f7;
        public static final int btn_take_action = 0x7f0200f8;
        public static final int btn_testmode = 0x7f0200f9;
        public static final int btn_testmode_pressed = 0x7f0200fa;
        public static final int btn_text_selector = 0x7f0200fb;
        public static final int btn_timer_bg_on = 0x7f0200fc;
        public static final int btn_timer_clicked = 0x7f0200fd;
        public static final int btn_timer_disable = 0x7f0200fe;
        public static final int btn_timer_feedback = 0x7f0200ff;
        public static final int btn_timer_selector = 0x7f020100;
        public static final int btn_timer_unclick = 0x7f020101;
        public static final int btn_toggle_swing = 0x7f020102;
        public static final int btn_toggle_swing_feedback = 0x7f020103;
        public static final int btn_tv = 0x7f020104;
        public static final int btn_tv_ch_back_selector = 0x7f020105;
        public static final int btn_tv_ch_higher_selector = 0x7f020106;
        public static final int btn_tv_ch_lower_selector = 0x7f020107;
        public static final int btn_tv_feedback = 0x7f020108;
        public static final int btn_tv_function_selector = 0x7f020109;
        public static final int btn_tv_hundred_selector = 0x7f02010a;
        public static final int btn_tv_left_selector = 0x7f02010b;
        public static final int btn_tv_menu = 0x7f02010c;
        public static final int btn_tv_menu_down_selector = 0x7f02010d;
        public static final int btn_tv_menu_feedback = 0x7f02010e;
        public static final int btn_tv_menu_ok_selector = 0x7f02010f;
        public static final int btn_tv_menu_selector = 0x7f020110;
        public static final int btn_tv_mute = 0x7f020111;
        public static final int btn_tv_mute_feedback = 0x7f020112;
        public static final int btn_tv_mute_selector = 0x7f020113;
        public static final int btn_tv_number_selector = 0x7f020114;
        public static final int btn_tv_off = 0x7f020115;
        public static final int btn_tv_on = 0x7f020116;
        public static final int btn_tv_power_btn_selector = 0x7f020117;
        public static final int btn_tv_right_selector = 0x7f020118;
        public static final int btn_tv_selector = 0x7f020119;
        public static final int btn_tv_source_selector = 0x7f02011a;
        public static final int btn_tv_vol_higher_selector = 0x7f02011b;
        public static final int btn_tv_vol_lower_selector = 0x7f02011c;
        public static final int btn_type_b_t = 0x7f02011d;
        public static final int btn_type_b_t_feedback = 0x7f02011e;
        public static final int btn_type_i_r = 0x7f02011f;
        public static final int btn_type_i_r_feedback = 0x7f020120;
        public static final int btn_type_wifi = 0x7f020121;
        public static final int btn_type_wifi_feedback = 0x7f020122;
        public static final int btn_uv = 0x7f020123;
        public static final int btn_uv_feedback = 0x7f020124;
        public static final int btn_uv_on = 0x7f020125;
        public static final int btn_videoplayer_fullscreen = 0x7f020126;
        public static final int btn_videoplayer_narrowwindow = 0x7f020127;
        public static final int btn_vol_higher = 0x7f020128;
        public static final int btn_vol_higher_feedback = 0x7f020129;
        public static final int btn_vol_lower = 0x7f02012a;
        public static final int btn_vol_lower_feedback = 0x7f02012b;
        public static final int btn_volume_open = 0x7f02012c;
        public static final int btn_windspeed_clicked = 0x7f02012d;
        public static final int btn_windspeed_disable = 0x7f02012e;
        public static final int btn_windspeed_feedback = 0x7f02012f;
        public static final int btn_windspeed_selector = 0x7f020130;
        public static final int btn_windspeed_unclick = 0x7f020131;
        public static final int bulb_btn_selector = 0x7f020132;
        public static final int change_nickname_txt_selector = 0x7f020133;
        public static final int checkbox_bulb_group_selector = 0x7f020134;
        public static final int checkbox_item_bg_selector = 0x7f020135;
        public static final int circular_arc_btn = 0x7f020136;
        public static final int common_full_open_on_phone = 0x7f020137;
        public static final int common_ic_googleplayservices = 0x7f020138;
        public static final int common_signin_btn_icon_dark = 0x7f020139;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f02013a;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02013b;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02013c;
        public static final int common_signin_btn_icon_disabled_light = 0x7f02013d;
        public static final int common_signin_btn_icon_focus_dark = 0x7f02013e;
        public static final int common_signin_btn_icon_focus_light = 0x7f02013f;
        public static final int common_signin_btn_icon_light = 0x7f020140;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020141;
        public static final int common_signin_btn_icon_normal_light = 0x7f020142;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020143;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020144;
        public static final int common_signin_btn_text_dark = 0x7f020145;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020146;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020147;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020148;
        public static final int common_signin_btn_text_disabled_light = 0x7f020149;
        public static final int common_signin_btn_text_focus_dark = 0x7f02014a;
        public static final int common_signin_btn_text_focus_light = 0x7f02014b;
        public static final int common_signin_btn_text_light = 0x7f02014c;
        public static final int common_signin_btn_text_normal_dark = 0x7f02014d;
        public static final int common_signin_btn_text_normal_light = 0x7f02014e;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02014f;
        public static final int common_signin_btn_text_pressed_light = 0x7f020150;
        public static final int connection_type_bt_btn_selector = 0x7f020151;
        public static final int connection_type_ir_btn_selector = 0x7f020152;
        public static final int connection_type_wifi_btn_selector = 0x7f020153;
        public static final int controller_ac_temp_higher_selector = 0x7f020154;
        public static final int controller_ac_temp_lower_selector = 0x7f020155;
        public static final int controller_btn_menu = 0x7f020156;
        public static final int controller_btn_menu_pressed = 0x7f020157;
        public static final int controller_btn_selector = 0x7f020158;
        public static final int controller_menu_2_selector = 0x7f020159;
        public static final int controller_menu_selector = 0x7f02015a;
        public static final int controller_temp_higher_selector = 0x7f02015b;
        public static final int controller_temp_lower_selector = 0x7f02015c;
        public static final int custom_dialog_btn_selector = 0x7f02015d;
        public static final int custom_dialog_txt_selector = 0x7f02015e;
        public static final int custom_noti_dialog_btn_selector = 0x7f02015f;
        public static final int custom_progressbar = 0x7f020160;
        public static final int custom_radio_btn = 0x7f020161;
        public static final int door_btn_selector = 0x7f020162;
        public static final int fan_btn_selector = 0x7f020163;
        public static final int fan_higher_btn_selector = 0x7f020164;
        public static final int fan_lower_btn_selector = 0x7f020165;
        public static final int fan_power_btn_selector = 0x7f020166;
        public static final int fan_speed_btn_selector = 0x7f020167;
        public static final int fan_swing_btn_selector = 0x7f020168;
        public static final int fan_switch_btn_selector = 0x7f020169;
        public static final int fan_switch_txt_selector = 0x7f02016a;
        public static final int funmode_btn_selector = 0x7f02016b;
        public static final int i_m_g_0001 = 0x7f02016c;
        public static final int i_m_g_0004 = 0x7f02016d;
        public static final int ic_launcher = 0x7f02016e;
        public static final int ic_stat_ic_notification = 0x7f02016f;
        public static final int icn_dfu_updating = 0x7f020170;
        public static final int icn_install_list_devicelost_fail = 0x7f020171;
        public static final int icn_install_list_update = 0x7f020172;
        public static final int icn_ipcam_setting = 0x7f020173;
        public static final int icn_search = 0x7f020174;
        public static final int icn_security_setting = 0x7f020175;
        public static final int icn_security_setting_pressed = 0x7f020176;
        public static final int icon_aboutus = 0x7f020177;
        public static final int icon_aboutus2 = 0x7f020178;
        public static final int icon_ac_green = 0x7f020179;
        public static final int icon_ac_grey = 0x7f02017a;
        public static final int icon_account = 0x7f02017b;
        public static final int icon_account2 = 0x7f02017c;
        public static final int icon_appliance = 0x7f02017d;
        public static final int icon_appliance_active = 0x7f02017e;
        public static final int icon_arrow = 0x7f02017f;
        public static final int icon_blub_min = 0x7f020180;
        public static final int icon_bpm = 0x7f020181;
        public static final int icon_bpm_head = 0x7f020182;
        public static final int icon_bpm_history = 0x7f020183;
        public static final int icon_bpm_min = 0x7f020184;
        public static final int icon_brighter = 0x7f020185;
        public static final int icon_bt_status_off = 0x7f020186;
        public static final int icon_bt_status_on = 0x7f020187;
        public static final int icon_bt_status_open = 0x7f020188;
        public static final int icon_bulb_min = 0x7f020189;
        public static final int icon_bulb_off = 0x7f02018a;
        public static final int icon_bulb_on = 0x7f02018b;
        public static final int icon_check_checked = 0x7f02018c;
        public static final int icon_check_hub = 0x7f02018d;
        public static final int icon_check_null = 0x7f02018e;
        public static final int icon_check_success = 0x7f02018f;
        public static final int icon_confirm_blue = 0x7f020190;
        public static final int icon_confirm_feedback = 0x7f020191;
        public static final int icon_confirm_null = 0x7f020192;
        public static final int icon_connect_to_controller = 0x7f020193;
        public static final int icon_connectionerror = 0x7f020194;
        public static final int icon_cooler_off = 0x7f020195;
        public static final int icon_cooler_on = 0x7f020196;
        public static final int icon_darker = 0x7f020197;
        public static final int icon_dehimidity_off = 0x7f020198;
        public static final int icon_dehimidity_on = 0x7f020199;
        public static final int icon_dehumidifier_big_02 = 0x7f02019a;
        public static final int icon_dehumidifier_big_02_off = 0x7f02019b;
        public static final int icon_disconnected = 0x7f02019c;
        public static final int icon_dropmenu_plug = 0x7f02019d;
        public static final int icon_dropmenu_tv = 0x7f02019e;
        public static final int icon_email_auth = 0x7f02019f;
        public static final int icon_facebook = 0x7f0201a0;
        public static final int icon_failed = 0x7f0201a1;
        public static final int icon_failed_min = 0x7f0201a2;
        public static final int icon_fan_big_02 = 0x7f0201a3;
        public static final int icon_fan_big_02_off = 0x7f0201a4;
        public static final int icon_fan_green = 0x7f0201a5;
        public static final int icon_fan_grey = 0x7f0201a6;
        public static final int icon_h_60 = 0x7f0201a7;
        public static final int icon_healthcare = 0x7f0201a8;
        public static final int icon_healthcare_active = 0x7f0201a9;
        public static final int icon_heater_off = 0x7f0201aa;
        public static final int icon_heater_on = 0x7f0201ab;
        public static final int icon_hum = 0x7f0201ac;
        public static final int icon_info = 0x7f0201ad;
        public static final int icon_info2 = 0x7f0201ae;
        public static final int icon_irlearning_failed = 0x7f0201af;
        public static final int icon_lamp_100 = 0x7f0201b0;
        public static final int icon_lamp_20 = 0x7f0201b1;
        public static final int icon_lamp_40 = 0x7f0201b2;
        public static final int icon_lamp_60 = 0x7f0201b3;
        public static final int icon_lamp_80 = 0x7f0201b4;
        public static final int icon_lamp_connection_error = 0x7f0201b5;
        public static final int icon_lamp_connection_success = 0x7f0201b6;
        public static final int icon_lamp_off = 0x7f0201b7;
        public static final int icon_linkeln = 0x7f0201b8;
        public static final int icon_lock = 0x7f0201b9;
        public static final int icon_logo_aboutus = 0x7f0201ba;
        public static final int icon_logo_big = 0x7f0201bb;
        public static final int icon_logo_med = 0x7f0201bc;
        public static final int icon_logo_poweron = 0x7f0201bd;
        public static final int icon_logo_poweron_min = 0x7f0201be;
        public static final int icon_logo_small = 0x7f0201bf;
        public static final int icon_msg = 0x7f0201c0;
        public static final int icon_no = 0x7f0201c1;
        public static final int icon_notification = 0x7f0201c2;
        public static final int icon_onboarding_failed = 0x7f0201c3;
        public static final int icon_password = 0x7f0201c4;
        public static final int icon_plug_on = 0x7f0201c5;
        public static final int icon_profile = 0x7f0201c6;
        public static final int icon_profile2 = 0x7f0201c7;
        public static final int icon_promotion = 0x7f0201c8;
        public static final int icon_pulse = 0x7f0201c9;
        public static final int icon_renew = 0x7f0201ca;
        public static final int icon_renew_large = 0x7f0201cb;
        public static final int icon_renew_large_01 = 0x7f0201cc;
        public static final int icon_repairing = 0x7f0201cd;
        public static final int icon_schedule = 0x7f0201ce;
        public static final int icon_security = 0x7f0201cf;
        public static final int icon_security_active = 0x7f0201d0;
        public static final int icon_setting = 0x7f0201d1;
        public static final int icon_settings = 0x7f0201d2;
        public static final int icon_share = 0x7f0201d3;
        public static final int icon_success = 0x7f0201d4;
        public static final int icon_temp = 0x7f0201d5;
        public static final int icon_temp_off = 0x7f0201d6;
        public static final int icon_temperror = 0x7f0201d7;
        public static final int icon_warning = 0x7f0201d8;
        public static final int icon_warning_min = 0x7f0201d9;
        public static final int icon_warning_s = 0x7f0201da;
        public static final int icon_web = 0x7f0201db;
        public static final int icon_wifi_big = 0x7f0201dc;
        public static final int icon_wifi_okay = 0x7f0201dd;
        public static final int icon_wifi_strong = 0x7f0201de;
        public static final int icon_wifi_weak = 0x7f0201df;
        public static final int icon_wifilock = 0x7f0201e0;
        public static final int icon_wind_off = 0x7f0201e1;
        public static final int icon_wind_on = 0x7f0201e2;
        public static final int icon_yes = 0x7f0201e3;
        public static final int image_rectangle = 0x7f0201e4;
        public static final int img_0002 = 0x7f0201e5;
        public static final int img_0003 = 0x7f0201e6;
        public static final int img_ap_paring = 0x7f0201e7;
        public static final int img_appliancesbutton_bg = 0x7f0201e8;
        public static final int img_aq_danger = 0x7f0201e9;
        public static final int img_aq_good = 0x7f0201ea;
        public static final int img_aq_normal = 0x7f0201eb;
        public static final int img_auto = 0x7f0201ec;
        public static final int img_bpm_press_btn = 0x7f0201ed;
        public static final int img_bpm_step_1 = 0x7f0201ee;
        public static final int img_bpm_step_2 = 0x7f0201ef;
        public static final int img_bpm_step_3 = 0x7f0201f0;
        public static final int img_bpm_step_4 = 0x7f0201f1;
        public static final int img_bpm_step_5 = 0x7f0201f2;
        public static final int img_bpmbutton_bg = 0x7f0201f3;
        public static final int img_camera_connection_succesful = 0x7f0201f4;
        public static final int img_camera_paring = 0x7f0201f5;
        public static final int img_change_ap = 0x7f0201f6;
        public static final int img_cooler = 0x7f0201f7;
        public static final int img_doorsensor_paring = 0x7f0201f8;
        public static final int img_dry = 0x7f0201f9;
        public static final int img_install_1 = 0x7f0201fa;
        public static final int img_install_2 = 0x7f0201fb;
        public static final int img_motionsensor_paring = 0x7f0201fc;
        public static final int img_plug_off = 0x7f0201fd;
        public static final int img_plug_on = 0x7f0201fe;
        public static final int img_plug_paring = 0x7f0201ff;
        public static final int img_pm_25_paring = 0x7f020200;
        public static final int img_roomhub = 0x7f020201;
        public static final int img_selectdevice_bg = 0x7f020202;
        public static final int img_selectdevice_bg_feedback = 0x7f020203;
        public static final int img_shocksensor_paring = 0x7f020204;
        public static final int img_smartbtn_press_btn = 0x7f020205;
        public static final int img_tips_bg = 0x7f020206;
        public static final int ipcam_btn_selector = 0x7f020207;
        public static final int ir_brand_list_selector = 0x7f020208;
        public static final int ir_image_pressed_rectangle = 0x7f020209;
        public static final int ir_image_rectangle = 0x7f02020a;
        public static final int ir_test_confirm_btn_selector = 0x7f02020b;
        public static final int ir_test_mode_btn_selector = 0x7f02020c;
        public static final int ir_test_power_btn_selector = 0x7f02020d;
        public static final int lable_status_bad = 0x7f02020e;
        public static final int lable_status_good = 0x7f02020f;
        public static final int lable_status_normal = 0x7f020210;
        public static final int license_btn_selector = 0x7f020211;
        public static final int listitem_selector = 0x7f020212;
        public static final int loading_01 = 0x7f020213;
        public static final int loading_02 = 0x7f020214;
        public static final int loading_03 = 0x7f020215;
        public static final int loading_now = 0x7f020216;
        public static final int loading_null = 0x7f020217;
        public static final int lv_1_windspeed = 0x7f020218;
        public static final int lv_2_windspeed = 0x7f020219;
        public static final int lv_3_windspeed = 0x7f02021a;
        public static final int lv_4_windspeed = 0x7f02021b;
        public static final int lv_5_windspeed = 0x7f02021c;
        public static final int lv_6_windspeed = 0x7f02021d;
        public static final int lv_7_windspeed = 0x7f02021e;
        public static final int lv_8_windspeed = 0x7f02021f;
        public static final int lv_9_windspeed = 0x7f020220;
        public static final int lv_auto_windspeed = 0x7f020221;
        public static final int main_background = 0x7f020222;
        public static final int menu = 0x7f020223;
        public static final int menu_settings_selector = 0x7f020224;
        public static final int menu_text_selector = 0x7f020225;
        public static final int motion_btn_selector = 0x7f020226;
        public static final int mylist_btn_selector = 0x7f020227;
        public static final int notification_btn_selector = 0x7f020228;
        public static final int plug_btn_selector = 0x7f020229;
        public static final int pm25_btn_selector = 0x7f02022a;
        public static final int power_btn_off_selector = 0x7f02022b;
        public static final int power_btn_on_selector = 0x7f02022c;
        public static final int radio_button_selector = 0x7f02022d;
        public static final int reload_btn_selector = 0x7f02022e;
        public static final int room_hub_item_selector = 0x7f02022f;
        public static final int room_hub_menu_selector = 0x7f020230;
        public static final int salmon_background_selector = 0x7f020231;
        public static final int salmon_background_selector_lite = 0x7f020232;
        public static final int scales_btn_selector = 0x7f020233;
        public static final int schedule_week_btn_off = 0x7f020234;
        public static final int schedule_week_btn_on = 0x7f020235;
        public static final int schedule_week_btn_selector = 0x7f020236;
        public static final int schedule_week_txt_selector = 0x7f020237;
        public static final int security_setting_btn_selector = 0x7f020238;
        public static final int shape_air_direction = 0x7f020239;
        public static final int shape_arrow=0x7f02023a;
        public static final int shape_step_2=0x7f02023b;
        public static final int sharehub_add_btn_selector=0x7f02023c;
        public static final int sharehub_del_btn_selector=0x7f02023d;
        public static final int smart_button_btn_next=0x7f02023e;
        public static final int smart_button_connect_item_selector=0x7f02023f;
        public static final int smartbtn_battery_lv_1=0x7f020240;
        public static final int smartbtn_battery_lv_2=0x7f020241;
        public static final int smartbtn_battery_lv_3=0x7f020242;
        public static final int smartbtn_battery_lv_4=0x7f020243;
        public static final int smartbtn_battery_lv_5=0x7f020244;
        public static final int spinner_item_divider=0x7f020245;
        public static final int start_guide_loading_01=0x7f020246;
        public static final int start_guide_loading_02=0x7f020247;
        public static final int start_guide_loading_03=0x7f020248;
        public static final int start_guide_loading_04=0x7f020249;
        public static final int suggest_temp_btn=0x7f02024a;
        public static final int suggest_temp_btn_pressed=0x7f02024b;
        public static final int suggest_temp_btn_selector=0x7f02024c;
        public static final int switch_dimmer_switch=0x7f02024d;
        public static final int switch_off=0x7f02024e;
        public static final int switch_on=0x7f02024f;
        public static final int timer_bg=0x7f020250;
        public static final int timer_bg_pressed=0x7f020251;
        public static final int timezone_item_bg=0x7f020252;
        public static final int usb_status=0x7f020253;
        public static final int vibration_btn_selector=0x7f020254;
        public static final int wind_bar=0x7f020255;
        public static final int transparent=0x7f020257;
        public static final int white=0x7f020258;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int add_asset_grid_image_height=0x7f080198;
        public static final int add_asset_grid_image_width=0x7f080199;
        public static final int add_asset_grid_vertical_space=0x7f08019a;
        public static final int add_electric_btn_height=0x7f080002;
        public static final int add_people_btn_height=0x7f080003;
        public static final int add_people_btn_width=0x7f080004;
        public static final int add_people_button_margin_left=0x7f080005;
        public static final int add_people_button_margin_top=0x7f080006;
        public static final int add_people_height=0x7f080007;
        public static final int add_people_margin_top=0x7f080008;
        public static final int advance_clear_btn_height=0x7f080009;
        public static final int advance_clear_btn_width=0x7f08000a;
        public static final int advance_fan_bar_height=0x7f08000b;
        public static final int advance_fan_bar_max_height=0x7f08000c;
        public static final int advance_fan_bar_max_width=0x7f08000d;
        public static final int advance_fan_bar_title_width=0x7f08000e;
        public static final int advance_fan_bar_width=0x7f08000f;
        public static final int advance_fankey_btn_height=0x7f080010;
        public static final int advance_fankey_btn_width=0x7f080011;
        public static final int advance_item_height=0x7f080012;
        public static final int advance_number_picker_dialog_height=0x7f080013;
        public static final int advance_plug_number_picker_dialog_height=0x7f08019b;
        public static final int advance_timer_btn_size=0x7f080014;
        public static final int advance_warning_font_size=0x7f080015;
        public static final int air_btn_size=0x7f080016;
        public static final int air_fan_speed_height=0x7f080017;
        public static final int air_fan_speed_width=0x7f080018;
        public static final int air_ir_btn_size=0x7f080019;
        public static final int air_ir_wind_btn_height=0x7f08001a;
        public static final int air_ir_wind_btn_width=0x7f08001b;
        public static final int air_line_width=0x7f08001c;
        public static final int air_quality_bg_size=0x7f08001d;
        public static final int air_quality_btn_height=0x7f08001e;
        public static final int air_quality_btn_width=0x7f08001f;
        public static final int air_quality_font_size=0x7f080020;
        public static final int air_quality_status_font_size=0x7f080021;
        public static final int air_time_bar_height=0x7f080022;
        public static final int air_time_bar_width=0x7f080023;
        public static final int air_wind_btn_size=0x7f080024;
        public static final int arrow_icon_height=0x7f080025;
        public static final int arrow_icon_width=0x7f080026;
        public static final int battery_height=0x7f080027;
        public static final int battery_width=0x7f080028;
        public static final int ble_pair_asset_image_height=0x7f080029;
        public static final int ble_pair_asset_image_width=0x7f08002a;
        public static final int ble_pair_bottom_height=0x7f08002b;
        public static final int ble_pair_bottom_width=0x7f08002c;
        public static final int ble_pair_progress_bar_size=0x7f08002d;
        public static final int ble_pair_wait_width=0x7f08002e;
        public static final int bottom_height=0x7f08002f;
        public static final int bp_history_data_font_size=0x7f080030;
        public static final int bp_history_heartrate_img_height=0x7f080031;
        public static final int bp_history_heartrate_img_width=0x7f080032;
        public static final int bp_history_heartrate_width=0x7f080033;
        public static final int bp_history_item_height=0x7f080249;
        public static final int bp_history_title_image_height=0x7f08019c;
        public static final int bp_history_title_image_width=0x7f08019d;
        public static final int bp_item_content_width=0x7f080034;
        public static final int bp_item_height=0x7f080035;
        public static final int bp_item_horizontal_gap=0x7f080036;
        public static final int bp_item_unit_width=0x7f080037;
        public static final int bp_item_vertical_gap=0x7f080038;
        public static final int bp_margin_top=0x7f080039;
        public static final int bp_measure_time_font_size=0x7f08003a;
        public static final int bpm_check_history_margin_bottom=0x7f08019e;
        public static final int bpm_check_history_margin_left=0x7f08019f;
        public static final int bpm_check_history_size=0x7f0801a0;
        public static final int bpm_content_height=0x7f080227;
        public static final int bpm_content_margin_top=0x7f080228;
        public static final int bpm_content_subtitle_size=0x7f080229;
        public static final int bpm_content_title_size=0x7f08022a;
        public static final int bpm_content_value_size=0x7f08022b;
        public static final int bpm_content_width=0x7f0801a1;
        public static final int bpm_each_record_width=0x7f0801a2;
        public static final int bpm_guide_btn_height=0x7f08022c;
        public static final int bpm_guide_btn_width=0x7f08022d;
        public static final int bpm_guide_button_margin_bottom=0x7f08022e;
        public static final int bpm_guide_button_margin_top=0x7f08022f;
        public static final int bpm_guide_desc_margin_top=0x7f0801a3;
        public static final int bpm_guide_desc_text_size=0x7f0801a4;
        public static final int bpm_guide_desc_width=0x7f0801a5;
        public static final int bpm_guide_flipper_height=0x7f0801a6;
        public static final int bpm_guide_flipper_width=0x7f0801a7;
        public static final int bpm_guide_image_height=0x7f0801a8;
        public static final int bpm_guide_image_width=0x7f0801a9;
        public static final int bpm_guide_progress_image_height=0x7f0801aa;
        public static final int bpm_guide_progress_image_width=0x7f0801ab;
        public static final int bpm_guide_progress_marginBottom=0x7f0801ac;
        public static final int bpm_guide_step_height=0x7f0801ad;
        public static final int bpm_guide_step_marginBottom=0x7f0801ae;
        public static final int bpm_guide_step_marginTop=0x7f0801af;
        public static final int bpm_guide_step_text_size=0x7f0801b0;
        public static final int bpm_guide_step_width=0x7f0801b1;
        public static final int bpm_guide_text_size=0x7f080230;
        public static final int bpm_guide_title_size=0x7f0801b2;
        public static final int bpm_remind_bar_height=0x7f080231;
        public static final int bpm_remind_bar_radius=0x7f080232;
        public static final int bpm_remind_bar_width=0x7f080233;
        public static final int bpm_remind_message_margin_top=0x7f080234;
        public static final int bpm_remind_message_size=0x7f080235;
        public static final int btn_height=0x7f08003b;
        public static final int bulb_btn_height=0x7f08003c;
        public static final int bulb_btn_width=0x7f08003d;
        public static final int bulb_check_btn_size=0x7f08003e;
        public static final int bulb_pair_failed_icon_size=0x7f080247;
        public static final int bulb_pair_image_height=0x7f08003f;
        public static final int bulb_pair_image_width=0x7f080040;
        public static final int bulb_pair_item_width=0x7f080041;
        public static final int bulb_pair_list_bottom_gap=0x7f080042;
        public static final int bulb_pair_rename_btn_height=0x7f080043;
        public static final int bulb_pair_rename_btn_width=0x7f080044;
        public static final int bulb_pair_result_icon_height=0x7f080045;
        public static final int bulb_pair_result_icon_width=0x7f080046;
        public static final int bulb_pair_step_height=0x7f080047;
        public static final int bulb_pair_step_width=0x7f080048;
        public static final int button_line_width=0x7f080049;
        public static final int button_margin=0x7f08004a;
        public static final int button_width=0x7f08004b;
        public static final int change_wifi_bottom_margin=0x7f08024a;
        public static final int change_wifi_button_margin=0x7f08024b;
        public static final int change_wifi_image_margin_top=0x7f08024c;
        public static final int change_wifi_margin_start_end=0x7f08024d;
        public static final int change_wifi_settings=0x7f08024e;
        public static final int change_wifi_top_margin=0x7f08024f;
        public static final int circle_button_55=0x7f08004c;
        public static final int circle_button_85=0x7f08004d;
        public static final int circle_button_big=0x7f08004e;
        public static final int circle_button_mid=0x7f08004f;
        public static final int circle_button_small=0x7f080050;
        public static final int city_button_margin=0x7f080051;
        public static final int city_button_padding_top=0x7f080052;
        public static final int city_choice_title_margin=0x7f080053;
        public static final int city_content_height=0x7f080054;
        public static final int city_desc_text_margin=0x7f080055;
        public static final int city_desc_text_size=0x7f080056;
        public static final int city_padding_top=0x7f080057;
        public static final int city_search_edittext_width=0x7f080058;
        public static final int city_search_list_height=0x7f080059;
        public static final int city_text_size=0x7f08005a;
        public static final int city_title_margin=0x7f08005b;
        public static final int city_title_margin_bottom=0x7f08005c;
        public static final int controller_bottom_height=0x7f08005d;
        public static final int controller_degrees_font_size=0x7f08005e;
        public static final int controller_degrees_top_margin=0x7f08005f;
        public static final int controller_dehum_height=0x7f080060;
        public static final int controller_dehum_iv_height=0x7f080061;
        public static final int controller_dehum_iv_width=0x7f080062;
        public static final int controller_dehum_width=0x7f080063;
        public static final int controller_devname_width=0x7f080064;
        public static final int controller_fan_iv_height=0x7f080065;
        public static final int controller_fan_iv_width=0x7f080066;
        public static final int controller_funmode_height=0x7f080067;
        public static final int controller_funmode_width=0x7f080068;
        public static final int controller_header_height=0x7f080069;
        public static final int controller_lower_btn_size=0x7f08006a;
        public static final int controller_power_btn_size=0x7f08006b;
        public static final int controller_suggest_left_margin=0x7f08006c;
        public static final int controller_suggest_size=0x7f08006d;
        public static final int controller_suggest_top_margin=0x7f08006e;
        public static final int controller_temp_font_size=0x7f08006f;
        public static final int controller_temp_gap=0x7f0801b3;
        public static final int controller_temp_left_margin=0x7f080070;
        public static final int controller_temp_lower_margin_left=0x7f080071;
        public static final int controller_temp_top_margin=0x7f080072;
        public static final int controller_type_font_size=0x7f080073;
        public static final int custom_dialog_button_height=0x7f080074;
        public static final int custom_dialog_button_margin_top=0x7f080075;
        public static final int custom_dialog_button_margin_top_smaller=0x7f0801b4;
        public static final int custom_dialog_button_width=0x7f080076;
        public static final int custom_dialog_font_size=0x7f080077;
        public static final int custom_dialog_font_size_smaller=0x7f0801b5;
        public static final int custom_dialog_height=0x7f080078;
        public static final int custom_dialog_msg_margin_top=0x7f080079;
        public static final int custom_dialog_txt_msg_height=0x7f08007a;
        public static final int custom_dialog_width=0x7f08007b;
        public static final int determine_pair_btn_width=0x7f08007c;
        public static final int determine_pair_font_size=0x7f08007d;
        public static final int dev_name_font_size=0x7f08007e;
        public static final int dev_name_width=0x7f08007f;
        public static final int dfu_btn_height=0x7f080080;
        public static final int dfu_custom_time_btn_height=0x7f080081;
        public static final int dfu_custom_time_btn_width=0x7f080082;
        public static final int dfu_item_asset_name_height=0x7f080083;
        public static final int dfu_item_height=0x7f080084;
        public static final int dfu_item_icon_size=0x7f080085;
        public static final int dfu_result_icon_size=0x7f080086;
        public static final int dfu_update_time_height=0x7f080087;
        public static final int dialog_margin_left_right=0x7f080250;
        public static final int door_item_height=0x7f080088;
        public static final int door_list_margin_top=0x7f080089;
        public static final int door_notify_time_width=0x7f08008a;
        public static final int door_title_height=0x7f08008b;
        public static final int door_title_width=0x7f08008c;
        public static final int edit_people_button_margin_left=0x7f08008d;
        public static final int electric_height=0x7f08008e;
        public static final int electric_icon_size=0x7f08008f;
        public static final int electric_lst_height=0x7f080090;
        public static final int electric_models_width=0x7f080091;
        public static final int exist_people_title_font_size=0x7f080092;
        public static final int fan_controller_btn_size=0x7f080093;
        public static final int fan_controller_iv_height=0x7f080094;
        public static final int fan_controller_iv_width=0x7f080095;
        public static final int fan_controller_margin_top=0x7f080096;
        public static final int fan_controller_mode_height=0x7f080097;
        public static final int fan_controller_v2_mode_width=0x7f080098;
        public static final int fan_controller_v2_speed_margin_top=0x7f080099;
        public static final int fan_speed_switch_btn_size=0x7f08009a;
        public static final int fan_swing_btn_bg_height=0x7f08009b;
        public static final int fan_swing_btn_bg_size=0x7f08009c;
        public static final int fan_swing_btn_bg_width=0x7f08009d;
        public static final int fan_swing_btn_size=0x7f08009e;
        public static final int fan_swing_toggle_btn_size=0x7f08009f;
        public static final int font_12=0x7f0800a0;
        public static final int font_13=0x7f0800a1;
        public static final int font_13_3=0x7f0800a2;
        public static final int font_14_3=0x7f0800a3;
        public static final int font_15=0x7f0800a4;
        public static final int font_16=0x7f0800a5;
        public static final int font_16_7=0x7f0800a6;
        public static final int font_17=0x7f0800a7;
        public static final int font_18_3=0x7f0800a8;
        public static final int font_20=0x7f0800a9;
        public static final int font_21_3=0x7f0800aa;
        public static final int font_23=0x7f0800ab;
        public static final int font_30=0x7f0800ac;
        public static final int font_32=0x7f0800ad;
        public static final int font_40=0x7f0800ae;
        public static final int font_48=0x7f0800af;
        public static final int funmode_icon_size=0x7f0800b0;
        public static final int gap_12=0x7f0801b6;
        public static final int gap_15=0x7f0800b1;
        public static final int gap_15_3=0x7f0800b2;
        public static final int gap_4=0x7f0800b3;
        public static final int gap_8=0x7f0800b4;
        public static final int health_item_height=0x7f0801b7;
        public static final int health_item_padding_botoom=0x7f0801b8;
        public static final int health_item_padding_left=0x7f0801b9;
        public static final int health_item_padding_right=0x7f0801ba;
        public static final int health_item_padding_top=0x7f0801bb;
        public static final int health_item_title_margin_left=0x7f0801bc;
        public static final int health_item_title_size=0x7f0801bd;
        public static final int hub_owner_font_size=0x7f0800b5;
        public static final int hub_owner_title_font_size=0x7f0800b6;
        public static final int icon_mid=0x7f0800b7;
        public static final int icon_small=0x7f0800b8;
        public static final int ip_cam_content_word_size=0x7f0800b9;
        public static final int ip_cam_progress_margintop=0x7f0800ba;
        public static final int ip_cam_rename_content_txt_size=0x7f0800bb;
        public static final int ip_cam_rename_height=0x7f0800bc;
        public static final int ip_cam_rename_name_marginTop=0x7f0800bd;
        public static final int ip_cam_rename_title_txt_size=0x7f0800be;
        public static final int ir_brand_list_margin_bottom=0x7f0801be;
        public static final int ir_brand_list_margin_left=0x7f0801bf;
        public static final int ir_brand_list_margin_top=0x7f0801c0;
        public static final int ir_brand_list_text_size=0x7f0801c1;
        public static final int ir_brand_list_word_size=0x7f0800bf;
        public static final int ir_learning_autoscan_margin_bottom=0x7f0801c2;
        public static final int ir_learning_button_bg_margin_top=0x7f0801c3;
        public static final int ir_learning_button_cancel_margin_top=0x7f0801c4;
        public static final int ir_learning_button_height=0x7f0801c5;
        public static final int ir_learning_button_text_size=0x7f0801c6;
        public static final int ir_learning_button_width=0x7f0801c7;
        public static final int ir_learning_hint_height=0x7f0801c8;
        public static final int ir_learning_hint_margin_bottom=0x7f0801c9;
        public static final int ir_learning_hint_text_margin_top=0x7f0801ca;
        public static final int ir_learning_hint_text_size=0x7f0801cb;
        public static final int ir_learning_results_back_margin_top=0x7f0801cc;
        public static final int ir_learning_results_btn_height=0x7f0801cd;
        public static final int ir_learning_retry_margin_bottom=0x7f0801ce;
        public static final int ir_learning_startup_controller_margin_top=0x7f0801cf;
        public static final int ir_learning_startup_hint_margin_top=0x7f0801d0;
        public static final int ir_learning_startup_hint_width=0x7f0801d1;
        public static final int ir_learning_startup_logo_margin_top=0x7f0801d2;
        public static final int ir_learning_startup_step_margin_top=0x7f0801d3;
        public static final int ir_search_by_electric_brand_button_margintop=0x7f0800c0;
        public static final int ir_search_by_electric_brand_button_padding=0x7f0800c1;
        public static final int ir_search_by_electric_brand_padding=0x7f0800c2;
        public static final int ir_search_by_electric_brand_text_size=0x7f0800c3;
        public static final int ir_search_by_electric_brand_word_size=0x7f0800c4;
        public static final int ir_search_frame_padding=0x7f0800c5;
        public static final int ir_search_height=0x7f0800c6;
        public static final int ir_search_image_size=0x7f0800c7;
        public static final int ir_search_margin=0x7f0801d4;
        public static final int ir_search_marginBottom=0x7f0800c8;
        public static final int ir_search_marginLeft=0x7f0800c9;
        public static final int ir_search_or_margin=0x7f0800ca;
        public static final int ir_search_padding=0x7f0801d5;
        public static final int ir_search_text_size=0x7f0801d6;
        public static final int ir_search_title=0x7f0800cb;
        public static final int ir_search_word_size=0x7f0800cc;
        public static final int lamp_brighter_width=0x7f0800cd;
        public static final int lamp_checkbox_width=0x7f0800ce;
        public static final int lamp_darker_height=0x7f0800cf;
        public static final int lamp_darker_width=0x7f0800d0;
        public static final int lamp_dev_name_width=0x7f0800d1;
        public static final int lamp_dimmer_bar_height=0x7f0800d2;
        public static final int lamp_dimmer_bar_width=0x7f0800d3;
        public static final int lamp_dimmer_margin_top=0x7f0800d4;
        public static final int lamp_group_control_item_font=0x7f0800d5;
        public static final int lamp_group_control_lampname_margin_bottom=0x7f0800d6;
        public static final int lamp_group_control_list_margin_left=0x7f0800d7;
        public static final int lamp_group_control_list_margin_top=0x7f0800d8;
        public static final int lamp_group_control_listitem_name_margin_left=0x7f0801d7;
        public static final int lamp_group_control_title_font=0x7f0800d9;
        public static final int lamp_image_height=0x7f0800da;
        public static final int lamp_image_margin_top=0x7f0800db;
        public static final int lamp_image_width=0x7f0800dc;
        public static final int lamp_name_font=0x7f0800dd;
        public static final int lamp_off_font_size=0x7f0800de;
        public static final int lamp_off_margin_top=0x7f0800df;
        public static final int lamp_percentage_font_size=0x7f0800e0;
        public static final int lamp_percentage_gap=0x7f0800e1;
        public static final int license_btn_font_size=0x7f0800e2;
        public static final int license_btn_gap=0x7f0800e3;
        public static final int license_btn_gap_1=0x7f0800e4;
        public static final int license_btn_height=0x7f0800e5;
        public static final int license_btn_width=0x7f0800e6;
        public static final int license_content_height=0x7f0800e7;
        public static final int license_content_width=0x7f0800e8;
        public static final int license_title_font_size=0x7f0800e9;
        public static final int listview_item_size=0x7f0800ea;
        public static final int loading_page_icon_margin_top=0x7f0801d8;
        public static final int loading_page_title_margin_top=0x7f0801d9;
        public static final int login_btn_margin=0x7f0800eb;
        public static final int login_confirm_email_check_padding_top=0x7f0801da;
        public static final int login_confirm_email_check_text_size=0x7f0801db;
        public static final int login_confirm_email_hint_not_get_mail_text_size=0x7f0801dc;
        public static final int login_confirm_email_hint_padding_bottom=0x7f0801dd;
        public static final int login_confirm_email_hint_padding_top=0x7f0801de;
        public static final int login_confirm_email_hint_text_size=0x7f0801df;
        public static final int login_confirm_email_image_padding_bottom=0x7f0801e0;
        public static final int login_forget_string_margin=0x7f0800ec;
        public static final int main_add_appliance_btn_margine_bottom=0x7f0800ed;
        public static final int main_electric_item_gap=0x7f0800ee;
        public static final int main_electric_pm_conn_img_height=0x7f0800ef;
        public static final int main_electric_pm_conn_img_width=0x7f0800f0;
        public static final int main_electric_pm_status_gap_bottom=0x7f0800f1;
        public static final int main_electric_pm_status_img_height=0x7f0800f2;
        public static final int main_electric_pm_status_img_width=0x7f0800f3;
        public static final int main_electric_pm_status_txt_gap_left=0x7f0800f4;
        public static final int main_electric_pm_status_txt_size=0x7f0800f5;
        public static final int main_funmode_img_height=0x7f0800f6;
        public static final int main_funmode_img_width=0x7f0800f7;
        public static final int main_page_buttom_margin=0x7f0800f8;
        public static final int main_page_button_height=0x7f0800f9;
        public static final int main_page_button_text_size=0x7f0800fa;
        public static final int main_page_forget_pass_margin=0x7f0800fb;
        public static final int main_page_image_edit_height=0x7f0800fc;
        public static final int main_page_loading_margin=0x7f0800fd;
        public static final int main_page_loading_text_size=0x7f0800fe;
        public static final int main_page_margin_bottom=0x7f0800ff;
        public static final int main_page_margin_bottom_reg_left=0x7f080100;
        public static final int main_page_margin_bottom_reg_top=0x7f080101;
        public static final int main_page_process_text_size=0x7f080102;
        public static final int main_page_side_bar_size_width=0x7f0801e1;
        public static final int main_page_text_main_title_size=0x7f080103;
        public static final int main_page_text_title_desc_size=0x7f080104;
        public static final int main_tab_image_height=0x7f080105;
        public static final int main_tab_image_width = 0x7f080106;
        public static final int main_tab_margintop_height = 0x7f080107;
        public static final int main_tab_text_height = 0x7f080108;
        public static final int main_tab_text_marginleft = 0x7f080109;
        public static final int main_tab_total_height = 0x7f08010a;
        public static final int main_tab_wordsize = 0x7f08010b;
        public static final int my_list_del_btn_size = 0x7f08010c;
        public static final int my_list_height = 0x7f08010d;
        public static final int next_schedule_font_size = 0x7f08010e;
        public static final int next_schedule_txt_width = 0x7f08010f;
        public static final int notice_delta_font_size = 0x7f080110;
        public static final int notice_desc_font_size = 0x7f080111;
        public static final int notice_gap = 0x7f080112;
        public static final int notice_gap1 = 0x7f080113;
        public static final int notice_item_height = 0x7f080114;
        public static final int notice_item_set_height = 0x7f080115;
        public static final int notice_item_set_width = 0x7f080116;
        public static final int notice_lower_size = 0x7f080117;
        public static final int onboarding_checked_margin_left = 0x7f0801e2;
        public static final int onboarding_checked_margin_top = 0x7f0801e3;
        public static final int onboarding_custom_dialog_button_margin_bottom = 0x7f0801e4;
        public static final int onboarding_custom_dialog_button_margin_top = 0x7f080118;
        public static final int onboarding_custom_dialog_font_size = 0x7f080119;
        public static final int onboarding_custom_dialog_height = 0x7f08011a;
        public static final int onboarding_custom_dialog_msg_margin_left = 0x7f0801e5;
        public static final int onboarding_custom_dialog_msg_margin_right = 0x7f0801e6;
        public static final int onboarding_custom_dialog_msg_margin_top = 0x7f0801e7;
        public static final int onboarding_progress_height = 0x7f0801e8;
        public static final int onboarding_progress_margin_top = 0x7f0801e9;
        public static final int onboarding_progress_width = 0x7f0801ea;
        public static final int onboarding_reconnect_button_width = 0x7f0801eb;
        public static final int onboarding_restart_message_size = 0x7f0801ec;
        public static final int onboarding_restart_message_width = 0x7f0801ed;
        public static final int onboarding_scan_start_hint_size = 0x7f0801ee;
        public static final int onboarding_scan_start_margin_bottom = 0x7f0801ef;
        public static final int onboarding_scan_start_title_size = 0x7f0801f0;
        public static final int onboarding_setup_button_height = 0x7f08011b;
        public static final int onboarding_setup_button_margin = 0x7f08011c;
        public static final int onboarding_setup_button_text_size = 0x7f08011d;
        public static final int onboarding_setup_image_margin = 0x7f08011e;
        public static final int onboarding_setup_info_margin = 0x7f08011f;
        public static final int onboarding_setup_info_text_rename_size = 0x7f0801f1;
        public static final int onboarding_setup_info_text_size = 0x7f080120;
        public static final int onboarding_setup_item_text_margin = 0x7f080121;
        public static final int onboarding_setup_led_margin = 0x7f080122;
        public static final int onboarding_setup_list_item_margin = 0x7f080123;
        public static final int onboarding_setup_roomhub_failed_list_height = 0x7f080124;
        public static final int onboarding_setup_roomhub_list_height = 0x7f080125;
        public static final int onboarding_setup_roomhub_list_top = 0x7f080126;
        public static final int onboarding_setup_roomhub_margin = 0x7f080127;
        public static final int onboarding_setup_title_margin = 0x7f080128;
        public static final int onboarding_setup_title_margin_bottom = 0x7f080129;
        public static final int onboarding_start_desc_next_margin = 0x7f0801f2;
        public static final int onboarding_start_desc_text_size = 0x7f0801f3;
        public static final int ota_custom_dialog_height = 0x7f08012a;
        public static final int plug_current_usage_text_margin_top = 0x7f0801f4;
        public static final int plug_current_usage_text_size = 0x7f0801f5;
        public static final int plug_custom_picker_gap = 0x7f0801f6;
        public static final int plug_icon_size = 0x7f0801f7;
        public static final int plug_off_text_margin_top = 0x7f0801f8;
        public static final int plug_off_text_size = 0x7f0801f9;
        public static final int plug_on_text_margin_top = 0x7f0801fa;
        public static final int plug_on_text_margin_width = 0x7f0801fb;
        public static final int plug_on_text_title_size = 0x7f0801fc;
        public static final int plug_on_text_value_size = 0x7f0801fd;
        public static final int plug_timer_icon_height = 0x7f0801fe;
        public static final int plug_timer_icon_margin_bottom = 0x7f0801ff;
        public static final int plug_timer_icon_margin_top = 0x7f080200;
        public static final int plug_timer_icon_width = 0x7f080201;
        public static final int plug_timer_text_size = 0x7f080202;
        public static final int plug_timer_value_margin_left = 0x7f080203;
        public static final int plug_timer_value_margin_start = 0x7f080204;
        public static final int plug_timer_value_margin_top = 0x7f080205;
        public static final int plug_timer_value_off_margin_start = 0x7f080206;
        public static final int plug_timer_value_off_margin_top = 0x7f080207;
        public static final int plug_title_margin_bottom = 0x7f080208;
        public static final int plug_title_margin_top = 0x7f080209;
        public static final int plug_title_size = 0x7f08020a;
        public static final int power_on_cnt_font_size = 0x7f08012b;
        public static final int profile_icon_margin_top = 0x7f08012c;
        public static final int profile_margin_top = 0x7f08012d;
        public static final int profile_padding_bottom = 0x7f08020b;
        public static final int profile_space_height = 0x7f08012e;
        public static final int profile_space_height2 = 0x7f08012f;
        public static final int profile_username_space_height = 0x7f080130;
        public static final int reload_btn_size = 0x7f080131;
        public static final int reminder_message_font_size = 0x7f08020c;
        public static final int reminder_suggestion1_font_size = 0x7f08020d;
        public static final int reminder_suggestion2_font_size = 0x7f08020e;
        public static final int reminder_titile_font_size = 0x7f08020f;
        public static final int rh_list_item_remind = 0x7f080248;
        public static final int room_hub_list_header_height = 0x7f080132;
        public static final int room_hub_list_height = 0x7f080133;
        public static final int room_hub_list_verticalspacing = 0x7f080134;
        public static final int room_hub_list_width = 0x7f080135;
        public static final int schedule_add_btn_height = 0x7f080136;
        public static final int schedule_add_btn_width = 0x7f080137;
        public static final int schedule_icon_height = 0x7f080138;
        public static final int schedule_icon_width = 0x7f080139;
        public static final int schedule_line_width = 0x7f08013a;
        public static final int schedule_menu_btn_size = 0x7f08013b;
        public static final int schedule_mode = 0x7f08013c;
        public static final int schedule_mode_icon_height = 0x7f08013d;
        public static final int schedule_mode_icon_size = 0x7f08013e;
        public static final int schedule_mode_icon_width = 0x7f08013f;
        public static final int schedule_setting_mode_btn_height = 0x7f080140;
        public static final int schedule_setting_mode_btn_width = 0x7f080141;
        public static final int schedule_setting_text_height = 0x7f080142;
        public static final int schedule_setting_text_width = 0x7f080143;
        public static final int schedule_setting_week_btn_size = 0x7f080144;
        public static final int schedule_setting_week_font_size = 0x7f080145;
        public static final int schedule_setting_week_margin_right = 0x7f080146;
        public static final int schedule_switch_off_height = 0x7f080147;
        public static final int schedule_switch_off_width = 0x7f080148;
        public static final int schedule_time = 0x7f080149;
        public static final int schedule_time_height = 0x7f08014a;
        public static final int schedule_time_table_width = 0x7f08014b;
        public static final int schedule_time_title = 0x7f08014c;
        public static final int schedule_time_width = 0x7f08014d;
        public static final int schedule_txt_mode_width = 0x7f08014e;
        public static final int schedule_week = 0x7f08014f;
        public static final int schedule_week_btn_size = 0x7f080150;
        public static final int select_pair_btn_height = 0x7f080151;
        public static final int select_pair_btn_width = 0x7f080152;
        public static final int select_pair_font_size = 0x7f080153;
        public static final int sensor_info_font_size = 0x7f080154;
        public static final int setting_icon_height = 0x7f080155;
        public static final int setting_icon_width = 0x7f080156;
        public static final int share_info_height = 0x7f080157;
        public static final int share_info_width = 0x7f080158;
        public static final int share_list_font_size = 0x7f080159;
        public static final int share_people_title_font_size = 0x7f08015a;
        public static final int share_people_title_name_width = 0x7f08015b;
        public static final int share_title_width = 0x7f08015c;
        public static final int side_bar_abouteql_content_marginTop = 0x7f080210;
        public static final int side_bar_abouteql_content_paddingBottom = 0x7f080211;
        public static final int side_bar_abouteql_content_paddingLeft = 0x7f080212;
        public static final int side_bar_abouteql_content_paddingTop = 0x7f080213;
        public static final int side_bar_abouteql_content_word_size = 0x7f080214;
        public static final int side_bar_abouteql_img_height = 0x7f080215;
        public static final int side_bar_abouteql_img_link_height = 0x7f080216;
        public static final int side_bar_abouteql_img_link_marginLeft = 0x7f080217;
        public static final int side_bar_abouteql_img_link_marginRight = 0x7f080218;
        public static final int side_bar_abouteql_img_link_width = 0x7f080219;
        public static final int side_bar_abouteql_img_marginBottom = 0x7f08021a;
        public static final int side_bar_abouteql_img_margintop = 0x7f08021b;
        public static final int side_bar_abouteql_img_size = 0x7f08021c;
        public static final int side_bar_abouteql_img_width = 0x7f08021d;
        public static final int side_bar_abouteql_logo_height = 0x7f08021e;
        public static final int side_bar_abouteql_logo_width = 0x7f08021f;
        public static final int side_bar_abouteql_more_word_size = 0x7f080220;
        public static final int side_bar_abouteql_version_word_size = 0x7f080221;
        public static final int side_bar_abouteql_word_size = 0x7f080222;
        public static final int side_bar_email_word_size = 0x7f08015d;
        public static final int side_bar_list_height = 0x7f08015e;
        public static final int side_bar_list_img_height = 0x7f08015f;
        public static final int side_bar_list_img_width = 0x7f080160;
        public static final int side_bar_list_width = 0x7f080161;
        public static final int side_bar_list_word_size = 0x7f080162;
        public static final int side_bar_size_width = 0x7f080163;
        public static final int side_bar_username_word_size = 0x7f080164;
        public static final int side_img_drawer_profile_top = 0x7f080165;
        public static final int signp_profile_editor_text_size = 0x7f080166;
        public static final int signp_profile_email_hint_margin_bottom = 0x7f080223;
        public static final int signp_profile_email_hint_margin_left = 0x7f080224;
        public static final int signp_profile_signup_btn_height = 0x7f080167;
        public static final int signp_profile_signup_btn_text_size = 0x7f080168;
        public static final int signp_profile_text_size = 0x7f080169;
        public static final int signup_profile_email_hint_text_size = 0x7f080225;
        public static final int signup_profile_gap_1 = 0x7f08016a;
        public static final int signup_profile_gap_2 = 0x7f08016b;
        public static final int signup_profile_gap_3 = 0x7f08016c;
        public static final int signup_profile_gap_4 = 0x7f08016d;
        public static final int signup_profile_margin_left = 0x7f08016e;
        public static final int signup_profile_margin_top = 0x7f08016f;
        public static final int smart_button_connect_gap = 0x7f080170;
        public static final int smart_button_connect_height = 0x7f080171;
        public static final int smart_button_connect_item_btn_next_size = 0x7f080172;
        public static final int smart_button_connect_item_bulb_icon_size = 0x7f080173;
        public static final int smart_button_connect_item_icon_size = 0x7f080174;
        public static final int smart_button_connect_item_name_width = 0x7f080175;
        public static final int smart_button_connect_width = 0x7f080176;
        public static final int smartbtn_item_function_layout_width    = 0x7f080236;
        public static final int smartbtn_item_function_text_size       = 0x7f080237;
        public static final int smartbtn_item_height                   = 0x7f080238;
        public static final int smartbtn_item_icon_size                = 0x7f080239;
        public static final int smartbtn_item_lst_min_height           = 0x7f08023a;
        public static final int smartbtn_item_lst_min_width            = 0x7f08023b;
        public static final int smartbtn_item_main_layout_margin_left  = 0x7f08023c;
        public static final int smartbtn_item_main_layout_margin_top   = 0x7f08023d;
        public static final int smartbtn_item_main_layout_width        = 0x7f08023e;
        public static final int smartbtn_item_title_icon_height        = 0x7f08023f;
        public static final int smartbtn_item_title_icon_width         = 0x7f080240;
        public static final int smartbtn_item_title_margin_left        = 0x7f080241;
        public static final int smartbtn_item_title_margin_top         = 0x7f080242;
        public static final int smartbtn_item_title_size               = 0x7f080243;
        public static final int smartbtn_item_title_width              = 0x7f080244;
        public static final int smartbtn_item_undefine_height          = 0x7f080245;
        public static final int smartbtn_item_undefine_width           = 0x7f080246;
        public static final int start_guide_margin = 0x7f080177;
        public static final int start_guide_page_height = 0x7f080178;
        public static final int start_guide_page_width = 0x7f080179;
        public static final int tab_text_size = 0x7f080226;
        public static final int test_button_bottom_height = 0x7f08017a;
        public static final int test_button_height = 0x7f08017b;
        public static final int time_settings_title = 0x7f08017c;
        public static final int timezone_gap = 0x7f08017d;
        public static final int title_font_size = 0x7f08017e;
        public static final int tv_adv_btn_bg_height = 0x7f08017f;
        public static final int tv_adv_btn_bg_width = 0x7f080180;
        public static final int tv_btn_bg_height = 0x7f080181;
        public static final int tv_btn_bg_width = 0x7f080182;
        public static final int tv_divider = 0x7f080183;
        public static final int tv_menu_bg = 0x7f080184;
        public static final int tv_progress_bottom = 0x7f080185;
        public static final int update_time_font_size = 0x7f080186;
        public static final int update_time_margin_top = 0x7f080187;
        public static final int wifi_list_refresh_margin_bottom = 0x7f080188;
        public static final int wifi_logout_margin = 0x7f080189;
        public static final int wifi_setup_confirm_height = 0x7f08018a;
        public static final int wifi_setup_confirm_margin_bottom = 0x7f08018b;
        public static final int wifi_setup_image_margin = 0x7f08018c;
        public static final int wifi_setup_pass_check_margin_right = 0x7f08018d;
        public static final int wifi_setup_pass_edit_height = 0x7f08018e;
        public static final int wifi_setup_pass_margin_top = 0x7f08018f;
        public static final int wifi_setup_security_margin_top = 0x7f080190;
        public static final int wifi_setup_ssid_margin_bottom = 0x7f080191;
        public static final int wifi_setup_title_gap = 0x7f080192;
        public static final int wifi_setup_title_margin_top = 0x7f080193;
        public static final int wifi_setup_value_gap = 0x7f080194;
        public static final int wifi_title_margin_bottom = 0x7f080195;
        public static final int wifi_title_margin_left = 0x7f080196;
        public static final int wifi_title_margin_top = 0x7f080197;
    }
    public static final class color {
        public static final int btn_color = 0x7f0c0000;
        public static final int color_20db74 = 0x7f0c0001;
        public static final int color_4a4a4a = 0x7f0c0002;
        public static final int color_67ffffff = 0x7f0c0003;
        public static final int color_a1a9bb = 0x7f0c0004;
        public static final int color_advance_item = 0x7f0c0005;
        public static final int color_b302748c = 0x7f0c0006;
        public static final int color_blue = 0x7f0c0007;
        public static final int color_blue_light = 0x7f0c0008;
        public static final int color_bp_item_bg = 0x7f0c0009;
        public static final int color_bp_unit = 0x7f0c000a;
        public static final int color_c3d3d7 = 0x7f0c000b;
        public static final int color_charcoal_grey = 0x7f0c000c;
        public static final int color_dark_grayish_cyan = 0x7f0c000d;
        public static final int color_e1e1e1 = 0x7f0c000e;
        public static final int color_fan_controller_switch = 0x7f0c000f;
        public static final int color_ff009688 = 0x7f0c0010;
        public static final int color_ff6666 = 0x7f0c0011;
        public static final int color_grey = 0x7f0c0012;
        public static final int color_list_item_bg = 0x7f0c0013;
        public static final int color_liteblack = 0x7f0c0014;
        public static final int color_navyblue = 0x7f0c0015;
        public static final int color_pinkish_grey = 0x7f0c0016;
        public static final int color_schedule_item_off = 0x7f0c0017;
        public static final int color_schedule_item_on = 0x7f0c0018;
        public static final int color_schedule_mode = 0x7f0c0019;
        public static final int color_schedule_txt_off = 0x7f0c001a;
        public static final int color_very_dark_blue = 0x7f0c001b;
        public static final int color_white = 0x7f0c001c;
        public static final int color_white10 = 0x7f0c001d;
        public static final int color_white25 = 0x7f0c001e;
        public static final int color_white40 = 0x7f0c001f;
        public static final int color_white50 = 0x7f0c0020;
        public static final int color_white59 = 0x7f0c0021;
        public static final int color_white80 = 0x7f0c0022;
        public static final int color_white_f5 = 0x7f0c0023;
        public static final int color_whitea1 = 0x7f0c0024;
        public static final int color_wifilist_selected = 0x7f0c0025;
        public static final int common_action_bar_splitter = 0x7f0c0026;
        public static final int common_signin_btn_dark_text_default = 0x7f0c0027;
        public static final int common_signin_btn_dark_text_disabled = 0x7f0c0028;
        public static final int common_signin_btn_dark_text_focused = 0x7f0c0029;
        public static final int common_signin_btn_dark_text_pressed = 0x7f0c002a;
        public static final int common_signin_btn_default_background = 0x7f0c002b;
        public static final int common_signin_btn_light_text_default = 0x7f0c002c;
        public static final int common_signin_btn_light_text_disabled = 0x7f0c002d;
        public static final int common_signin_btn_light_text_focused = 0x7f0c002e;
        public static final int common_signin_btn_light_text_pressed = 0x7f0c002f;
        public static final int common_signin_btn_text_dark = 0x7f0c0035;
        public static final int common_signin_btn_text_light = 0x7f0c0036;
        public static final int dark_sea_green = 0x7f0c0030;
        public static final int grey_color = 0x7f0c0031;
        public static final int selected_color_salmon = 0x7f0c0032;
        public static final int white_mask = 0x7f0c0033;
        public static final int wifi_setup_background = 0x7f0c0034;
    }
    public static final class bool {
        public static final int config_administrator_for_debug = 0x7f0b0000;
        public static final int config_air_purifier = 0x7f0b0001;
        public static final int config_ble_onboarding = 0x7f0b0002;
        public static final int config_blood_pressure = 0x7f0b0003;
        public static final int config_bulb = 0x7f0b0004;
        public static final int config_bypassIRLearning = 0x7f0b0005;
        public static final int config_door = 0x7f0b0006;
        public static final int config_force_display_skip_for_debug = 0x7f0b0007;
        public static final int config_ip_camera = 0x7f0b0008;
        public static final int config_motion = 0x7f0b0009;
        public static final int config_onboarding_do_reconnect = 0x7f0b000a;
        public static final int config_ota_auto_update = 0x7f0b000b;
        public static final int config_ota_auto_update_add_device = 0x7f0b000c;
        public static final int config_ota_support_remote = 0x7f0b000d;
        public static final int config_plug = 0x7f0b000e;
        public static final int config_pm25 = 0x7f0b000f;
        public static final int config_poll_for_all_connection = 0x7f0b0010;
        public static final int config_security = 0x7f0b0011;
        public static final int config_show_mqtt_reconnect_hint = 0x7f0b0012;
        public static final int config_skip_app_check_version = 0x7f0b0013;
        public static final int config_smart_button = 0x7f0b0014;
        public static final int config_test_ap_transfer_skip_owner = 0x7f0b0015;
        public static final int config_tv = 0x7f0b0016;
        public static final int config_use_ir_database = 0x7f0b0017;
        public static final int config_vibration = 0x7f0b0018;
    }
    public static final class attr {
        public static final int arcProgressStyle = 0x7f01002d;
        public static final int arc_angle = 0x7f010001;
        public static final int arc_bottom_text = 0x7f01000b;
        public static final int arc_bottom_text_size = 0x7f01000c;
        public static final int arc_checked_margin_left = 0x7f01000e;
        public static final int arc_checked_margin_top = 0x7f01000f;
        public static final int arc_finish_check_image = 0x7f01000d;
        public static final int arc_finished_color = 0x7f010005;
        public static final int arc_max = 0x7f010003;
        public static final int arc_progress = 0x7f010000;
        public static final int arc_stroke_width = 0x7f010002;
        public static final int arc_suffix_text = 0x7f010008;
        public static final int arc_suffix_text_padding = 0x7f01000a;
        public static final int arc_suffix_text_size = 0x7f010009;
        public static final int arc_text_color = 0x7f010007;
        public static final int arc_text_size = 0x7f010006;
        public static final int arc_unfinished_color = 0x7f010004;
        public static final int circleCrop = 0x7f01002a;
        public static final int circleProgressStyle = 0x7f01002b;
        public static final int circle_finished_color = 0x7f010013;
        public static final int circle_max = 0x7f010011;
        public static final int circle_prefix_text = 0x7f010016;
        public static final int circle_progress = 0x7f010010;
        public static final int circle_suffix_text = 0x7f010017;
        public static final int circle_text_color = 0x7f010015;
        public static final int circle_text_size = 0x7f010014;
        public static final int circle_unfinished_color = 0x7f010012;
        public static final int donutProgressStyle = 0x7f01002c;
        public static final int donut_background_color = 0x7f010023;
        public static final int donut_circle_starting_degree = 0x7f010027;
        public static final int donut_finished_color = 0x7f01001b;
        public static final int donut_finished_stroke_width = 0x7f01001c;
        public static final int donut_inner_bottom_text = 0x7f010024;
        public static final int donut_inner_bottom_text_color = 0x7f010026;
        public static final int donut_inner_bottom_text_size = 0x7f010025;
        public static final int donut_max = 0x7f010019;
        public static final int donut_prefix_text = 0x7f010020;
        public static final int donut_progress = 0x7f010018;
        public static final int donut_suffix_text = 0x7f010021;
        public static final int donut_text = 0x7f010022;
        public static final int donut_text_color = 0x7f01001f;
        public static final int donut_text_size = 0x7f01001e;
        public static final int donut_unfinished_color = 0x7f01001a;
        public static final int donut_unfinished_stroke_width = 0x7f01001d;
        public static final int imageAspectRatio = 0x7f010029;
        public static final int imageAspectRatioAdjust = 0x7f010028;
    }
    public static final class array {
        public static final int door_notify_time = 0x7f0a0000;
        public static final int door_notify_time_value = 0x7f0a0006;
        public static final int drawer_menu = 0x7f0a0001;
        public static final int healthdevice_login_menu = 0x7f0a0007;
        public static final int healthdevice_login_not_owner = 0x7f0a0008;
        public static final int healthdevice_menu = 0x7f0a0009;
        public static final int healthdevice_share_menu = 0x7f0a000a;
        public static final int ipcam_controller_input_control = 0x7f0a0002;
        public static final int ipcam_controller_video_quality = 0x7f0a0003;
        public static final int roomhub_menu = 0x7f0a000b;
        public static final int roomhub_menu_login_not_owner = 0x7f0a000c;
        public static final int roomhub_menu_login_owner = 0x7f0a000d;
        public static final int schedule_menu = 0x7f0a000e;
        public static final int security_menu = 0x7f0a000f;
        public static final int smartbtn_menu_appliance = 0x7f0a0010;
        public static final int smartbtn_menu_bpm = 0x7f0a0011;
        public static final int smartbtn_menu_undefine = 0x7f0a0012;
        public static final int temp_unit_entries = 0x7f0a0013;
        public static final int temp_unit_values = 0x7f0a0014;
        public static final int timezone_name_labels = 0x7f0a0004;
        public static final int wifi_signal = 0x7f0a0005;
    }
    public static final class anim {
        public static final int push_left_in = 0x7f050000;
        public static final int push_left_out = 0x7f050001;
        public static final int push_right_in = 0x7f050002;
        public static final int push_right_out = 0x7f050003;
        public static final int rotate = 0x7f050004;
    }
}
