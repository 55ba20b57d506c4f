/*
 * Holds one named int constant per dimension entry, so other code can refer to a dimension by a
 * Java identifier instead of a bare number. The class has no methods and no mutable state, and
 * each field is a compile-time constant. javac therefore copies the value into every class that
 * reads it, and a class compiled against an older value keeps that old number until it is
 * recompiled. Names are declared in alphabetical order and their values rise with them, from
 * 0x7f0600a7 up to 0x7f060216.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. Every member is static, so callers read a value as
 * DimenIds.name and never need an instance.
 */
public final class DimenIds {

  /**
   * 0x7f0600a7 is 2131099815 in decimal. Like every value here it is below 0x7fffffff, so the hex
   * literal is a positive int with no sign wrap. Because the field is a constant variable, it may
   * also serve as a case label in a switch.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f0600a7;
  /**
   * Neighbouring names within a run differ by exactly one, for example 0x7f0600a8 - 0x7f0600a7 =
   * 1. The values must stay distinct, because a switch whose case labels include two equal
   * constants does not compile.
   */
  public static final int abc_action_bar_content_inset_with_nav = 0x7f0600a8;
  public static final int abc_action_bar_default_height_material = 0x7f0600a9;
  public static final int abc_action_bar_default_padding_end_material = 0x7f0600aa;
  public static final int abc_action_bar_default_padding_start_material = 0x7f0600ab;
  public static final int abc_action_bar_elevation_material = 0x7f0600ac;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0600ad;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f0600ae;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f0600af;
  public static final int abc_action_bar_stacked_max_height = 0x7f0600b0;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f0600b1;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0600b2;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0600b3;
  public static final int abc_action_button_min_height_material = 0x7f0600b4;
  public static final int abc_action_button_min_width_material = 0x7f0600b5;
  public static final int abc_action_button_min_width_overflow_material = 0x7f0600b6;
  public static final int abc_alert_dialog_button_bar_height = 0x7f0600b7;
  public static final int abc_alert_dialog_button_dimen = 0x7f0600b8;
  public static final int abc_button_inset_horizontal_material = 0x7f0600b9;
  public static final int abc_button_inset_vertical_material = 0x7f0600ba;
  public static final int abc_button_padding_horizontal_material = 0x7f0600bb;
  public static final int abc_button_padding_vertical_material = 0x7f0600bc;
  /**
   * The alphabetical order holds down to the character, so abc_cascading_ comes before
   * abc_config_. Its value, 0x7f0600bd, is one more than 0x7f0600bc on the line above.
   */
  public static final int abc_cascading_menus_min_smallest_width = 0x7f0600bd;
  public static final int abc_config_prefDialogWidth = 0x7f0600be;
  public static final int abc_control_corner_material = 0x7f0600bf;
  public static final int abc_control_inset_material = 0x7f0600c0;
  public static final int abc_control_padding_material = 0x7f0600c1;
  public static final int abc_dialog_corner_radius_material = 0x7f0600c2;
  public static final int abc_dialog_fixed_height_major = 0x7f0600c3;
  public static final int abc_dialog_fixed_height_minor = 0x7f0600c4;
  public static final int abc_dialog_fixed_width_major = 0x7f0600c5;
  public static final int abc_dialog_fixed_width_minor = 0x7f0600c6;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0600c7;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f0600c8;
  public static final int abc_dialog_min_width_major = 0x7f0600c9;
  public static final int abc_dialog_min_width_minor = 0x7f0600ca;
  public static final int abc_dialog_padding_material = 0x7f0600cb;
  public static final int abc_dialog_padding_top_material = 0x7f0600cc;
  public static final int abc_dialog_title_divider_material = 0x7f0600cd;
  public static final int abc_disabled_alpha_material_dark = 0x7f0600ce;
  public static final int abc_disabled_alpha_material_light = 0x7f0600cf;
  public static final int abc_dropdownitem_icon_width = 0x7f0600d0;
  public static final int abc_dropdownitem_text_padding_left = 0x7f0600d1;
  public static final int abc_dropdownitem_text_padding_right = 0x7f0600d2;
  public static final int abc_edit_text_inset_bottom_material = 0x7f0600d3;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f0600d4;
  public static final int abc_edit_text_inset_top_material = 0x7f0600d5;
  public static final int abc_floating_window_z = 0x7f0600d6;
  public static final int abc_list_item_height_large_material = 0x7f0600d7;
  public static final int abc_list_item_height_material = 0x7f0600d8;
  public static final int abc_list_item_height_small_material = 0x7f0600d9;
  public static final int abc_list_item_padding_horizontal_material = 0x7f0600da;
  public static final int abc_panel_menu_list_width = 0x7f0600db;
  public static final int abc_progress_bar_height_material = 0x7f0600dc;
  public static final int abc_search_view_preferred_height = 0x7f0600dd;
  public static final int abc_search_view_preferred_width = 0x7f0600de;
  public static final int abc_seekbar_track_background_height_material = 0x7f0600df;
  public static final int abc_seekbar_track_progress_height_material = 0x7f0600e0;
  public static final int abc_select_dialog_padding_start_material = 0x7f0600e1;
  public static final int abc_switch_padding = 0x7f0600e2;
  public static final int abc_text_size_body_1_material = 0x7f0600e3;
  public static final int abc_text_size_body_2_material = 0x7f0600e4;
  public static final int abc_text_size_button_material = 0x7f0600e5;
  public static final int abc_text_size_caption_material = 0x7f0600e6;
  public static final int abc_text_size_display_1_material = 0x7f0600e7;
  public static final int abc_text_size_display_2_material = 0x7f0600e8;
  public static final int abc_text_size_display_3_material = 0x7f0600e9;
  public static final int abc_text_size_display_4_material = 0x7f0600ea;
  public static final int abc_text_size_headline_material = 0x7f0600eb;
  public static final int abc_text_size_large_material = 0x7f0600ec;
  public static final int abc_text_size_medium_material = 0x7f0600ed;
  public static final int abc_text_size_menu_header_material = 0x7f0600ee;
  public static final int abc_text_size_menu_material = 0x7f0600ef;
  public static final int abc_text_size_small_material = 0x7f0600f0;
  public static final int abc_text_size_subhead_material = 0x7f0600f1;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f0600f2;
  public static final int abc_text_size_title_material = 0x7f0600f3;
  /**
   * Last of the abc_ run, at 0x7f0600f4. The next value, 0x7f0600fe, skips the nine numbers 0xf5
   * through 0xfd. Values are unique and ascending but not contiguous, so code must not derive one
   * id by adding one to its neighbour.
   */
  public static final int abc_text_size_title_material_toolbar = 0x7f0600f4;
  /**
   * The compat_ run has seven consecutive values, 0x7f0600fe through 0x7f060104.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f0600fe;
  public static final int compat_button_inset_vertical_material = 0x7f0600ff;
  public static final int compat_button_padding_horizontal_material = 0x7f060100;
  public static final int compat_button_padding_vertical_material = 0x7f060101;
  public static final int compat_control_corner_material = 0x7f060102;
  public static final int compat_notification_large_icon_max_height = 0x7f060103;
  public static final int compat_notification_large_icon_max_width = 0x7f060104;
  /**
   * After 0x7f060104 the numbering jumps by 0x30 (48) to 0x7f060134. This is another gap that
   * rules out computing a field from the one before it.
   */
  public static final int disabled_alpha_material_dark = 0x7f060134;
  public static final int disabled_alpha_material_light = 0x7f060135;
  /**
   * The highlight_ entries start 0x11 (17) past 0x7f060135. With the hint_ entries below, they
   * form a consecutive block from 0x7f060146 to 0x7f06014c.
   */
  public static final int highlight_alpha_material_colored = 0x7f060146;
  public static final int highlight_alpha_material_dark = 0x7f060147;
  public static final int highlight_alpha_material_light = 0x7f060148;
  public static final int hint_alpha_material_dark = 0x7f060149;
  public static final int hint_alpha_material_light = 0x7f06014a;
  public static final int hint_pressed_alpha_material_dark = 0x7f06014b;
  public static final int hint_pressed_alpha_material_light = 0x7f06014c;
  /**
   * From 0x7f06014c the numbering jumps by 0xaf (175) to 0x7f0601fb. The fifteen notification_
   * entries that follow are consecutive through 0x7f060209.
   */
  public static final int notification_action_icon_size = 0x7f0601fb;
  public static final int notification_action_text_size = 0x7f0601fc;
  public static final int notification_big_circle_margin = 0x7f0601fd;
  public static final int notification_content_margin_start = 0x7f0601fe;
  public static final int notification_large_icon_height = 0x7f0601ff;
  public static final int notification_large_icon_width = 0x7f060200;
  public static final int notification_main_column_padding_top = 0x7f060201;
  public static final int notification_media_narrow_margin = 0x7f060202;
  public static final int notification_right_icon_size = 0x7f060203;
  public static final int notification_right_side_padding_top = 0x7f060204;
  public static final int notification_small_icon_background_padding = 0x7f060205;
  public static final int notification_small_icon_size_as_large = 0x7f060206;
  public static final int notification_subtext_size = 0x7f060207;
  public static final int notification_top_pad = 0x7f060208;
  public static final int notification_top_pad_large_text = 0x7f060209;
  /**
   * The tooltip_ values start at 0x7f06020f, six past 0x7f060209. They end the class at
   * 0x7f060216, which is the largest dimension value and is still below the smallest drawable
   * value, 0x7f070007. As a result, no dimension constant equals a drawable constant.
   */
  public static final int tooltip_corner_radius = 0x7f06020f;
  public static final int tooltip_horizontal_padding = 0x7f060210;
  public static final int tooltip_margin = 0x7f060211;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f060212;
  public static final int tooltip_precise_anchor_threshold = 0x7f060213;
  public static final int tooltip_vertical_padding = 0x7f060214;
  public static final int tooltip_y_offset_non_touch = 0x7f060215;
  public static final int tooltip_y_offset_touch = 0x7f060216;
}
