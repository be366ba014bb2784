/*
 * Maps drawable names to fixed int values so callers can refer to each drawable by a field instead
 * of a literal; the class holds no state and no methods, and callers read the fields directly.
 * Every value shares the upper sixteen bits 0x7f07, and the low bits rise in the same order as the
 * names, though not always by one. Since each field is a static final int set from a literal,
 * javac copies the number into every class that reads it, so changing a value here reaches callers
 * only once they are recompiled.
 */
package app.resources;

// Drawable resource ids.
public final class DrawableIds {

  /**
   * Smallest value in the class: its low half is 0x0007, so no field here equals 0x7f070000, and a
   * value cannot be worked out from a field's position in the list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070007;
  public static final int abc_action_bar_item_background_material = 0x7f070008;
  public static final int abc_btn_borderless_material = 0x7f070009;
  public static final int abc_btn_check_material = 0x7f07000a;
  /**
   * An _anim name sits one above its base name, 0x7f07000a then 0x7f07000b; the same pairing holds
   * for abc_btn_radio_material and its _anim form at 0x7f070010 and 0x7f070011.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000b;
  /**
   * The suffixes _000 and _015 are only part of the name; the two values are simply consecutive,
   * 0x7f07000c and 0x7f07000d.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;
  public static final int abc_btn_colored_material = 0x7f07000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000f;
  public static final int abc_btn_radio_material = 0x7f070010;
  public static final int abc_btn_radio_material_anim = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;
  /**
   * Likewise _00001 and _00012 give the consecutive values 0x7f070014 and 0x7f070015, not values
   * offset by 1 and 12.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;
  public static final int abc_cab_background_internal_bg = 0x7f070016;
  public static final int abc_cab_background_top_material = 0x7f070017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070018;
  public static final int abc_control_background_material = 0x7f070019;
  public static final int abc_dialog_material_background = 0x7f07001a;
  public static final int abc_edit_text_material = 0x7f07001b;
  public static final int abc_ic_ab_back_material = 0x7f07001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;
  public static final int abc_ic_clear_material = 0x7f07001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;
  public static final int abc_ic_go_search_api_material = 0x7f070020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070022;
  public static final int abc_ic_menu_overflow_material = 0x7f070023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070026;
  public static final int abc_ic_search_api_material = 0x7f070027;
  /**
   * The six star entries run without a gap from 0x7f070028 to 0x7f07002d, three plain sizes first
   * and then three half sizes.
   */
  public static final int abc_ic_star_black_16dp = 0x7f070028;
  public static final int abc_ic_star_black_36dp = 0x7f070029;
  public static final int abc_ic_star_black_48dp = 0x7f07002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f07002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f07002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002d;
  public static final int abc_ic_voice_search_api_material = 0x7f07002e;
  public static final int abc_item_background_holo_dark = 0x7f07002f;
  public static final int abc_item_background_holo_light = 0x7f070030;
  public static final int abc_list_divider_material = 0x7f070031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070032;
  public static final int abc_list_focused_holo = 0x7f070033;
  public static final int abc_list_longpressed_holo = 0x7f070034;
  public static final int abc_list_pressed_holo_dark = 0x7f070035;
  public static final int abc_list_pressed_holo_light = 0x7f070036;
  /**
   * The longest names in the class; a name's length has no bearing on its value, which here is
   * 0x7f070037, with one more for the _light form.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f07003a;
  public static final int abc_list_selector_holo_dark = 0x7f07003b;
  public static final int abc_list_selector_holo_light = 0x7f07003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003e;
  public static final int abc_ratingbar_indicator_material = 0x7f07003f;
  public static final int abc_ratingbar_material = 0x7f070040;
  public static final int abc_ratingbar_small_material = 0x7f070041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070046;
  public static final int abc_seekbar_thumb_material = 0x7f070047;
  public static final int abc_seekbar_tick_mark_material = 0x7f070048;
  public static final int abc_seekbar_track_material = 0x7f070049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f07004a;
  public static final int abc_spinner_textfield_background_material = 0x7f07004b;
  public static final int abc_switch_thumb_material = 0x7f07004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004d;
  public static final int abc_tab_indicator_material = 0x7f07004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004f;
  public static final int abc_text_cursor_material = 0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005a;
  public static final int abc_textfield_search_material = 0x7f07005b;
  /**
   * Last abc_ entry, at 0x7f07005c; the next field jumps to 0x7f070060, leaving 0x7f07005d to
   * 0x7f07005f unassigned here, so values cannot be derived by counting fields.
   */
  public static final int abc_vector_test = 0x7f07005c;
  /**
   * The eight btn_ entries are consecutive, 0x7f070060 through 0x7f070067, with each _animation
   * entry placed right after the state it starts from.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070060;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070061;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070062;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070063;
  public static final int btn_radio_off_mtrl = 0x7f070064;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070065;
  public static final int btn_radio_on_mtrl = 0x7f070066;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070067;
  /**
   * A larger jump, from 0x7f070067 to 0x7f0700b2; the next value then skips 0x7f0700b3, so
   * notification_bg is 0x7f0700b4.
   */
  public static final int notification_action_background = 0x7f0700b2;
  /**
   * From this field on, the values run without a gap up to notify_panel_notification_icon_bg at
   * 0x7f0700be.
   */
  public static final int notification_bg = 0x7f0700b4;
  public static final int notification_bg_low = 0x7f0700b5;
  public static final int notification_bg_low_normal = 0x7f0700b6;
  public static final int notification_bg_low_pressed = 0x7f0700b7;
  public static final int notification_bg_normal = 0x7f0700b8;
  public static final int notification_bg_normal_pressed = 0x7f0700b9;
  public static final int notification_icon_background = 0x7f0700ba;
  public static final int notification_template_icon_bg = 0x7f0700bb;
  public static final int notification_template_icon_low_bg = 0x7f0700bc;
  public static final int notification_tile_bg = 0x7f0700bd;
  public static final int notify_panel_notification_icon_bg = 0x7f0700be;
  /**
   * Last jump, from 0x7f0700be to 0x7f0700c4. tooltip_frame_light, at 0x7f0700c5, is the largest
   * value. No two fields share a value, so all of them can serve together as case labels in one
   * switch.
   */
  public static final int tooltip_frame_dark = 0x7f0700c4;
  public static final int tooltip_frame_light = 0x7f0700c5;
}
