package com.talverel.tingshuo;

/**
 * Layout IDs, as passed to LayoutInflater.inflate or Activity.setContentView. Each value packs
 * three fields as 0xPPTTEEEE: package 0x7f, type 0x03 for layouts, and a 16-bit entry index. The
 * package byte keeps every value positive and nonzero, and 0 is the "no resource" ID in Android.
 * The numbers must match the resource table packaged with the app. An edited value makes an
 * inflation load a different layout or throw Resources.NotFoundException. These are compile-time
 * constants, so javac copies each number into every class that reads it, and a changed value
 * reaches only callers that are compiled again.
 */
public final class R$layout {
    /**
     * Worked split: 0x7f030000 is package 0x7f, type 0x03, entry 0x0000, the first layout entry.
     */
    public static final int abs__action_bar_home = 0x7f030000;
    public static final int abs__action_bar_tab = 0x7f030001;
    public static final int abs__action_bar_tab_bar_view = 0x7f030002;
    public static final int abs__action_bar_title_item = 0x7f030003;
    public static final int abs__action_menu_item_layout = 0x7f030004;
    public static final int abs__action_menu_layout = 0x7f030005;
    public static final int abs__action_mode_bar = 0x7f030006;
    public static final int abs__action_mode_close_item = 0x7f030007;
    public static final int abs__activity_chooser_view = 0x7f030008;
    public static final int abs__activity_chooser_view_list_item = 0x7f030009;
    public static final int abs__list_menu_item_checkbox = 0x7f03000a;
    public static final int abs__list_menu_item_icon = 0x7f03000b;
    public static final int abs__list_menu_item_radio = 0x7f03000c;
    public static final int abs__popup_menu_item_layout = 0x7f03000d;
    public static final int abs__screen_action_bar = 0x7f03000e;
    public static final int abs__screen_action_bar_overlay = 0x7f03000f;
    public static final int abs__screen_simple = 0x7f030010;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030011;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030012;
    public static final int abs__search_view = 0x7f030013;
    public static final int abs__simple_dropdown_hint = 0x7f030014;
    /**
     * Layout indexes run without gaps in the same order as the names. abs__simple_dropdown_hint is
     * 0x14, so this entry is 0x15.
     */
    public static final int activity_app_info = 0x7f030015;
    public static final int activity_main = 0x7f030016;
    public static final int activity_notification_view_custom = 0x7f030017;
    public static final int alert_dialog_download = 0x7f030018;
    public static final int baidu_fb_chatting_item_msg_text_left = 0x7f030019;
    public static final int baidu_fb_chatting_item_msg_text_right = 0x7f03001a;
    public static final int baidu_fb_main_layout = 0x7f03001b;
    public static final int bilingual_view_page = 0x7f03001c;
    public static final int collected_main = 0x7f03001d;
    public static final int content_frame = 0x7f03001e;
    public static final int custom_dialog = 0x7f03001f;
    public static final int dialog = 0x7f030020;
    public static final int dialog_title = 0x7f030021;
    public static final int drawer_list_item = 0x7f030022;
    public static final int edit_dialog = 0x7f030023;
    public static final int exit_dialog = 0x7f030024;
    public static final int floating_result_list_item = 0x7f030025;
    public static final int head = 0x7f030026;
    public static final int info_favorite_page = 0x7f030027;
    public static final int info_home_nonetwork_pannal = 0x7f030028;
    public static final int info_home_page = 0x7f030029;
    public static final int info_pushmsg_page = 0x7f03002a;
    public static final int info_view_page = 0x7f03002b;
    public static final int info_voa_page = 0x7f03002c;
    public static final int list_item_black = 0x7f03002d;
    public static final int listitem = 0x7f03002e;
    public static final int listitem_bilingual = 0x7f03002f;
    public static final int listitem_favorite_group = 0x7f030030;
    public static final int listitem_favorite_item = 0x7f030031;
    public static final int listitem_fooler = 0x7f030032;
    public static final int listitem_pushmsg_item = 0x7f030033;
    public static final int listitem_situationaldialogue = 0x7f030034;
    public static final int listitem_store_item = 0x7f030035;
    public static final int listitem_voacontent = 0x7f030036;
    public static final int listview_item_recent_used = 0x7f030037;
    public static final int listview_item_recent_used_footer = 0x7f030038;
    public static final int load_type1 = 0x7f030039;
    public static final int loading_activity = 0x7f03003a;
    public static final int local_result_list_item = 0x7f03003b;
    public static final int menu_bar = 0x7f03003c;
    public static final int menu_frame = 0x7f03003d;
    public static final int nd_assistant_noitifyview = 0x7f03003e;
    public static final int notification_custom_builder = 0x7f03003f;
    public static final int notification_progress = 0x7f030040;
    public static final int ows_notification_downloadview = 0x7f030041;
    public static final int pointer = 0x7f030042;
    public static final int practice_activity = 0x7f030043;
    public static final int practice_activity_lv_item = 0x7f030044;
    public static final int pull_to_refresh_header_horizontal = 0x7f030045;
    public static final int pull_to_refresh_header_vertical = 0x7f030046;
    public static final int push_page = 0x7f030047;
    public static final int record_activity = 0x7f030048;
    public static final int select_popwindow = 0x7f030049;
    public static final int setting = 0x7f03004a;
    public static final int setting_view_basic_item_h = 0x7f03004b;
    public static final int setting_view_basic_item_v = 0x7f03004c;
    public static final int setting_view_check_item_h = 0x7f03004d;
    public static final int setting_view_check_item_v = 0x7f03004e;
    public static final int setting_view_image_item = 0x7f03004f;
    public static final int setting_view_switch_item = 0x7f030050;
    public static final int sherlock_spinner_dropdown_item = 0x7f030051;
    public static final int sherlock_spinner_item = 0x7f030052;
    public static final int subcribepage = 0x7f030053;
    public static final int textclickguidedialog = 0x7f030054;
    public static final int tips_layout = 0x7f030055;
    public static final int type_select_fragment = 0x7f030056;
    public static final int umeng_common_download_notification = 0x7f030057;
    public static final int umeng_update_dialog = 0x7f030058;
    public static final int update_dialog = 0x7f030059;
    public static final int v6about = 0x7f03005a;
    public static final int v6eedback = 0x7f03005b;
    public static final int v6feedback_item_left = 0x7f03005c;
    public static final int v6feedback_item_right = 0x7f03005d;
    public static final int v6image_tabwidget = 0x7f03005e;
    public static final int v6main = 0x7f03005f;
    public static final int v6mhc_footer = 0x7f030060;
    public static final int v6mohuci_item = 0x7f030061;
    public static final int v6newword_child_item = 0x7f030062;
    public static final int v6setting_page = 0x7f030063;
    public static final int v6tab_widget = 0x7f030064;
    public static final int zq_dialog_update = 0x7f030065;
    public static final int zq_dk_layout = 0x7f030066;
    public static final int zq_fragment_psyun = 0x7f030067;
    public static final int zq_layout_pslistitem = 0x7f030068;
    public static final int zq_otherfun = 0x7f030069;
    /**
     * This is the highest layout entry. 0x6a is 106, so indexes 0 through 106 cover exactly the
     * 107 constants declared above.
     */
    public static final int zq_xdialog = 0x7f03006a;
}
