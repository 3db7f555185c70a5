/*
 * Holds two raw resource ids, 0x7f0e0000 and 0x7f0e0001, in name order; the class cannot be
 * instantiated.
 */
package com.seldelix.new_tool_159;

public final class R$raw {
  public static final int keep = 0x7f0e0000;

  public static final int zeus_keep_res_live = 0x7f0e0001;

  private R$raw() {
  }
}
