/*
 * Maps dimension resource names to fixed int ids as a flat table of public static final fields
 * that callers read by name and that nothing can change once set. Most fields carry a constant
 * initializer, so javac copies their values into every class that reads them. The rest are
 * declared blank and assigned in the static initializer at the end, so reads of those go to this
 * class at run time and first trigger its initialization. Across declaration order the ids
 * strictly increase and no two fields share a value, and each blank field takes the exact value
 * that fits between its neighbours.
 */
package app.resources2;

/**
 * Dimension resource ids. Some of them are assigned in the static initializer
 * so that they are not compile-time constants.
 */
public final class DimenIds {
    /**
     * Starts a run of compile-time constants whose values rise by exactly one per field, from
     * 2131099815 here to 2131099893 at action_bar_size. Because javac inlines such values into the
     * classes that use them, editing one here does not reach classes compiled earlier until they
     * are rebuilt too.
     */
    public static final int abc_action_bar_content_inset_material = 2131099815;
    public static final int abc_action_bar_content_inset_with_nav = 2131099816;
    public static final int abc_action_bar_default_height_material = 2131099817;
    public static final int abc_action_bar_default_padding_end_material = 2131099818;
    public static final int abc_action_bar_default_padding_start_material = 2131099819;
    public static final int abc_action_bar_elevation_material = 2131099820;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099821;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099822;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099823;
    public static final int abc_action_bar_stacked_max_height = 2131099824;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099825;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099826;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099827;
    public static final int abc_action_button_min_height_material = 2131099828;
    public static final int abc_action_button_min_width_material = 2131099829;
    public static final int abc_action_button_min_width_overflow_material = 2131099830;
    public static final int abc_alert_dialog_button_bar_height = 2131099831;
    public static final int abc_alert_dialog_button_dimen = 2131099832;
    public static final int abc_button_inset_horizontal_material = 2131099833;
    public static final int abc_button_inset_vertical_material = 2131099834;
    public static final int abc_button_padding_horizontal_material = 2131099835;
    public static final int abc_button_padding_vertical_material = 2131099836;
    public static final int abc_cascading_menus_min_smallest_width = 2131099837;
    public static final int abc_config_prefDialogWidth = 2131099838;
    public static final int abc_control_corner_material = 2131099839;
    public static final int abc_control_inset_material = 2131099840;
    public static final int abc_control_padding_material = 2131099841;
    public static final int abc_dialog_corner_radius_material = 2131099842;
    public static final int abc_dialog_fixed_height_major = 2131099843;
    public static final int abc_dialog_fixed_height_minor = 2131099844;
    public static final int abc_dialog_fixed_width_major = 2131099845;
    public static final int abc_dialog_fixed_width_minor = 2131099846;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099847;
    public static final int abc_dialog_list_padding_top_no_title = 2131099848;
    public static final int abc_dialog_min_width_major = 2131099849;
    public static final int abc_dialog_min_width_minor = 2131099850;
    public static final int abc_dialog_padding_material = 2131099851;
    public static final int abc_dialog_padding_top_material = 2131099852;
    public static final int abc_dialog_title_divider_material = 2131099853;
    public static final int abc_disabled_alpha_material_dark = 2131099854;
    public static final int abc_disabled_alpha_material_light = 2131099855;
    public static final int abc_dropdownitem_icon_width = 2131099856;
    public static final int abc_dropdownitem_text_padding_left = 2131099857;
    public static final int abc_dropdownitem_text_padding_right = 2131099858;
    public static final int abc_edit_text_inset_bottom_material = 2131099859;
    public static final int abc_edit_text_inset_horizontal_material = 2131099860;
    public static final int abc_edit_text_inset_top_material = 2131099861;
    public static final int abc_floating_window_z = 2131099862;
    public static final int abc_list_item_height_large_material = 2131099863;
    public static final int abc_list_item_height_material = 2131099864;
    public static final int abc_list_item_height_small_material = 2131099865;
    public static final int abc_list_item_padding_horizontal_material = 2131099866;
    public static final int abc_panel_menu_list_width = 2131099867;
    public static final int abc_progress_bar_height_material = 2131099868;
    public static final int abc_search_view_preferred_height = 2131099869;
    public static final int abc_search_view_preferred_width = 2131099870;
    public static final int abc_seekbar_track_background_height_material = 2131099871;
    public static final int abc_seekbar_track_progress_height_material = 2131099872;
    public static final int abc_select_dialog_padding_start_material = 2131099873;
    public static final int abc_switch_padding = 2131099874;
    public static final int abc_text_size_body_1_material = 2131099875;
    public static final int abc_text_size_body_2_material = 2131099876;
    public static final int abc_text_size_button_material = 2131099877;
    public static final int abc_text_size_caption_material = 2131099878;
    public static final int abc_text_size_display_1_material = 2131099879;
    public static final int abc_text_size_display_2_material = 2131099880;
    public static final int abc_text_size_display_3_material = 2131099881;
    public static final int abc_text_size_display_4_material = 2131099882;
    public static final int abc_text_size_headline_material = 2131099883;
    public static final int abc_text_size_large_material = 2131099884;
    public static final int abc_text_size_medium_material = 2131099885;
    public static final int abc_text_size_menu_header_material = 2131099886;
    public static final int abc_text_size_menu_material = 2131099887;
    public static final int abc_text_size_small_material = 2131099888;
    public static final int abc_text_size_subhead_material = 2131099889;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099890;
    public static final int abc_text_size_title_material = 2131099891;
    public static final int abc_text_size_title_material_toolbar = 2131099892;
    public static final int action_bar_size = 2131099893;
    /**
     * The sequence jumps here from 2131099893 to 2131099896, and again to 2131099899 on the next
     * field, so ids are unique but not contiguous. Code that needs an id must name its field
     * rather than add an offset to a neighbour's value.
     */
    public static final int appcompat_dialog_background_inset = 2131099896;
    public static final int cardview_compat_inset_shadow = 2131099899;
    public static final int cardview_default_elevation = 2131099900;
    public static final int cardview_default_radius = 2131099901;
    public static final int compat_button_inset_horizontal_material = 2131099902;
    public static final int compat_button_inset_vertical_material = 2131099903;
    public static final int compat_button_padding_horizontal_material = 2131099904;
    public static final int compat_button_padding_vertical_material = 2131099905;
    public static final int compat_control_corner_material = 2131099906;
    public static final int compat_notification_large_icon_max_height = 2131099907;
    public static final int compat_notification_large_icon_max_width = 2131099908;
    /**
     * Ends the second constant run at 2131099909, which rose one by one from 2131099899; the next
     * field breaks the pattern of inline initializers.
     */
    public static final int default_dimension = 2131099909;
    /**
     * First blank final: it has no initializer, and the static block sets it to 2131099910, the
     * value between default_dimension (2131099909) and the next field (2131099911). It is
     * therefore not a constant expression, so it cannot appear as a switch case label or an
     * annotation value, while its constant neighbours can.
     */
    public static final int design_appbar_elevation;
    public static final int design_bottom_navigation_active_item_max_width = 2131099911;
    public static final int design_bottom_navigation_active_item_min_width = 2131099912;
    public static final int design_bottom_navigation_active_text_size = 2131099913;
    public static final int design_bottom_navigation_elevation = 2131099914;
    public static final int design_bottom_navigation_height = 2131099915;
    public static final int design_bottom_navigation_icon_size = 2131099916;
    public static final int design_bottom_navigation_item_max_width = 2131099917;
    public static final int design_bottom_navigation_item_min_width = 2131099918;
    public static final int design_bottom_navigation_margin = 2131099919;
    public static final int design_bottom_navigation_shadow_height = 2131099920;
    public static final int design_bottom_navigation_text_size = 2131099921;
    public static final int design_bottom_sheet_elevation = 2131099922;
    public static final int design_bottom_sheet_modal_elevation = 2131099923;
    /**
     * Blank final set to 2131099924 in the static block, filling the slot between 2131099923 above
     * and 2131099925 below. Moving the value into the declaration would make it a compile-time
     * constant that javac copies into callers.
     */
    public static final int design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width = 2131099925;
    public static final int design_fab_elevation = 2131099926;
    public static final int design_fab_image_size = 2131099927;
    /**
     * Two adjacent blank finals, set to 2131099928 and 2131099929 in the static block. A read of
     * either from another class first triggers initialization of this class, and the static block
     * reads no other class, so outside callers see the assigned ids and not the default 0.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = 2131099930;
    public static final int design_fab_translation_z_pressed = 2131099931;
    public static final int design_navigation_elevation = 2131099932;
    public static final int design_navigation_icon_padding = 2131099933;
    /**
     * Blank final, set to 2131099934 in the static block, between 2131099933 above and 2131099935
     * below.
     */
    public static final int design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = 2131099935;
    public static final int design_navigation_item_icon_padding = 2131099936;
    public static final int design_navigation_max_width = 2131099937;
    public static final int design_navigation_padding_bottom = 2131099938;
    /**
     * Blank final, set to 2131099939 in the static block, just before the snackbar run that
     * resumes at 2131099940.
     */
    public static final int design_navigation_separator_vertical_padding;
    public static final int design_snackbar_action_inline_max_width = 2131099940;
    public static final int design_snackbar_action_text_color_alpha = 2131099941;
    public static final int design_snackbar_background_corner_radius = 2131099942;
    public static final int design_snackbar_elevation = 2131099943;
    public static final int design_snackbar_extra_spacing_horizontal = 2131099944;
    public static final int design_snackbar_max_width = 2131099945;
    public static final int design_snackbar_min_width = 2131099946;
    public static final int design_snackbar_padding_horizontal = 2131099947;
    /**
     * Both vertical padding ids are blank finals (2131099948 and 2131099949), sitting just before
     * the constant design_snackbar_text_size at 2131099950.
     */
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = 2131099950;
    public static final int design_tab_max_width = 2131099951;
    /**
     * This field, design_tab_text_size_2line and design_textinput_caption_translate_y are blank
     * finals at 2131099952, 2131099954 and 2131099955. They are interleaved with the constant
     * design_tab_text_size at 2131099953, so value order and initialization style are independent
     * of each other.
     */
    public static final int design_tab_scrollable_min_width;
    public static final int design_tab_text_size = 2131099953;
    public static final int design_tab_text_size_2line;
    public static final int design_textinput_caption_translate_y;
    public static final int disabled_alpha_material_dark = 2131099956;
    public static final int disabled_alpha_material_light = 2131099957;
    /**
     * Another jump, from 2131099957 on the field above to 2131099971 here, after which the run
     * continues one by one to 2131099983.
     */
    public static final int fastscroll_default_thickness = 2131099971;
    public static final int fastscroll_margin = 2131099972;
    public static final int fastscroll_minimum_range = 2131099973;
    public static final int highlight_alpha_material_colored = 2131099974;
    public static final int highlight_alpha_material_dark = 2131099975;
    public static final int highlight_alpha_material_light = 2131099976;
    public static final int hint_alpha_material_dark = 2131099977;
    public static final int hint_alpha_material_light = 2131099978;
    public static final int hint_pressed_alpha_material_dark = 2131099979;
    public static final int hint_pressed_alpha_material_light = 2131099980;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099981;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099982;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099983;
    /**
     * The values skip one here: the previous field is 2131099983 and this one is 2131099985.
     */
    public static final int material_emphasis_disabled = 2131099985;
    public static final int material_emphasis_high_type = 2131099986;
    public static final int material_emphasis_medium = 2131099987;
    public static final int material_text_view_test_line_height = 2131099988;
    public static final int material_text_view_test_line_height_override = 2131099989;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131099990;
    public static final int mtrl_alert_dialog_background_inset_end = 2131099991;
    public static final int mtrl_alert_dialog_background_inset_start = 2131099992;
    public static final int mtrl_alert_dialog_background_inset_top = 2131099993;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131099994;
    /**
     * Starts four consecutive blank finals, 2131099995 through 2131099998, directly after the
     * constant at 2131099994. Together with mtrl_badge_with_text_radius (2131100000) and
     * mtrl_bottomappbar_fab_bottom_margin (2131100002) they alternate with constants, so
     * neighbouring ids can differ in whether they are inlined.
     */
    public static final int mtrl_badge_horizontal_edge_offset;
    public static final int mtrl_badge_long_text_horizontal_padding;
    public static final int mtrl_badge_radius;
    public static final int mtrl_badge_text_horizontal_edge_offset;
    public static final int mtrl_badge_text_size = 2131099999;
    public static final int mtrl_badge_with_text_radius;
    /**
     * Constant 2131100001, placed between the blank finals at 2131100000 and 2131100002.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131100001;
    public static final int mtrl_bottomappbar_fab_bottom_margin;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100003;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100004;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100005;
    public static final int mtrl_bottomappbar_height = 2131100006;
    public static final int mtrl_btn_corner_radius = 2131100007;
    public static final int mtrl_btn_dialog_btn_min_width = 2131100008;
    public static final int mtrl_btn_disabled_elevation = 2131100009;
    public static final int mtrl_btn_disabled_z = 2131100010;
    public static final int mtrl_btn_elevation = 2131100011;
    public static final int mtrl_btn_focused_z = 2131100012;
    public static final int mtrl_btn_hovered_z = 2131100013;
    public static final int mtrl_btn_icon_btn_padding_left = 2131100014;
    public static final int mtrl_btn_icon_padding = 2131100015;
    public static final int mtrl_btn_inset = 2131100016;
    public static final int mtrl_btn_letter_spacing = 2131100017;
    public static final int mtrl_btn_padding_bottom = 2131100018;
    public static final int mtrl_btn_padding_left = 2131100019;
    public static final int mtrl_btn_padding_right = 2131100020;
    public static final int mtrl_btn_padding_top = 2131100021;
    public static final int mtrl_btn_pressed_z = 2131100022;
    public static final int mtrl_btn_stroke_size = 2131100023;
    public static final int mtrl_btn_text_btn_icon_padding = 2131100024;
    public static final int mtrl_btn_text_btn_padding_left = 2131100025;
    public static final int mtrl_btn_text_btn_padding_right = 2131100026;
    public static final int mtrl_btn_text_size = 2131100027;
    public static final int mtrl_btn_z = 2131100028;
    public static final int mtrl_calendar_action_height = 2131100029;
    public static final int mtrl_calendar_action_padding = 2131100030;
    public static final int mtrl_calendar_bottom_padding = 2131100031;
    public static final int mtrl_calendar_content_padding = 2131100032;
    public static final int mtrl_calendar_day_corner = 2131100033;
    /**
     * Blank final, set to 2131100034 in the static block, between mtrl_calendar_day_corner
     * (2131100033) and mtrl_calendar_day_horizontal_padding (2131100035). The constant run around
     * it advances by one per field from 2131100003 to 2131100077.
     */
    public static final int mtrl_calendar_day_height;
    public static final int mtrl_calendar_day_horizontal_padding = 2131100035;
    public static final int mtrl_calendar_day_today_stroke = 2131100036;
    public static final int mtrl_calendar_day_vertical_padding = 2131100037;
    public static final int mtrl_calendar_day_width = 2131100038;
    public static final int mtrl_calendar_days_of_week_height = 2131100039;
    public static final int mtrl_calendar_dialog_background_inset = 2131100040;
    public static final int mtrl_calendar_header_content_padding = 2131100041;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131100042;
    public static final int mtrl_calendar_header_divider_thickness = 2131100043;
    public static final int mtrl_calendar_header_height = 2131100044;
    public static final int mtrl_calendar_header_height_fullscreen = 2131100045;
    public static final int mtrl_calendar_header_selection_line_height = 2131100046;
    public static final int mtrl_calendar_header_text_padding = 2131100047;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131100048;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131100049;
    public static final int mtrl_calendar_landscape_header_width = 2131100050;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131100051;
    public static final int mtrl_calendar_month_horizontal_padding = 2131100052;
    public static final int mtrl_calendar_month_vertical_padding = 2131100053;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131100054;
    public static final int mtrl_calendar_navigation_height = 2131100055;
    public static final int mtrl_calendar_navigation_top_padding = 2131100056;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131100057;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131100058;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131100059;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131100060;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131100061;
    public static final int mtrl_calendar_text_input_padding_top = 2131100062;
    public static final int mtrl_calendar_title_baseline_to_top = 2131100063;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131100064;
    public static final int mtrl_calendar_year_corner = 2131100065;
    public static final int mtrl_calendar_year_height = 2131100066;
    public static final int mtrl_calendar_year_horizontal_padding = 2131100067;
    public static final int mtrl_calendar_year_vertical_padding = 2131100068;
    public static final int mtrl_calendar_year_width = 2131100069;
    public static final int mtrl_card_checked_icon_margin = 2131100070;
    public static final int mtrl_card_checked_icon_size = 2131100071;
    public static final int mtrl_card_corner_radius = 2131100072;
    public static final int mtrl_card_dragged_z = 2131100073;
    public static final int mtrl_card_elevation = 2131100074;
    public static final int mtrl_card_spacing = 2131100075;
    public static final int mtrl_chip_pressed_translation_z = 2131100076;
    public static final int mtrl_chip_text_size = 2131100077;
    /**
     * Of these four edit-text and dropdown fields, all but the vertical offset (2131100080) are
     * blank finals, set to 2131100078, 2131100079 and 2131100081 in the static block.
     */
    public static final int mtrl_edittext_rectangle_top_offset;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131100080;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    public static final int mtrl_extended_fab_bottom_padding = 2131100082;
    public static final int mtrl_extended_fab_corner_radius = 2131100083;
    public static final int mtrl_extended_fab_disabled_elevation = 2131100084;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131100085;
    public static final int mtrl_extended_fab_elevation = 2131100086;
    public static final int mtrl_extended_fab_end_padding = 2131100087;
    public static final int mtrl_extended_fab_end_padding_icon = 2131100088;
    public static final int mtrl_extended_fab_icon_size = 2131100089;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131100090;
    public static final int mtrl_extended_fab_min_height = 2131100091;
    public static final int mtrl_extended_fab_min_width = 2131100092;
    public static final int mtrl_extended_fab_start_padding = 2131100093;
    public static final int mtrl_extended_fab_start_padding_icon = 2131100094;
    public static final int mtrl_extended_fab_top_padding = 2131100095;
    public static final int mtrl_extended_fab_translation_z_base = 2131100096;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131100097;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131100098;
    public static final int mtrl_fab_elevation = 2131100099;
    /**
     * Blank final set to 2131100100 in the static block, between the constant fab elevation at
     * 2131100099 and the constant at 2131100101.
     */
    public static final int mtrl_fab_min_touch_target;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131100101;
    public static final int mtrl_fab_translation_z_pressed = 2131100102;
    public static final int mtrl_high_ripple_default_alpha = 2131100103;
    public static final int mtrl_high_ripple_focused_alpha = 2131100104;
    public static final int mtrl_high_ripple_hovered_alpha = 2131100105;
    public static final int mtrl_high_ripple_pressed_alpha = 2131100106;
    public static final int mtrl_large_touch_target = 2131100107;
    public static final int mtrl_low_ripple_default_alpha = 2131100108;
    public static final int mtrl_low_ripple_focused_alpha = 2131100109;
    public static final int mtrl_low_ripple_hovered_alpha = 2131100110;
    public static final int mtrl_low_ripple_pressed_alpha = 2131100111;
    /**
     * Blank final set to 2131100112, between the low ripple alphas ending at 2131100111 and the
     * navigation run starting at 2131100113.
     */
    public static final int mtrl_min_touch_target_size;
    public static final int mtrl_navigation_elevation = 2131100113;
    public static final int mtrl_navigation_item_horizontal_padding = 2131100114;
    public static final int mtrl_navigation_item_icon_padding = 2131100115;
    public static final int mtrl_navigation_item_icon_size = 2131100116;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131100117;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131100118;
    public static final int mtrl_shape_corner_size_large_component = 2131100119;
    public static final int mtrl_shape_corner_size_medium_component = 2131100120;
    /**
     * Only the small-component corner size is a blank final (2131100121); the large and medium
     * ones above are constants, so a switch whose cases list all three ids would not compile.
     */
    public static final int mtrl_shape_corner_size_small_component;
    public static final int mtrl_slider_halo_radius = 2131100122;
    public static final int mtrl_slider_label_padding = 2131100123;
    public static final int mtrl_slider_label_radius = 2131100124;
    public static final int mtrl_slider_label_square_side = 2131100125;
    public static final int mtrl_slider_thumb_elevation = 2131100126;
    public static final int mtrl_slider_thumb_radius = 2131100127;
    public static final int mtrl_slider_track_height = 2131100128;
    public static final int mtrl_slider_track_side_padding = 2131100129;
    public static final int mtrl_slider_track_top = 2131100130;
    public static final int mtrl_slider_widget_height = 2131100131;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131100132;
    /**
     * Blank final set to 2131100133, between the constant action text alpha at 2131100132 and the
     * overlay alpha at 2131100134.
     */
    public static final int mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131100134;
    public static final int mtrl_snackbar_margin = 2131100135;
    public static final int mtrl_switch_thumb_elevation = 2131100136;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131100137;
    public static final int mtrl_textinput_box_corner_radius_small = 2131100138;
    /**
     * Four consecutive blank finals, 2131100139 to 2131100142, between the constant small box
     * corner radius at 2131100138 and end_icon_margin_start at 2131100143.
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_counter_margin_start;
    public static final int mtrl_textinput_end_icon_margin_start = 2131100143;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131100144;
    public static final int mtrl_textinput_start_icon_margin_end = 2131100145;
    public static final int mtrl_toolbar_default_height = 2131100146;
    public static final int mtrl_tooltip_arrowSize = 2131100147;
    public static final int mtrl_tooltip_cornerSize = 2131100148;
    public static final int mtrl_tooltip_minHeight = 2131100149;
    public static final int mtrl_tooltip_minWidth = 2131100150;
    public static final int mtrl_tooltip_padding = 2131100151;
    /**
     * Constant 2131100152, the last of the mtrl fields.
     */
    public static final int mtrl_transition_shared_axis_slide_distance = 2131100152;
    /**
     * The values jump from 2131100152 to 2131100155; the notification run then rises by one to
     * 2131100169.
     */
    public static final int notification_action_icon_size = 2131100155;
    public static final int notification_action_text_size = 2131100156;
    public static final int notification_big_circle_margin = 2131100157;
    public static final int notification_content_margin_start = 2131100158;
    public static final int notification_large_icon_height = 2131100159;
    public static final int notification_large_icon_width = 2131100160;
    public static final int notification_main_column_padding_top = 2131100161;
    public static final int notification_media_narrow_margin = 2131100162;
    public static final int notification_right_icon_size = 2131100163;
    public static final int notification_right_side_padding_top = 2131100164;
    public static final int notification_small_icon_background_padding = 2131100165;
    public static final int notification_small_icon_size_as_large = 2131100166;
    public static final int notification_subtext_size = 2131100167;
    public static final int notification_top_pad = 2131100168;
    public static final int notification_top_pad_large_text = 2131100169;
    /**
     * The values jump again, from 2131100169 to 2131100174, and rise by one from here to the end.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131100174;
    public static final int tooltip_corner_radius = 2131100175;
    public static final int tooltip_horizontal_padding = 2131100176;
    public static final int tooltip_margin = 2131100177;
    public static final int tooltip_precise_anchor_extra_offset = 2131100178;
    public static final int tooltip_precise_anchor_threshold = 2131100179;
    public static final int tooltip_vertical_padding = 2131100180;
    public static final int tooltip_y_offset_non_touch = 2131100181;
    /**
     * The last and highest id, 2131100182. The fields are declared in ascending value order
     * throughout, so a new id can be checked for a collision by finding its slot in that order.
     */
    public static final int tooltip_y_offset_touch = 2131100182;

    static {
        // Assignments follow the declaration order of the fields, so each value can be checked
        // against its declared neighbours: 2131099910 here lies between 2131099909 and 2131099911.
        design_appbar_elevation = 2131099910;
        design_bottom_sheet_peek_height_min = 2131099924;
        design_fab_size_mini = 2131099928;
        design_fab_size_normal = 2131099929;
        design_navigation_icon_size = 2131099934;
        design_navigation_separator_vertical_padding = 2131099939;
        // These two values, 2131099948 and 2131099949, are consecutive, matching the two adjacent
        // declarations they belong to.
        design_snackbar_padding_vertical = 2131099948;
        design_snackbar_padding_vertical_2lines = 2131099949;
        design_tab_scrollable_min_width = 2131099952;
        design_tab_text_size_2line = 2131099954;
        design_textinput_caption_translate_y = 2131099955;
        // The mtrl group starts here; 2131099995 follows directly on 2131099994, the last constant
        // declared before the badge fields.
        mtrl_badge_horizontal_edge_offset = 2131099995;
        mtrl_badge_long_text_horizontal_padding = 2131099996;
        mtrl_badge_radius = 2131099997;
        mtrl_badge_text_horizontal_edge_offset = 2131099998;
        mtrl_badge_with_text_radius = 2131100000;
        mtrl_bottomappbar_fab_bottom_margin = 2131100002;
        // 2131100034 is the only blank final inside the long calendar run, so it is the only
        // calendar id that is not inlined into callers.
        mtrl_calendar_day_height = 2131100034;
        mtrl_edittext_rectangle_top_offset = 2131100078;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131100079;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131100081;
        // 2131100100 and, two lines below, 2131100112 are the two touch-target ids assigned here;
        // the constant mtrl_large_touch_target at 2131100107 sits between them.
        mtrl_fab_min_touch_target = 2131100100;
        mtrl_min_touch_target_size = 2131100112;
        mtrl_shape_corner_size_small_component = 2131100121;
        mtrl_snackbar_background_corner_radius = 2131100133;
        mtrl_textinput_box_label_cutout_padding = 2131100139;
        mtrl_textinput_box_stroke_width_default = 2131100140;
        mtrl_textinput_box_stroke_width_focused = 2131100141;
        // Last assignment, 2131100142. Once it completes, the class is initialized and every blank
        // final holds its id, so reads from other classes see these values and not the default 0.
        mtrl_textinput_counter_margin_start = 2131100142;
    }
}
