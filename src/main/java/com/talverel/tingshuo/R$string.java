package com.talverel.tingshuo;

/**
 * String IDs, read through Context.getString or Resources.getString, or handed to views that take
 * a resource ID. They use the same 0xPPTTEEEE layout with type 0x08. They must agree with the
 * packaged resource table, and each compile-time constant is copied into every compiled caller.
 * Unlike the layouts, the declaration order here does not follow the index order, so neither can
 * be used to work out the other.
 */
public final class R$string {
    /**
     * Names sort by character code, so capitalised names such as this one and the UM group come
     * ahead of every lowercase name. Its index 0x90 still lies in the middle of the range.
     */
    public static final int Dailysentence_title = 0x7f080090;
    public static final int Download_VOAMp3_Dialog_title = 0x7f08006f;
    public static final int Net_WebbyFile_Error = 0x7f0800c7;
    public static final int Net_WebbyFile_Run = 0x7f0800c6;
    public static final int Setting_title = 0x7f080092;
    public static final int Subscribe_btRecoverybuy_Text = 0x7f08009e;
    public static final int Subscribe_button_Text = 0x7f08009d;
    public static final int Subscribe_head = 0x7f0800a0;
    public static final int Subscribe_note = 0x7f08009f;
    /**
     * The UM strings hold one block of indexes, 0x129 through 0x136. Within the block the index
     * order differs from the name order: UMBreak_Network is the lowest and UMUpdateCheck the
     * highest.
     */
    public static final int UMAppUpdate = 0x7f080131;
    public static final int UMBreak_Network = 0x7f080129;
    public static final int UMDialog_InstallAPK = 0x7f080135;
    public static final int UMGprsCondition = 0x7f08012f;
    public static final int UMIgnore = 0x7f080133;
    public static final int UMNewVersion = 0x7f08012b;
    public static final int UMNotNow = 0x7f080132;
    public static final int UMTargetSize = 0x7f08012e;
    public static final int UMToast_IsUpdating = 0x7f080134;
    public static final int UMUpdateCheck = 0x7f080136;
    public static final int UMUpdateContent = 0x7f08012c;
    public static final int UMUpdateNow = 0x7f080130;
    public static final int UMUpdateSize = 0x7f08012d;
    public static final int UMUpdateTitle = 0x7f08012a;
    public static final int VOA_title = 0x7f080091;
    public static final int about = 0x7f0800a6;
    public static final int about_play_content = 0x7f080112;
    public static final int about_play_title = 0x7f080111;
    public static final int about_speed_content = 0x7f080114;
    public static final int about_speed_title = 0x7f080113;
    public static final int about_volume_content = 0x7f080116;
    public static final int about_volume_title = 0x7f080115;
    /**
     * The abs__ strings take indexes 0x07 through 0x13. Their order inside that block is not
     * alphabetical: the search description is 0x0f, query 0x10, clear 0x11.
     */
    public static final int abs__action_bar_home_description = 0x7f080007;
    public static final int abs__action_bar_up_description = 0x7f080008;
    public static final int abs__action_menu_overflow_description = 0x7f080009;
    public static final int abs__action_mode_done = 0x7f08000a;
    public static final int abs__activity_chooser_view_see_all = 0x7f08000b;
    public static final int abs__activitychooserview_choose_application = 0x7f08000c;
    public static final int abs__searchview_description_clear = 0x7f080011;
    public static final int abs__searchview_description_query = 0x7f080010;
    public static final int abs__searchview_description_search = 0x7f08000f;
    public static final int abs__searchview_description_submit = 0x7f080012;
    public static final int abs__searchview_description_voice = 0x7f080013;
    public static final int abs__shareactionprovider_share_with = 0x7f08000d;
    public static final int abs__shareactionprovider_share_with_application = 0x7f08000e;
    public static final int act_setting_update = 0x7f080093;
    public static final int alarm_message = 0x7f080072;
    public static final int app_des = 0x7f0800d6;
    public static final int app_id = 0x7f0800e1;
    /**
     * Entry zero of the string type: 0x7f080000 splits into package 0x7f, type 0x08 and index 0.
     */
    public static final int app_name = 0x7f080000;
    public static final int appqcode = 0x7f080084;
    public static final int bd_fb_feedback = 0x7f080014;
    public static final int bd_fb_hint_text = 0x7f080017;
    public static final int bd_fb_hint_text_default_name = 0x7f080018;
    public static final int bd_fb_input_content = 0x7f080015;
    public static final int bd_fb_net_fail_toast = 0x7f080019;
    public static final int bd_fb_send = 0x7f080016;
    public static final int cancel = 0x7f08001a;
    public static final int chinese = 0x7f080104;
    public static final int cidian_xiazai = 0x7f080099;
    public static final int clear_all_except_favorite = 0x7f0800f0;
    public static final int clear_all_record = 0x7f0800f1;
    public static final int clear_cache_success = 0x7f0800a5;
    public static final int clear_success = 0x7f0800f2;
    public static final int click_and_speak = 0x7f0800f8;
    public static final int collect = 0x7f080106;
    public static final int copy_right_text = 0x7f080119;
    public static final int copy_success = 0x7f0800fa;
    public static final int dele_success = 0x7f0800f9;
    public static final int dialog_data_clear_content = 0x7f080085;
    public static final int dialog_fanyi_clear_content = 0x7f080086;
    public static final int douban = 0x7f080058;
    public static final int download_error = 0x7f0800c0;
    public static final int drawer_close = 0x7f0800fe;
    public static final int drawer_open = 0x7f0800fd;
    public static final int dropbox = 0x7f080062;
    public static final int email = 0x7f080053;
    public static final int english = 0x7f080105;
    public static final int errcode_cancel = 0x7f080101;
    public static final int errcode_deny = 0x7f080102;
    public static final int errcode_success = 0x7f080100;
    public static final int errcode_unknown = 0x7f080103;
    public static final int evernote = 0x7f08005a;
    public static final int exit_program = 0x7f0800db;
    public static final int exitdialog_app_cancel = 0x7f0800cb;
    public static final int exitdialog_app_content = 0x7f0800ce;
    public static final int exitdialog_app_sure = 0x7f0800cc;
    public static final int exitdialog_app_title = 0x7f0800cd;
    public static final int facebook = 0x7f08004f;
    public static final int favorite_cancle = 0x7f0800fc;
    public static final int favorite_success = 0x7f0800fb;
    public static final int feedback_content_empty = 0x7f0800c8;
    public static final int feedback_email_error = 0x7f0800c9;
    public static final int feedback_submit_sucess = 0x7f0800ca;
    public static final int feedbackpage_title = 0x7f080097;
    public static final int fifth_normal = 0x7f0800ee;
    public static final int finish = 0x7f08001b;
    public static final int flickr = 0x7f080060;
    public static final int foursquare = 0x7f08005d;
    public static final int google_plus_client_inavailable = 0x7f080043;
    public static final int googleplus = 0x7f08005c;
    public static final int help = 0x7f0800af;
    public static final int i_speak_cantonese = 0x7f0800ef;
    public static final int info_Dailyfavorite_title = 0x7f0800b3;
    public static final int info_VOAfavorite_title = 0x7f0800b2;
    public static final int info_bilingual_error = 0x7f0800b6;
    public static final int info_download = 0x7f0800b0;
    public static final int info_download_error = 0x7f0800b7;
    public static final int info_favorite_empty = 0x7f08008f;
    public static final int info_home_bilingualinfo_title = 0x7f08008c;
    public static final int info_home_conversation_title = 0x7f08008e;
    public static final int info_home_dailysentence_title = 0x7f08008b;
    public static final int info_home_title = 0x7f0800b4;
    public static final int info_home_translation_title = 0x7f0800d2;
    public static final int info_home_voa_title = 0x7f08008d;
    public static final int info_loading = 0x7f0800b1;
    public static final int info_translationfavorite_title = 0x7f0800d1;
    public static final int info_voa_title = 0x7f0800b5;
    public static final int infohomepage_lookmore = 0x7f0800ae;
    public static final int information = 0x7f0800b8;
    public static final int input_email = 0x7f08009b;
    public static final int input_et_hint = 0x7f0800d9;
    public static final int input_feedback = 0x7f08009c;
    public static final int instagram = 0x7f080064;
    public static final int instagram_client_inavailable = 0x7f080046;
    /**
     * This entry, 0x140, and mainpage_title at 0x141 are the two highest string indexes. 0x141 is
     * 321, so the span 0 to 321 holds 322 indexes, the same as the 322 constants declared in this
     * class.
     */
    public static final int isexit = 0x7f080140;
    public static final int isnewest = 0x7f080094;
    public static final int kaixin = 0x7f080052;
    public static final int line = 0x7f080068;
    public static final int line_client_inavailable = 0x7f080048;
    public static final int linkedin = 0x7f08005b;
    public static final int list_friends = 0x7f080023;
    public static final int mainpage_title = 0x7f080141;
    public static final int menu_about = 0x7f08010a;
    public static final int menu_settings = 0x7f0800d7;
    public static final int menu_speak = 0x7f080109;
    public static final int mingdao = 0x7f080067;
    public static final int mingdao_share_content = 0x7f08006b;
    public static final int msg_Loading_Please_retry = 0x7f0800bc;
    public static final int msg_Network_not_found = 0x7f0800d5;
    public static final int msg_Recovery_buy_Failure = 0x7f0800bb;
    public static final int msg_Recovery_buy_Success = 0x7f0800ba;
    public static final int msg_mp3url_invalid = 0x7f0800bf;
    public static final int msg_not_network = 0x7f0800be;
    public static final int msg_not_network_please_check_network = 0x7f0800bd;
    public static final int multi_share = 0x7f08001f;
    public static final int neteasemicroblog = 0x7f080057;
    public static final int network_error = 0x7f0800e0;
    public static final int no = 0x7f0800a4;
    public static final int ok = 0x7f0800a1;
    public static final int ows_dialog_msg = 0x7f08002d;
    public static final int ows_dialog_sure = 0x7f08002e;
    public static final int ows_dialog_title = 0x7f08002c;
    public static final int ows_lastupdate = 0x7f080029;
    public static final int ows_net_file_not_find = 0x7f08003a;
    public static final int ows_net_info_exeception = 0x7f080037;
    public static final int ows_net_info_request_fail = 0x7f080038;
    public static final int ows_net_info_wall_close = 0x7f080039;
    public static final int ows_notification_download_done = 0x7f080032;
    public static final int ows_notification_download_text = 0x7f080030;
    public static final int ows_notification_progress_text = 0x7f080031;
    public static final int ows_notification_tickertext = 0x7f08002f;
    public static final int ows_point_five = 0x7f08003b;
    public static final int ows_point_four = 0x7f08003c;
    public static final int ows_pull_listview_tips_lasttime = 0x7f080036;
    public static final int ows_pull_listview_tips_load = 0x7f080035;
    public static final int ows_pull_listview_tips_update = 0x7f080034;
    public static final int ows_pull_listview_tipstext = 0x7f080033;
    public static final int ows_sdcard_error = 0x7f08003e;
    public static final int ows_times = 0x7f08002b;
    public static final int ows_tv_no_info = 0x7f08002a;
    public static final int ows_url_error = 0x7f08003d;
    public static final int pingfen = 0x7f080095;
    public static final int pinterest = 0x7f08005f;
    public static final int pinterest_client_inavailable = 0x7f080045;
    public static final int play_speed_text = 0x7f0800ed;
    public static final int practice_prompt_chinese = 0x7f080118;
    public static final int practice_prompt_english = 0x7f080117;
    /**
     * The preference_key_ and preference_default_ strings fall between 0xe2 and 0xf6. A key and
     * its default often sit at adjacent indexes, for example preference_key_accent at 0xea and
     * this one at 0xeb. Each is still a separate resource with its own ID.
     */
    public static final int preference_default_accent = 0x7f0800eb;
    public static final int preference_default_iat_engine = 0x7f0800e7;
    public static final int preference_default_iat_engine_en = 0x7f0800e2;
    public static final int preference_default_iat_rate = 0x7f0800e5;
    public static final int preference_default_recognizer = 0x7f0800e9;
    public static final int preference_default_tts_music = 0x7f0800f5;
    public static final int preference_dialog_title_tts_music = 0x7f0800f6;
    public static final int preference_key_accent = 0x7f0800ea;
    public static final int preference_key_iat_engine = 0x7f0800e6;
    public static final int preference_key_iat_rate = 0x7f0800e3;
    public static final int preference_key_recognizer = 0x7f0800e8;
    public static final int preference_key_tts_music = 0x7f0800f3;
    public static final int preference_key_tts_speed = 0x7f0800ec;
    public static final int preference_title_iat_rate = 0x7f0800e4;
    public static final int preference_title_tts_music = 0x7f0800f4;
    public static final int pull_to_refresh = 0x7f080025;
    /**
     * The pull_to_refresh label strings come right after app_name. The plain labels are 0x01 to
     * 0x03 and the from_bottom variants are 0x04 to 0x06.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f080004;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f080006;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f080005;
    public static final int pull_to_refresh_pull_label = 0x7f080001;
    public static final int pull_to_refresh_refreshing_label = 0x7f080003;
    public static final int pull_to_refresh_release_label = 0x7f080002;
    public static final int qq = 0x7f08005e;
    public static final int qq_client_inavailable = 0x7f080044;
    public static final int qzone = 0x7f08004b;
    public static final int recent_use_footer_prompt = 0x7f08010b;
    public static final int recent_use_footer_prompt_content = 0x7f08010c;
    public static final int refreshing = 0x7f080027;
    public static final int release_to_refresh = 0x7f080026;
    public static final int renren = 0x7f080051;
    public static final int sa_ciba_desc_text = 0x7f0800a8;
    public static final int sa_ciba_name = 0x7f0800a7;
    public static final int sa_ciba_net_address = 0x7f0800ab;
    public static final int sa_ciba_version = 0x7f0800aa;
    public static final int sa_ciba_version_text = 0x7f0800a9;
    public static final int sa_disclaimer = 0x7f0800ad;
    public static final int sa_show_help = 0x7f0800ac;
    public static final int select_one_plat_at_least = 0x7f080022;
    public static final int setting = 0x7f0800b9;
    public static final int setting_app_aboutus = 0x7f080088;
    public static final int setting_app_checkupdate = 0x7f08008a;
    public static final int setting_app_feedback = 0x7f080089;
    public static final int setting_app_info = 0x7f080087;
    public static final int setting_app_recommend = 0x7f080083;
    public static final int setting_buy = 0x7f08007f;
    public static final int setting_clear_cache_title = 0x7f08007d;
    public static final int setting_clear_cache_translation = 0x7f0800d3;
    public static final int setting_dailystudy_title = 0x7f080081;
    public static final int setting_data_clear_button = 0x7f080075;
    public static final int setting_data_clear_button_sub = 0x7f080076;
    public static final int setting_data_clear_translation_button = 0x7f0800d4;
    public static final int setting_encouragement_button = 0x7f08007c;
    public static final int setting_encouragement_title = 0x7f08007b;
    public static final int setting_fanyi_clear_button = 0x7f080077;
    public static final int setting_fanyi_clear_button_sub = 0x7f080078;
    public static final int setting_feedback_button = 0x7f08007a;
    public static final int setting_feedback_title = 0x7f080079;
    public static final int setting_recovery_buy = 0x7f08007e;
    public static final int setting_remindtime_title = 0x7f080080;
    public static final int setting_switch_title = 0x7f080082;
    public static final int sexit = 0x7f08013f;
    public static final int shake2share = 0x7f080028;
    public static final int share = 0x7f08001e;
    public static final int share_canceled = 0x7f080021;
    public static final int share_completed = 0x7f080020;
    public static final int share_content = 0x7f080074;
    public static final int share_dialog_text_1 = 0x7f0800dc;
    public static final int share_dialog_text_2 = 0x7f0800dd;
    public static final int share_failed = 0x7f080024;
    public static final int share_text_hint = 0x7f0800d8;
    public static final int share_titles = 0x7f080073;
    public static final int share_to = 0x7f08001d;
    public static final int share_to_mingdao = 0x7f08006c;
    public static final int share_to_qq = 0x7f08006a;
    public static final int share_to_qzone = 0x7f080069;
    public static final int share_to_qzone_default = 0x7f08006d;
    public static final int sharing = 0x7f08001c;
    public static final int shortmessage = 0x7f080054;
    public static final int shuowanle = 0x7f080098;
    public static final int sinaweibo = 0x7f080049;
    public static final int sohumicroblog = 0x7f080055;
    public static final int sohusuishenkan = 0x7f080056;
    public static final int speak = 0x7f080107;
    public static final int speak_chinese = 0x7f0800df;
    public static final int speak_english = 0x7f0800de;
    public static final int speak_prompt = 0x7f080108;
    public static final int subcribepage_msg_pay_fail = 0x7f080071;
    public static final int subcribepage_msg_pay_success = 0x7f080070;
    public static final int subcribepage_title = 0x7f080096;
    public static final int sync = 0x7f0800a2;
    public static final int tencentweibo = 0x7f08004a;
    public static final int textclickguidedialog_content = 0x7f08010e;
    public static final int textclickguidedialog_content1 = 0x7f08010f;
    public static final int textclickguidedialog_konw = 0x7f080110;
    public static final int textclickguidedialog_title = 0x7f08010d;
    public static final int title_Practice = 0x7f0800d0;
    public static final int toast_msg_add_success = 0x7f0800c4;
    public static final int toast_msg_delete_success = 0x7f0800c3;
    public static final int toast_msg_operate_fail = 0x7f0800c5;
    public static final int translate = 0x7f0800da;
    public static final int tts_toast_format = 0x7f0800f7;
    public static final int tumblr = 0x7f080061;
    public static final int twitter = 0x7f080050;
    public static final int umeng_common_action_cancel = 0x7f08011e;
    public static final int umeng_common_action_continue = 0x7f08011d;
    public static final int umeng_common_action_info_exist = 0x7f08011a;
    public static final int umeng_common_action_pause = 0x7f08011c;
    public static final int umeng_common_download_failed = 0x7f080124;
    public static final int umeng_common_download_finish = 0x7f080125;
    public static final int umeng_common_download_notification_prefix = 0x7f08011f;
    public static final int umeng_common_icon = 0x7f080128;
    public static final int umeng_common_info_interrupt = 0x7f08011b;
    public static final int umeng_common_network_break_alert = 0x7f080123;
    public static final int umeng_common_patch_finish = 0x7f080126;
    public static final int umeng_common_pause_notification_prefix = 0x7f080120;
    public static final int umeng_common_silent_download_finish = 0x7f080127;
    public static final int umeng_common_start_download_notification = 0x7f080121;
    public static final int umeng_common_start_patch_notification = 0x7f080122;
    public static final int use_login_button = 0x7f08006e;
    public static final int vkontakte = 0x7f080063;
    public static final int voa_adapter_browse = 0x7f0800cf;
    public static final int voice_net_connection = 0x7f0800c2;
    public static final int voice_net_unconnection = 0x7f0800c1;
    public static final int website = 0x7f080040;
    public static final int wechat = 0x7f08004c;
    public static final int wechat_client_inavailable = 0x7f080042;
    public static final int wechatfavorite = 0x7f08004e;
    public static final int wechatmoments = 0x7f08004d;
    public static final int weibo_oauth_regiseter = 0x7f08003f;
    public static final int weibo_upload_content = 0x7f080041;
    public static final int yes = 0x7f0800a3;
    public static final int yixin = 0x7f080065;
    public static final int yixin_client_inavailable = 0x7f080047;
    public static final int yixinmoments = 0x7f080066;
    public static final int youdao = 0x7f080059;
    public static final int your_email = 0x7f08009a;
    public static final int your_turn = 0x7f0800ff;
    public static final int zq_cancel = 0x7f080137;
    public static final int zq_ok = 0x7f080138;
    public static final int zq_update_content = 0x7f08013b;
    public static final int zq_update_last_version = 0x7f080139;
    public static final int zq_update_now = 0x7f08013c;
    public static final int zq_update_time = 0x7f08013a;
    public static final int zq_updating_runback = 0x7f08013e;
    /**
     * Last by name but not by index: 0x13d is below isexit at 0x140 and mainpage_title at 0x141.
     */
    public static final int zq_version_must_update = 0x7f08013d;
}
