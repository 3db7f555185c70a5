/*
 * Holds eight xml resource ids, from 0x7f120000 to 0x7f120007, one per field in ASCII name order.
 * Each is a static final constant, so its number is copied into the classes that read it at
 * compile time, and the private constructor rules out instances.
 */
package com.seldelix.new_tool_159;

public final class R$xml {
  public static final int ksad_file_paths = 0x7f120000;

  public static final int standalone_badge = 0x7f120001;

  public static final int standalone_badge_gravity_bottom_end = 0x7f120002;

  public static final int standalone_badge_gravity_bottom_start = 0x7f120003;

  public static final int standalone_badge_gravity_top_start = 0x7f120004;

  public static final int standalone_badge_offset = 0x7f120005;

  public static final int tt_ad_file_paths = 0x7f120006;

  public static final int util_code_provider_paths = 0x7f120007;

  private R$xml() {
  }
}
