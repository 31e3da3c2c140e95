/*
 * Holds integer identifiers for the appcompat package's text entries, as static final fields on a
 * class that cannot be instantiated. Fields given a value where they are declared are constants,
 * which the Java compiler copies into any code that reads them. The rest get their values in the
 * static block when the class is first initialized, so callers read them at run time.
 */
package androidx.appcompat;

public final class R$string
{
  /**
   * Taken together with the static block, these values run one apart from 2131755008 to 2131755034
   * in the fields' alphabetical order.
   */
  public static final int abc_action_bar_home_description = 2131755008;
  public static final int abc_action_bar_up_description;
  public static final int abc_action_menu_overflow_description = 2131755010;
  public static final int abc_action_mode_done = 2131755011;
  public static final int abc_activity_chooser_view_see_all;
  public static final int abc_activitychooserview_choose_application = 2131755013;
  public static final int abc_capital_off;
  public static final int abc_capital_on;
  public static final int abc_menu_alt_shortcut_label;
  public static final int abc_menu_ctrl_shortcut_label;
  public static final int abc_menu_delete_shortcut_label;
  public static final int abc_menu_enter_shortcut_label;
  public static final int abc_menu_function_shortcut_label;
  public static final int abc_menu_meta_shortcut_label;
  public static final int abc_menu_shift_shortcut_label;
  public static final int abc_menu_space_shortcut_label;
  public static final int abc_menu_sym_shortcut_label;
  public static final int abc_prepend_shortcut_label;
  public static final int abc_search_hint = 2131755026;
  public static final int abc_searchview_description_clear = 2131755027;
  public static final int abc_searchview_description_query = 2131755028;
  public static final int abc_searchview_description_search;
  public static final int abc_searchview_description_submit = 2131755030;
  public static final int abc_searchview_description_voice = 2131755031;
  public static final int abc_shareactionprovider_share_with = 2131755032;
  public static final int abc_shareactionprovider_share_with_application = 2131755033;
  public static final int abc_toolbar_collapse_description = 2131755034;
  /**
   * This value, 2131755421, lies outside the consecutive run held by the other fields.
   */
  public static final int search_menu_title = 2131755421;

  // Assigned at class initialization, so these are not compile-time constants
  static
  {
    abc_action_bar_up_description = 2131755009;
    abc_activity_chooser_view_see_all = 2131755012;
    abc_capital_off = 2131755014;
    abc_capital_on = 2131755015;
    abc_menu_alt_shortcut_label = 2131755016;
    abc_menu_ctrl_shortcut_label = 2131755017;
    abc_menu_delete_shortcut_label = 2131755018;
    abc_menu_enter_shortcut_label = 2131755019;
    abc_menu_function_shortcut_label = 2131755020;
    abc_menu_meta_shortcut_label = 2131755021;
    abc_menu_shift_shortcut_label = 2131755022;
    // The order of assignments here has no effect: space is set after sym but takes the lower
    // value, 2131755023, which falls between shift and sym.
    abc_menu_sym_shortcut_label = 2131755024;
    abc_menu_space_shortcut_label = 2131755023;
    abc_prepend_shortcut_label = 2131755025;
    abc_searchview_description_search = 2131755029;
  }

  /**
   * A private constructor blocks instances, since every member is static.
   */
  private R$string() {}
}
