/*
 * Holds a single plurals resource id, 0x7f0d0000, which is the kind of int Android's
 * getQuantityString accepts.
 */
package com.seldelix.new_tool_159;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0d0000;

  private R$plurals() {
  }
}
