/*
 * Holds int constants whose values never coincide with any in DesignDrawables or
 * AppcompatDrawables: the 21 fields take 2131165286 through 2131165304 plus 2131165320 and
 * 2131165321, one value each. Being compile-time constants, they are inlined into the classes that
 * read them, which must be recompiled to see a change.
 */
package gms.common;

public final class PlayServicesDrawables {
  /**
   * googleg_disabled_color_18 and googleg_standard_color_18 hold the two values set apart from the
   * contiguous common_ run, which ends at 2131165304.
   */
  public static final int googleg_disabled_color_18 = 2131165320;
  public static final int common_google_signin_btn_text_light_normal_background = 2131165304;
  public static final int common_google_signin_btn_text_dark_normal = 2131165298;
  public static final int common_google_signin_btn_icon_dark_normal = 2131165289;
  public static final int common_google_signin_btn_text_light_normal = 2131165303;
  public static final int common_google_signin_btn_icon_light_focused = 2131165293;
  public static final int common_google_signin_btn_text_disabled = 2131165300;
  public static final int common_google_signin_btn_text_dark = 2131165296;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131165290;
  public static final int common_full_open_on_phone = 2131165286;
  public static final int common_google_signin_btn_icon_light = 2131165292;
  public static final int common_google_signin_btn_text_dark_focused = 2131165297;
  public static final int googleg_standard_color_18 = 2131165321;
  public static final int common_google_signin_btn_icon_dark_focused = 2131165288;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131165295;
  public static final int common_google_signin_btn_text_light = 2131165301;
  public static final int common_google_signin_btn_text_light_focused = 2131165302;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131165299;
  public static final int common_google_signin_btn_icon_light_normal = 2131165294;
  public static final int common_google_signin_btn_icon_dark = 2131165287;
  public static final int common_google_signin_btn_icon_disabled = 2131165291;
}
