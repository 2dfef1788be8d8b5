/*
 * Defines integer identifiers for remote-control keys as compile-time constants, grouped by value
 * into three ranges: general keys from 0x01 up to 0x6a, input-source selections from 0xc8 to 0xe9,
 * and numbered slots, dimming levels and colour presets from 0x3e9 upward. There is no state and
 * no method, so callers only read the static final fields. The Java compiler inlines such
 * constants into the classes that reference them, so changing a value here requires recompiling
 * every class that uses it. Each value is distinct, but the ranges have gaps and a few entries are
 * declared out of numeric order.
 */
package com.dordeza.roomhub.utils;

/**
 * Every member is static and the class has only the implicit public constructor, so it can be
 * instantiated even though no instance is needed to reach the constants.
 */
public class IRAVDef {
	/**
	 * On these first lines the trailing number is the decimal value of the hex literal, for
	 * example 0x0c on RECORD is 12.
	 */
	public static final int IR_AV_KEYID_POWER = 0x01;//1
	public static final int IR_AV_KEYID_CH_DOWN = 0x02;//2
	public static final int IR_AV_KEYID_CH_UP = 0x03;//3
	public static final int IR_AV_KEYID_VOL_DOWN = 0x04;//4
	public static final int IR_AV_KEYID_VOL_UP = 0x05;
	public static final int IR_AV_KEYID_MUTE = 0x06;
	/**
	 * The transport keys REW, PLAY, FF, STOP, PAUSE and RECORD form one contiguous run from 0x07
	 * to 0x0c.
	 */
	public static final int IR_AV_KEYID_REW = 0x07;
	public static final int IR_AV_KEYID_PLAY = 0x08;
	public static final int IR_AV_KEYID_FF = 0x09;
	public static final int IR_AV_KEYID_STOP = 0x0a;
	public static final int IR_AV_KEYID_PAUSE = 0x0b;
	public static final int IR_AV_KEYID_RECORD = 0x0c;//12
	/**
	 * The digit keys follow DIGIT_n = 0x0d + n for n from 0 to 9, for example DIGIT_7 = 0x0d + 7 =
	 * 0x14 = 20. On these lines the trailing number names the digit, not the decimal value.
	 */
	public static final int IR_AV_KEYID_DIGIT_0 = 0x0d;//0
	public static final int IR_AV_KEYID_DIGIT_1 = 0x0e;//1
	public static final int IR_AV_KEYID_DIGIT_2 = 0x0f;//2
	public static final int IR_AV_KEYID_DIGIT_3 = 0x10;//3
	public static final int IR_AV_KEYID_DIGIT_4 = 0x11;//4
	public static final int IR_AV_KEYID_DIGIT_5 = 0x12;//5
	public static final int IR_AV_KEYID_DIGIT_6 = 0x13;//6
	public static final int IR_AV_KEYID_DIGIT_7 = 0x14;//7
	public static final int IR_AV_KEYID_DIGIT_8 = 0x15;//8
	public static final int IR_AV_KEYID_DIGIT_9 = 0x16;//9
	public static final int IR_AV_KEYID_MENU = 0x17;
	public static final int IR_AV_KEYID_CH_ENTER = 0x18;
	public static final int IR_AV_KEYID_INPUT = 0x19;
	public static final int IR_AV_KEYID_SMART_TV = 0x1a;
	public static final int IR_AV_KEYID_LAST_CH = 0x1b;
	public static final int IR_AV_KEYID_PREV = 0x1c;
	public static final int IR_AV_KEYID_NEXT = 0x1d;
	public static final int IR_AV_KEYID_GUIDE = 0x1e;//30
	public static final int IR_AV_KEYID_PIP = 0x1f;//31
	public static final int IR_AV_KEYID_PIP_SWAP = 0x20;//32
	public static final int IR_AV_KEYID_INFO = 0x21;//33
	public static final int IR_AV_KEYID_SUBTITLE = 0x22;//34
	public static final int IR_AV_KEYID_DASH = 0x23;//35
	public static final int IR_AV_KEYID_APPS = 0x24;
	public static final int IR_AV_KEYID_LIVE = 0x25;
	public static final int IR_AV_KEYID_SLEEP = 0x26;//38
	/**
	 * SLEEP at 0x26 is followed by EXIT at 0x29, so 0x27 and 0x28 are unassigned in this class.
	 */
	public static final int IR_AV_KEYID_EXIT = 0x29;//41
	public static final int IR_AV_KEYID_LEFT = 0x2a;//42
	public static final int IR_AV_KEYID_UP = 0x2b;//43
	public static final int IR_AV_KEYID_RIGHT = 0x2c;//44
	public static final int IR_AV_KEYID_OK = 0x2d;
	public static final int IR_AV_KEYID_DOWN = 0x2e;
	public static final int IR_AV_KEYID_PAGE_DOWN = 0x2f;
	public static final int IR_AV_KEYID_PAGE_UP = 0x30;
	public static final int IR_AV_KEYID_DVR_LIST = 0x31;//49
	/**
	 * The value 0x32 between DVR_LIST and RED belongs to ACTIVE, which is declared further down
	 * instead of here.
	 */
	public static final int IR_AV_KEYID_RED = 0x33;
	public static final int IR_AV_KEYID_YELLOW = 0x34;
	public static final int IR_AV_KEYID_BLUE = 0x35;
	public static final int IR_AV_KEYID_GREEN = 0x36;
	public static final int IR_AV_KEYID_BACK = 0x37;//55
	public static final int IR_AV_KEYID_ASPECT = 0x38;
	/**
	 * 0x39 is skipped between ASPECT (0x38) and DAY_DEC (0x3A).
	 */
	public static final int IR_AV_KEYID_DAY_DEC = 0x3A;//58
	public static final int IR_AV_KEYID_DAY_INC = 0x3B;
	public static final int IR_AV_KEYID_EXPLORE = 0x3C;//60
	public static final int IR_AV_KEYID_RECOVER = 0x3D;
	public static final int IR_AV_KEYID_VOD = 0x3E;//62
	public static final int IR_AV_KEYID_AUDIO = 0x3F;//63
	public static final int IR_AV_KEYID_TXT_MIX = 0x40;//64
	public static final int IR_AV_KEYID_TXT_OFF = 0x41;//65
	public static final int IR_AV_KEYID_TXT_100 = 0x42;//66
	public static final int IR_AV_KEYID_TXT_ON = 0x43;//67
	public static final int IR_AV_KEYID_TXT_HOLD = 0x44;//68
	public static final int IR_AV_KEYID_TXT_EXPEND = 0x45;//69
	public static final int IR_AV_KEYID_DIGIT_MULTI = 0x46;//70
	public static final int IR_AV_KEYID_FAV = 0x47;
	public static final int IR_AV_KEYID_STEREO_MONO = 0x48;//72
	public static final int IR_AV_KEYID_PLANNER = 0x49;
	public static final int IR_AV_KEYID_HELP = 0x4a;
	public static final int IR_AV_KEYID_SETUP = 0x4b;//75
	public static final int IR_AV_KEYID_HOME = 0x4c;
	public static final int IR_AV_KEYID_3D = 0x4d;//77
	/**
	 * DIGIT_11 and DIGIT_12 sit at 0x4e and 0x4f, away from DIGIT_0 to DIGIT_9, so the 0x0d + n
	 * formula does not reach them. For n = 11 it would give 0x18, which is CH_ENTER.
	 */
	public static final int IR_AV_KEYID_DIGIT_11 = 0x4e;//78
	public static final int IR_AV_KEYID_DIGIT_12 = 0x4f;
	public static final int IR_AV_KEYID_CS110 = 0x50;//80
	public static final int IR_AV_KEYID_BS = 0x51;//81
	public static final int IR_AV_KEYID_TERRESTRIAL = 0x52;//82
	public static final int IR_AV_KEYID_DATA = 0x53;
	public static final int IR_AV_KEYID_OPTION = 0x54;
	public static final int IR_AV_KEYID_EJECT = 0x55;
	public static final int IR_AV_KEYID_PICTURE_MODE = 0x56;//86
	public static final int IR_AV_KEYID_SOUND_MODE = 0x57;//87
	/**
	 * The keys named after streaming services fill one contiguous block from 0x58 to 0x60 (88 to
	 * 96).
	 */
	public static final int IR_AV_KEYID_YOUTUBE = 0x58;//88
	public static final int IR_AV_KEYID_VUDU = 0x59;//89
	public static final int IR_AV_KEYID_HULU = 0x5a;//90

	public static final int IR_AV_KEYID_NETFLIX = 0x5b;//91
	public static final int IR_AV_KEYID_INTERNET = 0x5c;//92
	public static final int IR_AV_KEYID_PANDORA = 0x5d;//93
	public static final int IR_AV_KEYID_CRACKLE = 0x5e;//94

	public static final int IR_AV_KEYID_MGO = 0x5f;//95
	public static final int IR_AV_KEYID_AMAZON = 0x60;//96
	/**
	 * 0x61 to 0x63 are unassigned, and the lighting keys continue from 0x64 (100) through 0x6a
	 * (106).
	 */
	public static final int IR_AV_KEYID_NIGHT_LIGHT = 0x64;//100
	public static final int IR_AV_KEYID_DIM_UP = 0x65;//101
	public static final int IR_AV_KEYID_DIM_DOWN = 0x66;//102
	public static final int IR_AV_KEYID_COLOR_UP = 0x67;//103
	public static final int IR_AV_KEYID_COLOR_DOWN = 0x68;//104
	public static final int IR_AV_KEYID_TIMER30 = 0x69;//105
	public static final int IR_AV_KEYID_TIMER60 = 0x6a;//106

	/**
	 * ACTIVE fills the 0x32 gap in the general range, so searching the file for a value must not
	 * assume declaration order matches numeric order.
	 */
	public static final int IR_AV_KEYID_ACTIVE = 0x32;//50

	//source
	public static final int IR_AV_KEYID_TV = 0xc8;//INPUT_SOURCE_TV
	/**
	 * The input-source block starts at 0xc8 (200) with TV and runs without gaps to 0xe9 (233).
	 * HDMI1 to HDMI6 are 0xc9 to 0xce, so HDMIn = 0xc8 + n, for example HDMI4 = 0xc8 + 4 = 0xcc =
	 * 204.
	 */
	public static final int IR_AV_KEYID_HDMI1 = 0xc9;//INPUT_SOURCE_HDMI_1
	public static final int IR_AV_KEYID_HDMI2 = 0xca;//INPUT_SOURCE_HDMI_2
	public static final int IR_AV_KEYID_HDMI3 = 0xcb;//INPUT_SOURCE_HDMI_3
	public static final int IR_AV_KEYID_HDMI4 = 0xcc;//INPUT_SOURCE_HDMI_4
	public static final int IR_AV_KEYID_HDMI5 = 0xcd;//INPUT_SOURCE_HDMI_5
	public static final int IR_AV_KEYID_HDMI6 = 0xce;
	public static final int IR_AV_KEYID_BD_HD_DVD = 0xCF;
	public static final int IR_AV_KEYID_DVD = 0xd0;//INPUT_SOURCE_DVD
	public static final int IR_AV_KEYID_DVR = 0xd1;
	public static final int IR_AV_KEYID_CD = 0xd2;//INPUT_SOURCE_CD
	public static final int IR_AV_KEYID_VCR = 0xd3;//INPUT_SOURCE_VCR
	public static final int IR_AV_KEYID_CBL_SAT = 0xd4;//INPUT_SOURCE_CBL_SAT
	public static final int IR_AV_KEYID_AUX1_AUX2 = 0xd5;//INPUT_SOURCE_AUX1_2
	public static final int IR_AV_KEYID_AUX2 = 0xd6;//INPUT_SOURCE_AUX2
	public static final int IR_AV_KEYID_DOCK_IPOD = 0xd7;//INPUT_SOURCE_DOCK_IPOD
	/**
	 * NET_USB (0xd9) is declared before TUNER (0xd8), but the values are still sequential, so only
	 * the listing order differs from the numeric order.
	 */
	public static final int IR_AV_KEYID_NET_USB = 0xd9;//INPUT_SOURCE_NET_USB
	public static final int IR_AV_KEYID_TUNER = 0xd8;//INPUT_SOURCE_TUNER
	public static final int IR_AV_KEYID_ANALOG = 0xda;//INPUT_SOURCE_ANALOG

	public static final int IR_AV_KEYID_MD_CD_R = 0xdb;//INPUT_SOURCE_MD_CD_R
	public static final int IR_AV_KEYID_XM = 0xdc;//INPUT_SOURCE_XM
	public static final int IR_AV_KEYID_PHONO = 0xdd;//INPUT_SOURCE_PHONO
	public static final int IR_AV_KEYID_MULT_IN = 0xde;//INPUT_SOURCE_MULT_IN
	public static final int IR_AV_KEYID_OPTICAL = 0xdf;//INPUT_SOURCE_OPTICAL

	/**
	 * AVn = 0xdf + n, for example AV3 = 0xdf + 3 = 0xe2 = 226.
	 */
	public static final int IR_AV_KEYID_AV1 = 0xe0;//INPUT_SOURCE_AV1
	public static final int IR_AV_KEYID_AV2 = 0xe1;//INPUT_SOURCE_AV2
	public static final int IR_AV_KEYID_AV3 = 0xe2;//INPUT_SOURCE_AV3
	public static final int IR_AV_KEYID_AV4 = 0xe3;//INPUT_SOURCE_AV4
	public static final int IR_AV_KEYID_AV5 = 0xe4;//INPUT_SOURCE_AV5

	/**
	 * POWER_ON and POWER_OFF are separate IDs in the source block and share no value with POWER at
	 * 0x01, so each of the three must be chosen explicitly.
	 */
	public static final int IR_AV_KEYID_POWER_ON = 0xe5;
	public static final int IR_AV_KEYID_POWER_OFF = 0xe6;
	public static final int IR_AV_KEYID_PC = 0xe7;
	public static final int IR_AV_KEYID_S_VIDEO = 0xe8;
	public static final int IR_AV_KEYID_COMPONENT = 0xe9;
	/**
	 * A1 to A10 run from 0x3e9 (1001) to 0x3f2 (1010), so An = 1000 + n. These values and all
	 * those after them exceed 255 and cannot be held in a single unsigned byte, unlike every value
	 * declared above.
	 */
	public static final int IR_AV_KEYID_A1 = 0x3e9;
	public static final int IR_AV_KEYID_A2 = 0x3ea;
	public static final int IR_AV_KEYID_A3 = 0x3eb;
	public static final int IR_AV_KEYID_A4 = 0x3ec;
	public static final int IR_AV_KEYID_A5 = 0x3ed;
	public static final int IR_AV_KEYID_A6 = 0x3ee;
	public static final int IR_AV_KEYID_A7 = 0x3ef;
	public static final int IR_AV_KEYID_A8 = 0x3f0;
	public static final int IR_AV_KEYID_A9 = 0x3f1;
	public static final int IR_AV_KEYID_A10 = 0x3f2;
	/**
	 * DIMn = 0x3f2 + n, or 1010 + n, giving 1011 for DIM1 and 1030 (0x406) for DIM20.
	 */
	public static final int IR_AV_KEYID_DIM1 = 0x3f3;
	public static final int IR_AV_KEYID_DIM2 = 0x3f4;
	public static final int IR_AV_KEYID_DIM3 = 0x3f5;
	public static final int IR_AV_KEYID_DIM4 = 0x3f6;
	public static final int IR_AV_KEYID_DIM5 = 0x3f7;
	public static final int IR_AV_KEYID_DIM6 = 0x3f8;
	public static final int IR_AV_KEYID_DIM7 = 0x3f9;
	public static final int IR_AV_KEYID_DIM8 = 0x3fa;
	public static final int IR_AV_KEYID_DIM9 = 0x3fb;
	public static final int IR_AV_KEYID_DIM10 = 0x3fc;
	public static final int IR_AV_KEYID_DIM11 = 0x3fd;
	public static final int IR_AV_KEYID_DIM12 = 0x3fe;
	public static final int IR_AV_KEYID_DIM13 = 0x3ff;
	/**
	 * The hex literal rolls from 0x3ff to 0x400 (1024) here while the decimal sequence stays
	 * continuous, with DIM13 = 1023 and DIM14 = 1024.
	 */
	public static final int IR_AV_KEYID_DIM14 = 0x400;
	public static final int IR_AV_KEYID_DIM15 = 0x401;
	public static final int IR_AV_KEYID_DIM16 = 0x402;
	public static final int IR_AV_KEYID_DIM17 = 0x403;
	public static final int IR_AV_KEYID_DIM18 = 0x404;
	public static final int IR_AV_KEYID_DIM19 = 0x405;
	public static final int IR_AV_KEYID_DIM20 = 0x406;
	/**
	 * COLORn = 0x406 + n, or 1030 + n, so COLOR1 is 1031 and COLOR20 is 0x41a = 1050, the largest
	 * value in the class.
	 */
	public static final int IR_AV_KEYID_COLOR1 = 0x407;
	public static final int IR_AV_KEYID_COLOR2 = 0x408;
	public static final int IR_AV_KEYID_COLOR3 = 0x409;
	public static final int IR_AV_KEYID_COLOR4 = 0x40a;
	public static final int IR_AV_KEYID_COLOR5 = 0x40b;
	public static final int IR_AV_KEYID_COLOR6 = 0x40c;
	public static final int IR_AV_KEYID_COLOR7 = 0x40d;
	public static final int IR_AV_KEYID_COLOR8 = 0x40e;
	public static final int IR_AV_KEYID_COLOR9 = 0x40f;
	public static final int IR_AV_KEYID_COLOR10 = 0x410;
	public static final int IR_AV_KEYID_COLOR11 = 0x411;
	public static final int IR_AV_KEYID_COLOR12 = 0x412;
	public static final int IR_AV_KEYID_COLOR13 = 0x413;
	public static final int IR_AV_KEYID_COLOR14 = 0x414;
	public static final int IR_AV_KEYID_COLOR15 = 0x415;
	public static final int IR_AV_KEYID_COLOR16 = 0x416;
	public static final int IR_AV_KEYID_COLOR17 = 0x417;
	public static final int IR_AV_KEYID_COLOR18 = 0x418;
	public static final int IR_AV_KEYID_COLOR19 = 0x419;
	public static final int IR_AV_KEYID_COLOR20 = 0x41a;

}
