/*
 * Turns numeric error codes from ErrorKey into Android string resource ids, so a failure code can
 * be shown to the user as text. Each enum constant holds one code and one resource id, set once by
 * the constructor, and the two instance getters expose them. The static getErrorString walks every
 * constant in declaration order and returns the resource id of the first one whose code equals its
 * argument. If nothing matches, it falls back to the UnknowError string. Callers receive an int id
 * rather than text and must resolve it through Android resources.
 */
package com.dordeza.roomhub.utils;

import com.dordeza.roomhub.R;
import com.dordeza.sls.key.ErrorKey;

/**
 * Declaration order is significant: getErrorString checks constants in this order, so when two
 * entries share a code the one written first wins.
 */
public enum AppError {
    //Original Error String
    SUCCESS      (ErrorKey.Success               		, R.string.app_error_sucess),
    /**
     * Each entry passes its ErrorKey code first and its R.string id second, matching the
     * constructor's parameter order. Both are ints, so swapping them still compiles, but lookups
     * would then compare incoming codes against resource ids and miss.
     */
    USER_ACCOUNT_FORMAT_ERROR   (ErrorKey.UserAccountFormatError		, R.string.UserAccountFormatError),
    USER_PWD_FORMAT_ERROR   (ErrorKey.UserPWFormatError		, R.string.UserPWFormatError),
    USER_PWD_ERROR   (ErrorKey.UserPWError		, R.string.UserPWError),
    FB_USERID_FORMAT_ERROR   (ErrorKey.FBUserIDFormatError		, R.string.FBUserIDFormatError),
    CONNECTIONID_FORMAT_ERROR   (ErrorKey.ConnectionIdFormatError		, R.string.ConnectionIdFormatError),
    SAVE_ERROR   (ErrorKey.SaveError		, R.string.SaveError),
    FB_ACCESS_TOKEN_FORMAT_ERROR   (ErrorKey.FBAccessTokenFormatError		, R.string.FBAccessTokenFormatError),
    USER_NAME_FORMAT_ERROR   (ErrorKey.UserNameFormatError		, R.string.UserNameFormatError),
    SOCIA_MEDIA_NOT_SUPPORT   (ErrorKey.SociaMediaNotSupport		, R.string.SociaMediaNotSupport),
    GET_NAME_INFO_ERROR   (ErrorKey.GetNameInfoError		, R.string.GetNameInfoError),
    NO_STATUS_INFO   (ErrorKey.NoStatusInfo		, R.string.NoStatusInfo),
    NO_DEVICE_INFO   (ErrorKey.NoDeviceInfo		, R.string.NoDeviceInfo),
    NOT_DEVICE_SETTING_INFO   (ErrorKey.NotDeviceSettingInfo		, R.string.NotDeviceSettingInfo),
    USER_ID_FORMAT_ERROR   (ErrorKey.User_IDFormatError		, R.string.User_IDFormatError),
    UUID_FORMAT_ERROR   (ErrorKey.UUIDFormatError		, R.string.UUIDFormatError),
    STATUS_FORMAT_ERROR   (ErrorKey.StatusFormatError		, R.string.StatusFormatError),
    /**
     * Lookups match on the numeric code alone, so an entry's position among these account-related
     * errors has no effect unless its code collides with another entry's.
     */
    ACCOUNT_NOT_FOUND   (ErrorKey.AccountNotFound		, R.string.AccountNotFound),
    ACCOUNT_EXIST   (ErrorKey.AccountExist		, R.string.AccountExist),
    NO_MIN_VALUE   (ErrorKey.NoMinValue		, R.string.NoMinValue),
    NO_MAX_VALUE   (ErrorKey.NoMaxValue		, R.string.NoMaxValue),
    NO_NOTIFY_INFO   (ErrorKey.NoNotifyInfo		, R.string.NoNotifyInfo),
    NO_GROUP_NAME   (ErrorKey.NoGroupName		, R.string.NoGroupName),
    NO_GROUP_ID   (ErrorKey.NoGroupId		, R.string.NoGroupId),
    TOKEN_INVALID   (ErrorKey.TokenInvalid		, R.string.TokenInvalid),
    TOKEN_USED   (ErrorKey.TokenUsed		, R.string.TokenUsed),
    TOKEN_EXPIRED   (ErrorKey.TokenExpired		, R.string.TokenExpired),
    /**
     * The constant name and its ErrorKey name differ here, which is harmless: getErrorString never
     * reads constant names, only the stored code.
     */
    NP_XMPP_VERIFY_CODE   (ErrorKey.NoXmppVerifyCode		, R.string.NoXmppVerifyCode),
    NO_PERMISSION   (ErrorKey.NoPermission		, R.string.NoPermission),
    EMAIL_FORMAT_ERROR   (ErrorKey.EmailFormatError		, R.string.EmailFormatError),
    EMAIL_EXIST   (ErrorKey.EmailExist		, R.string.EmailExist),
    DEVICE_HAS_OWNER_ALREADY   (ErrorKey.DeviceHasOwnerAlready		, R.string.DeviceHasOwnerAlready),
    EMAIL_NOT_AUTHORIZED   (ErrorKey.EmailNotAuthorized		, R.string.EmailNotAuthorized),
    /**
     * Constant names do not have to follow ErrorKey or resource spelling; only the ErrorKey field
     * and the R.string field must exist at compile time.
     */
    PAGE_BETWEEN_0TO50   (ErrorKey.PageBetween0To50		, R.string.PageBetween0To50),
    FAIL_TO_GET_START_TIME   (ErrorKey.FailToGetStartTime		, R.string.FailToGetStartTime),
    FAIL_TO_GET_INTERVAL_TIME   (ErrorKey.FailToGetIntervalTime		, R.string.FailToGetIntervalTime),
    FRIEND_ACCOUNT_EXIST   (ErrorKey.FriendAccountExist		, R.string.FriendAccountExist),
    FRIEND_ACCOUNT_NOT_EXIST   (ErrorKey.FriendAccountNotExist		, R.string.FriendAccountNotExist),
    ACCOUNT_EMAIL_AUTHORIZED   (ErrorKey.AccountEmailAuthorized		, R.string.AccountEmailAuthorized),
    CITY_ID_NOT_FOUND   (ErrorKey.CityIdNotFound		, R.string.CityIdNotFound),
    NO_VERSION_INFO   (ErrorKey.NoVersionInfo		, R.string.NoVersionInfo),
    CLOUD_NOT_ADD_OWNER_TO_FRIEND   (ErrorKey.CloudNotAddOwnerToFriend		, R.string.CloudNotAddOwnerToFriend),
    CONFIRM_VER_NAME   (ErrorKey.ConfirmVerName		, R.string.ConfirmVerName),
    CONFIRM_VER_INFO   (ErrorKey.ConfirmVerInfo		, R.string.ConfirmVerInfo),
    CONFIRM_VER_PATH   (ErrorKey.ConfirmVerPath		, R.string.ConfirmVerPath),
    CONFIRM_COUNTRY_CODE   (ErrorKey.ConfirmCountryCode		, R.string.ConfirmCountryCode),
    CONFIRM_LEVEL_DISTRICT_CODE   (ErrorKey.ConfirmLevelDistrictCode		, R.string.ConfirmLevelDistrictCode),
    CONFIRM_SECONDARY_DISTRICT_CODE   (ErrorKey.ConfirmSecondaryDistrictCode		, R.string.ConfirmSecondaryDistrictCode),
    CONFIRM_MD5_CODE   (ErrorKey.ConfirmMD5Code		, R.string.ConfirmMD5Code),
    NO_MESSAGE_INFO   (ErrorKey.NoMessageInfo		, R.string.NoMessageInfo),
    /**
     * The constant name and the ErrorKey name differ here as well; lookup still works because it
     * compares codes only.
     */
    NO_SYNC_DATA   (ErrorKey.NoSynchronizedData		, R.string.NoSynchronizedData),
    PARTIAL_SYNC_DATA_NOT_EXIST   (ErrorKey.PartialSyncDataNotExist		, R.string.PartialSyncDataNotExist),
    ROOMHUB_MACADDR_ISNOT_EMPTY   (ErrorKey.RoomHubMacAddrIsNotEmpty		, R.string.RoomHubMacAddrIsNotEmpty),
    NOT_ADD_YOURSELF_TO_FRIEND   (ErrorKey.NotAddYourSelfToFriend		, R.string.NotAddYourSelfToFriend),
    NOT_JUDGE_WHO_TO_SHARE   (ErrorKey.NotJudgeWhoToShare		, R.string.NotJudgeWhoToShare),
    NOT_JUDGE_BEHAVIOR   (ErrorKey.NotJudgeBehavior		, R.string.NotJudgeBehavior),

    //Add Error String
    BROADCAST_UPDATE_ERROR         (ErrorKey.BroadcastUpdateError        , R.string.BroadcastUpdateError),
    /**
     * Entries from here on use keys added alongside the earlier block, but they are resolved the
     * same way as every other entry.
     */
    JSON_ERROR                     (ErrorKey.JsonError                   , R.string.JsonError),
    /**
     * This entry points at the same resource that getErrorString returns when no code matches. An
     * explicit UnknowError code and an unrecognised code therefore show identical text.
     */
    UNKNOW_ERROR                   (ErrorKey.UnknowError                 , R.string.UnknowError),
    CONNECTION_ERROR               (ErrorKey.ConnectionError             , R.string.ConnectionError),
    /**
     * These keys are spelled in upper snake case, the same as their resource names. The enum
     * itself imposes no naming rule.
     */
    MQTT_CONNECT_ERROR             (ErrorKey.MQTT_CONNECT_ERROR          , R.string.MQTT_CONNECT_ERROR),
    CLOUDAPI_NOT_ALLOWED           (ErrorKey.CLOUDAPI_NOT_ALLOWED        , R.string.CLOUDAPI_NOT_ALLOWED),

    //Roomhub Error
    ONBOARDING_FAILURE             (ErrorKey.ONBOARDING_FAILURE          , R.string.ONBOARDING_FAILURE),
    /**
     * Each R.string field referenced here is generated from a string resource in the app module.
     * If that string is deleted or renamed, R loses the field and this file stops compiling, so
     * the entry must be removed or repointed as well.
     */
    FUNCTION_NOT_SUPPORTED         (ErrorKey.FUNCTION_NOT_SUPPORTED      , R.string.FUNCTION_NOT_SUPPORTED),
    START_UPGRADE_FAILURE          (ErrorKey.START_UPGRADE_FAILURE       , R.string.START_UPGRADE_FAILURE),
    GET_WIFI_BRIDGE_FAILURE        (ErrorKey.GET_WIFI_BRIDGE_FAILURE     , R.string.GET_WIFI_BRIDGE_FAILURE),
    AUTO_WIFI_BRIDGE_FAILURE       (ErrorKey.AUTO_WIFI_BRIDGE_FAILURE    , R.string.AUTO_WIFI_BRIDGE_FAILURE),

    /**
     * The IFTTT failures are split by operation (add, modify, remove, remove all, get all) so a
     * caller can report which step failed from the code alone.
     */
    ADD_IFTTT_FAILURE              (ErrorKey.ADD_IFTTT_FAILURE           , R.string.ADD_IFTTT_FAILURE),
    MODIFY_IFTTT_FAILURE           (ErrorKey.MODIFY_IFTTT_FAILURE        , R.string.MODIFY_IFTTT_FAILURE),
    REMOVE_IFTTT_FAILURE           (ErrorKey.REMOVE_IFTTT_FAILURE        , R.string.REMOVE_IFTTT_FAILURE),
    REMOVE_ALL_IFTTT_FAILURE       (ErrorKey.REMOVE_ALL_IFTTT_FAILURE    , R.string.REMOVE_ALL_IFTTT_FAILURE),
    GET_ALL_IFTTT_FAILURE          (ErrorKey.GET_ALL_IFTTT_FAILURE       , R.string.GET_ALL_IFTTT_FAILURE),

    /**
     * IR entries follow the same one-code-per-operation pattern. A caller passing a code for any
     * of these gets its specific resource, provided no earlier entry carries the same value.
     */
    IR_LEARNING_FAILURE          (ErrorKey.IR_LEARNING_FAILURE       , R.string.IR_LEARNING_FAILURE),
    IR_CHECK_DATA_FAILURE          (ErrorKey.IR_CHECK_DATA_FAILURE       , R.string.IR_CHECK_DATA_FAILURE),
    IR_CLEAR_CONTROL_DATA_FAILURE          (ErrorKey.IR_CLEAR_CONTROL_DATA_FAILURE       , R.string.IR_CLEAR_CONTROL_DATA_FAILURE),
    IR_ADD_CONTROL_DATA_FAILURE          (ErrorKey.IR_ADD_CONTROL_DATA_FAILURE       , R.string.IR_ADD_CONTROL_DATA_FAILURE),
    IR_PAIR_FAILURE          (ErrorKey.IR_PAIR_FAILURE           , R.string.IR_PAIR_FAILURE),

    /**
     * The BLE pairing entries and the WIFI pairing entries at the end of the list mirror each
     * other: failure, scan timeout, no data, add asset and rename. Each uses its own ErrorKey and
     * resource names, so the text can differ by transport.
     */
    BLE_PAIR_FAILURE               (ErrorKey.BLE_PAIR_FAILURE            , R.string.BLE_PAIR_FAILURE),
    BLE_PAIR_SCAN_TIME_OUT         (ErrorKey.BLE_PAIR_SCAN_TIME_OUT      , R.string.BLE_PAIR_SCAN_TIME_OUT),
    BLE_PAIR_SCAN_NO_DATA          (ErrorKey.BLE_PAIR_SCAN_NO_DATA       , R.string.BLE_PAIR_SCAN_NO_DATA),
    BLE_PAIR_ADD_ASSET_FAILURE     (ErrorKey.BLE_PAIR_ADD_ASSET_FAILURE  , R.string.BLE_PAIR_ADD_ASSET_FAILURE),
    BLE_PAIR_RENAME_FAILURE        (ErrorKey.BLE_PAIR_RENAME_FAILURE     , R.string.BLE_PAIR_RENAME_FAILURE),

    /**
     * Room hub device operations each have their own failure entry, so a failed reboot and a
     * failed rename can be reported with different messages.
     */
    ROOMHUB_DATA_NOT_FOUND         (ErrorKey.ROOMHUB_DATA_NOT_FOUND      , R.string.ROOMHUB_DATA_NOT_FOUND),
    ROOMHUB_LED_CONTROL_FAILURE    (ErrorKey.ROOMHUB_LED_CONTROL_FAILURE , R.string.ROOMHUB_LED_CONTROL_FAILURE),
    ROOMHUB_RENAME_FAILURE         (ErrorKey.ROOMHUB_RENAME_FAILURE      , R.string.ROOMHUB_RENAME_FAILURE),
    ROOMHUB_REBOOT_FAILURE         (ErrorKey.ROOMHUB_REBOOT_FAILURE      , R.string.ROOMHUB_REBOOT_FAILURE),

    //General Error
    SENSOR_TEMPERATURE_INVALID (ErrorKey.SENSOR_TEMPERATURE_INVALID  , R.string.SENSOR_TEMPERATURE_INVALID),
    /**
     * Sensor validation errors come in a separate pair for temperature and humidity, letting the
     * UI name which reading was rejected.
     */
    SENSOR_HUMIDITY_INVALID    (ErrorKey.SENSOR_HUMIDITY_INVALID     , R.string.SENSOR_HUMIDITY_INVALID),
    FAIL_RECOVER_NOT_SET       (ErrorKey.FAIL_RECOVER_NOT_SET        , R.string.FAIL_RECOVER_NOT_SET),

    SCAN_ASSET_FAILURE         (ErrorKey.SCAN_ASSET_FAILURE          , R.string.SCAN_ASSET_FAILURE),
    SCAN_ASSET_NOT_SUPPORTED   (ErrorKey.SCAN_ASSET_NOT_SUPPORTED    , R.string.SCAN_ASSET_NOT_SUPPORTED),
    /**
     * Device-info and asset-info entries are kept separate, so "set failed" and "not set yet" map
     * to different text.
     */
    SET_DEVICE_INFO_FAILURE    (ErrorKey.SET_DEVICE_INFO_FAILURE     , R.string.SET_DEVICE_INFO_FAILURE),
    ASSET_INFO_NOT_SET         (ErrorKey.ASSET_INFO_NOT_SET          , R.string.ASSET_INFO_NOT_SET),

    ADD_APPLIANCES_FAILURE     (ErrorKey.ADD_APPLIANCES_FAILURE      , R.string.ADD_APPLIANCES_FAILURE),
    /**
     * Adding an appliance that already exists has its own entry, distinct from a generic add
     * failure.
     */
    APPLIANCES_ALREADY_EXISTS  (ErrorKey.APPLIANCES_ALREADY_EXISTS   , R.string.APPLIANCES_ALREADY_EXISTS),
    DELETE_APPLIANCES_FAILURE  (ErrorKey.DELETE_APPLIANCES_FAILURE   , R.string.DELETE_APPLIANCES_FAILURE),
    SCAN_APPLIANCES_FAILURE    (ErrorKey.SCAN_APPLIANCES_FAILURE     , R.string.SCAN_APPLIANCES_FAILURE),

    /**
     * Asset profile, registration and upgrade errors are split by operation, matching the IFTTT
     * and schedule groups elsewhere in the list.
     */
    ASSET_PROFILE_NOT_SET            (ErrorKey.ASSET_PROFILE_NOT_SET              , R.string.ASSET_PROFILE_NOT_SET),
    ASSET_PROFILE_INVALID            (ErrorKey.ASSET_PROFILE_INVALID              , R.string.ASSET_PROFILE_INVALID),
    ASSET_REGISTER_TYPE_ERROR        (ErrorKey.ASSET_REGISTER_TYPE_ERROR          , R.string.ASSET_REGISTER_TYPE_ERROR),
    ASSET_REGISTER_TYPE_DUPLICATE    (ErrorKey.ASSET_REGISTER_TYPE_DUPLICATE      , R.string.ASSET_REGISTER_TYPE_DUPLICATE),
    ASSET_RENAME_FAILURE             (ErrorKey.ASSET_RENAME_FAILURE               , R.string.ASSET_RENAME_FAILURE),
    ADD_ASSET_UPGRADE_FAILURE        (ErrorKey.ADD_ASSET_UPGRADE_FAILURE          , R.string.ADD_ASSET_UPGRADE_FAILURE),
    MODIFY_ASSET_UPGRADE_FAILURE     (ErrorKey.MODIFY_ASSET_UPGRADE_FAILURE       , R.string.MODIFY_ASSET_UPGRADE_FAILURE),
    REMOVE_ASSET_UPGRADE_FAILURE     (ErrorKey.REMOVE_ASSET_UPGRADE_FAILURE       , R.string.REMOVE_ASSET_UPGRADE_FAILURE),
    GET_ALL_ASSET_UPGRADE_FAILURE    (ErrorKey.GET_ALL_ASSET_UPGRADE_FAILURE      , R.string.GET_ALL_ASSET_UPGRADE_FAILURE),
    REMOVE_ALL_ASSET_UPGRADE_FAILURE (ErrorKey.REMOVE_ALL_ASSET_UPGRADE_FAILURE   , R.string.REMOVE_ALL_ASSET_UPGRADE_FAILURE),
    START_ALL_ASSET_UPGRADE_FAILURE  (ErrorKey.START_ALL_ASSET_UPGRADE_FAILURE    , R.string.START_ALL_ASSET_UPGRADE_FAILURE),

    //AC Error
    AC_DATA_NOT_FOUND              (ErrorKey.AC_DATA_NOT_FOUND                , R.string.AC_DATA_NOT_FOUND),
    /**
     * Most device groups below follow one shape: data not found, asset info invalid, command
     * failure and command timeout. Some types add ability or schedule entries.
     */
    AC_ASSET_INFO_INVALID          (ErrorKey.AC_ASSET_INFO_INVALID            , R.string.AC_ASSET_INFO_INVALID),
    AC_ABILITY_INVALID             (ErrorKey.AC_ABILITY_INVALID               , R.string.AC_ABILITY_INVALID),
    AC_COMMAND_FAILURE             (ErrorKey.AC_COMMAND_FAILURE               , R.string.AC_COMMAND_FAILURE),
    AC_COMMAND_TIMEOUT             (ErrorKey.AC_COMMAND_TIMEOUT               , R.string.AC_COMMAND_TIMEOUT),
    /**
     * Schedule entries exist only for AC, bulb and plug in this list. Other device types have no
     * schedule-specific codes here.
     */
    AC_ADD_SCHEDULE_FAILURE        (ErrorKey.AC_ADD_SCHEDULE_FAILURE          , R.string.AC_ADD_SCHEDULE_FAILURE),
    AC_MODIFY_SCHEDULE_FAILURE     (ErrorKey.AC_MODIFY_SCHEDULE_FAILURE       , R.string.AC_MODIFY_SCHEDULE_FAILURE),
    AC_REMOVE_SCHEDULE_FAILURE     (ErrorKey.AC_REMOVE_SCHEDULE_FAILURE       , R.string.AC_REMOVE_SCHEDULE_FAILURE),
    AC_REMOVE_ALL_SCHEDULE_FAILURE (ErrorKey.AC_REMOVE_ALL_SCHEDULE_FAILURE   , R.string.AC_REMOVE_ALL_SCHEDULE_FAILURE),

    //Fan Error
    FAN_DATA_NOT_FOUND   (ErrorKey.FAN_DATA_NOT_FOUND     , R.string.FAN_DATA_NOT_FOUND),
    /**
     * The fan group repeats the AC pattern without schedule entries.
     */
    FAN_ASSET_INFO_INVALID   (ErrorKey.FAN_ASSET_INFO_INVALID     , R.string.FAN_ASSET_INFO_INVALID),
    FAN_ABILITY_INVALID     (ErrorKey.FAN_ABILITY_INVALID       , R.string.FAN_ABILITY_INVALID),
    FAN_COMMAND_FAILURE   (ErrorKey.FAN_COMMAND_FAILURE     , R.string.FAN_COMMAND_FAILURE),
    FAN_COMMAND_TIMEOUT   (ErrorKey.FAN_COMMAND_TIMEOUT     , R.string.FAN_COMMAND_TIMEOUT),


    //Air Purify Error
    AP_DATA_NOT_FOUND  (ErrorKey.AP_DATA_NOT_FOUND           , R.string.AP_DATA_NOT_FOUND),
    /**
     * Air purifier entries add one purifier-specific auto-purify failure on top of the common
     * device pattern.
     */
    AP_ASSET_INFO_INVAILD   (ErrorKey.AP_ASSET_INFO_INVAILD      , R.string.AP_ASSET_INFO_INVAILD),
    AP_ABILITY_INVALID     (ErrorKey.AP_ABILITY_INVALID           , R.string.AP_ABILITY_INVALID),
    AP_COMMAND_FAILURE    (ErrorKey.AP_COMMAND_FAILURE           , R.string.AP_COMMAND_FAILURE),
    AP_COMMAND_TIMEOUT   (ErrorKey.AP_COMMAND_TIMEOUT            , R.string.AP_COMMAND_TIMEOUT),
    AP_AUTO_PURIFIY_FAILURE(ErrorKey.AP_AUTO_PURIFIY_FAILURE        ,R.string.AP_AUTO_PURIFIY_FAILURE),

    //Bulb Error
    BULB_DATA_NOT_FOUND(ErrorKey.BULB_DATA_NOT_FOUND              , R.string.BULB_DATA_NOT_FOUND),
    /**
     * Bulb entries include a get-all-schedule failure, which the AC group lacks.
     */
    BULB_ASSET_INFO_INVAILD(ErrorKey.BULB_ASSET_INFO_INVAILD         , R.string.BULB_ASSET_INFO_INVAILD),
    BULB_COMMAND_FAILURE (ErrorKey.BULB_COMMAND_FAILURE              , R.string.BULB_COMMAND_FAILURE),
    BULB_COMMAND_TIMEOUT(ErrorKey.BULB_COMMAND_TIMEOUT               , R.string.BULB_COMMAND_TIMEOUT),
    BULB_ADD_SCHEDULE_FAILURE(ErrorKey.BULB_ADD_SCHEDULE_FAILURE         , R.string.BULB_ADD_SCHEDULE_FAILURE),
    BULB_MODIFY_SCHEDULE_FAILURE  (ErrorKey.BULB_MODIFY_SCHEDULE_FAILURE , R.string.BULB_MODIFY_SCHEDULE_FAILURE),
    BULB_REMOVE_SCHEDULE_FAILURE       (ErrorKey.BULB_REMOVE_SCHEDULE_FAILURE , R.string.BULB_REMOVE_SCHEDULE_FAILURE),
    BULB_REMOVE_ALL_SCHEDULE_FAILURE (ErrorKey.BULB_REMOVE_ALL_SCHEDULE_FAILURE  , R.string.BULB_REMOVE_ALL_SCHEDULE_FAILURE),
    BULB_GET_ALL_SCHEDULE_FAILURE (ErrorKey.BULB_GET_ALL_SCHEDULE_FAILURE        , R.string.BULB_GET_ALL_SCHEDULE_FAILURE),

    //Projector Error
    PM_ASSET_INFO_INVAILD(ErrorKey.PM_ASSET_INFO_INVAILD         , R.string.PM_ASSET_INFO_INVAILD),
    /**
     * The projector group has no data-not-found entry, and its timeout is a reload timeout rather
     * than a command timeout.
     */
    PM_RELOAD_TIMEOUT (ErrorKey.PM_RELOAD_TIMEOUT              , R.string.PM_RELOAD_TIMEOUT),
    PM_COMMAND_FAILURE    (ErrorKey.PM_COMMAND_FAILURE           , R.string.PM_COMMAND_FAILURE),

    //TV Error
    TV_DATA_NOT_FOUND (ErrorKey.TV_DATA_NOT_FOUND     , R.string.TV_DATA_NOT_FOUND),
    /**
     * TV entries follow the common device pattern, including an ability entry.
     */
    TV_ASSET_INFO_INVALID     (ErrorKey.TV_ASSET_INFO_INVALID       , R.string.TV_ASSET_INFO_INVALID),
    TV_ABILITY_INVALID       (ErrorKey.TV_ABILITY_INVALID           , R.string.TV_ABILITY_INVALID),
    TV_COMMAND_FAILURE    (ErrorKey.TV_COMMAND_FAILURE           , R.string.TV_COMMAND_FAILURE),
    TV_COMMAND_TIMEOUT(ErrorKey.TV_COMMAND_TIMEOUT             , R.string.TV_COMMAND_TIMEOUT),

    //IPCAMERA Error
    IPCAM_DATA_NOT_FOUND (ErrorKey.IPCAM_DATA_NOT_FOUND     , R.string.IPCAM_DATA_NOT_FOUND),
    /**
     * IP camera entries follow the common device pattern without an ability entry.
     */
    IPCAM_ASSET_INFO_INVAILD(ErrorKey.IPCAM_ASSET_INFO_INVAILD         , R.string.IPCAM_ASSET_INFO_INVAILD),
    IPCAM_COMMAND_FAILURE   (ErrorKey.IPCAM_COMMAND_FAILURE                , R.string.IPCAM_COMMAND_FAILURE),
    IPCAM_COMMAND_TIMEOUT(ErrorKey.IPCAM_COMMAND_TIMEOUT      , R.string.IPCAM_COMMAND_TIMEOUT),


    //Door Error
    DOOR_DATA_NOT_FOUND         (ErrorKey.DOOR_DATA_NOT_FOUND         , R.string.DOOR_DATA_NOT_FOUND),
    /**
     * Door, plug, vibration and motion groups each repeat the data, asset info, command failure
     * and timeout set under their own keys.
     */
    DOOR_ASSET_INFO_INVAILD     (ErrorKey.DOOR_ASSET_INFO_INVAILD     , R.string.DOOR_ASSET_INFO_INVAILD),
    DOOR_COMMAND_FAILURE        (ErrorKey.DOOR_COMMAND_FAILURE        , R.string.DOOR_COMMAND_FAILURE),
    DOOR_COMMAND_TIMEOUT        (ErrorKey.DOOR_COMMAND_TIMEOUT        , R.string.DOOR_COMMAND_TIMEOUT),

    //PLUG Error
    PLUG_DATA_NOT_FOUND         (ErrorKey.PLUG_DATA_NOT_FOUND         , R.string.PLUG_DATA_NOT_FOUND),
    PLUG_ASSET_INFO_INVAILD     (ErrorKey.PLUG_ASSET_INFO_INVAILD     , R.string.PLUG_ASSET_INFO_INVAILD),
    PLUG_COMMAND_FAILURE        (ErrorKey.PLUG_COMMAND_FAILURE        , R.string.PLUG_COMMAND_FAILURE),
    PLUG_COMMAND_TIMEOUT        (ErrorKey.PLUG_COMMAND_TIMEOUT        , R.string.PLUG_COMMAND_TIMEOUT),
    /**
     * Plug schedule entries mirror the bulb schedule set one for one.
     */
    PLUG_ADD_SCHEDULE_FAILURE   (ErrorKey.PLUG_ADD_SCHEDULE_FAILURE   , R.string.PLUG_ADD_SCHEDULE_FAILURE),
    PLUG_MODIFY_SCHEDULE_FAILURE(ErrorKey.PLUG_MODIFY_SCHEDULE_FAILURE, R.string.PLUG_MODIFY_SCHEDULE_FAILURE),
    PLUG_REMOVE_SCHEDULE_FAILURE(ErrorKey.PLUG_REMOVE_SCHEDULE_FAILURE, R.string.PLUG_REMOVE_SCHEDULE_FAILURE),
    PLUG_REMOVE_ALL_SCHEDULE_FAILURE(ErrorKey.PLUG_REMOVE_ALL_SCHEDULE_FAILURE, R.string.PLUG_REMOVE_ALL_SCHEDULE_FAILURE),
    PLUG_GET_ALL_SCHEDULE_FAILURE(ErrorKey.PLUG_GET_ALL_SCHEDULE_FAILURE    , R.string.PLUG_GET_ALL_SCHEDULE_FAILURE),

    //Vibration Error
    VIBRATION_DATA_NOT_FOUND         (ErrorKey.VIBRATION_DATA_NOT_FOUND         , R.string.VIBRATION_DATA_NOT_FOUND),
    /**
     * Vibration and motion groups carry only the four common device entries.
     */
    VIBRATION_ASSET_INFO_INVAILD     (ErrorKey.VIBRATION_ASSET_INFO_INVAILD     , R.string.VIBRATION_ASSET_INFO_INVAILD),
    VIBRATION_COMMAND_FAILURE        (ErrorKey.VIBRATION_COMMAND_FAILURE        , R.string.VIBRATION_COMMAND_FAILURE),
    VIBRATION_COMMAND_TIMEOUT        (ErrorKey.VIBRATION_COMMAND_TIMEOUT        , R.string.VIBRATION_COMMAND_TIMEOUT),

    //Motion Error
    MOTION_DATA_NOT_FOUND         (ErrorKey.MOTION_DATA_NOT_FOUND         , R.string.MOTION_DATA_NOT_FOUND),
    MOTION_ASSET_INFO_INVAILD     (ErrorKey.MOTION_ASSET_INFO_INVAILD     , R.string.MOTION_ASSET_INFO_INVAILD),
    MOTION_COMMAND_FAILURE        (ErrorKey.MOTION_COMMAND_FAILURE        , R.string.MOTION_COMMAND_FAILURE),
    MOTION_COMMAND_TIMEOUT        (ErrorKey.MOTION_COMMAND_TIMEOUT        , R.string.MOTION_COMMAND_TIMEOUT),

    //WIFI Device Pair
    WIFI_PAIR_FAILURE          (ErrorKey.WIFI_PAIR_FAILURE           , R.string.WIFI_PAIR_FAILURE),
    /**
     * These WIFI pairing entries mirror the BLE pairing entries above.
     */
    WIFI_PAIR_SCAN_TIME_OUT    (ErrorKey.WIFI_PAIR_SCAN_TIME_OUT     , R.string.WIFI_PAIR_SCAN_TIME_OUT),
    WIFI_PAIR_SCAN_NO_DATA     (ErrorKey.WIFI_PAIR_SCAN_NO_DATA      , R.string.WIFI_PAIR_SCAN_NO_DATA),
    WIFI_PAIR_ADD_ASSET_FAILURE    (ErrorKey.WIFI_PAIR_ADD_ASSET_FAILURE   , R.string.WIFI_PAIR_ADD_ASSET_FAILURE),
    /**
     * The semicolon on this entry ends the constant list. A new entry goes before it, and this
     * semicolon becomes a comma. Because lookup scans in order, a new entry whose code equals an
     * existing one is never returned.
     */
    WIFI_PAIR_RENAME_FAILURE   (ErrorKey.WIFI_PAIR_RENAME_FAILURE    , R.string.WIFI_PAIR_RENAME_FAILURE);

    /**
     * Numeric code that getErrorString compares against. The shown code assigns it only in the
     * constructor, so it stays fixed for the life of the constant.
     */
    private int error_code;
    /**
     * Android string resource id (an R.string field), not the message text itself.
     */
    private int error_str_res_id;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialisation, so every entry is built before any lookup can run.
     */
    private AppError(int error_code, int error_str_res_id)
    {
        // Stores the code used for matching in getErrorString.
        this.error_code = error_code;
        // Stores the resource id that the getters and the lookup return.
        this.error_str_res_id = error_str_res_id;
    }

    /**
     * Despite the name, this returns a resource id. Resolve it with Context.getString or
     * Resources.getString to get the localised text for the device's language.
     */
    public int getErrString() {
        return error_str_res_id;
    }

    /**
     * Returns the numeric code this constant was built with. getErrorString uses it for
     * comparison.
     */
    public int getErrCode(){
        return error_code;
    }

    /**
     * Reverse lookup from code to resource id. For example, getErrorString(ErrorKey.TokenUsed)
     * compares against SUCCESS, then USER_ACCOUNT_FORMAT_ERROR, and so on. On reaching TOKEN_USED
     * the codes are equal and it returns R.string.TokenUsed, unless an earlier entry holds the
     * same value. The cost grows linearly with the number of constants.
     */
    public static int getErrorString(int error_code){
        // values() returns a fresh copy of the constant array on every call, so each lookup
        // allocates that array and then walks it.
        for(AppError error: AppError.values() )
        {
            // Plain int equality; the first match returns immediately and no later entries are
            // examined.
            if(error.getErrCode() == error_code)
            {
                // Returns only the resource id; the matching constant itself is not exposed to the
                // caller.
                return error.getErrString();
            }
        }
        // Reached only when no entry carries the given code. It returns the same resource as the
        // UNKNOW_ERROR entry, so callers always get a valid string id and never a sentinel such as
        // zero.
        return R.string.UnknowError;
    }
}
