/*
 * Holds 55 int constants for mipmap resources, from 0x7f0c0000 to 0x7f0c0036, each one higher than
 * the field before it in the ASCII sort order of the names. Their upper half, 0x7f0c, differs from
 * the 0x7f0b of the layout ids, so values from the two classes never collide. Being compile-time
 * constants, they are copied into the code that reads them.
 */
package com.seldelix.new_tool_159;

public final class R$mipmap {
  public static final int aa_121_3 = 0x7f0c0000;

  public static final int aa_121_4 = 0x7f0c0001;

  public static final int aa_121_5 = 0x7f0c0002;

  public static final int aa_121_6 = 0x7f0c0003;

  public static final int aa_121_7 = 0x7f0c0004;

  public static final int aa_dt_ic5 = 0x7f0c0005;

  public static final int aa_launch = 0x7f0c0006;

  public static final int aa_launch_round = 0x7f0c0007;

  public static final int aa_sy_ic1 = 0x7f0c0008;

  /**
   * Names sort as text, so aa_sy_ic10 (0x7f0c0009) falls between aa_sy_ic1 and aa_sy_ic2. As a
   * result aa_sy_ic2 is 0x7f0c000a, and an icon's number cannot be worked out from its digit.
   */
  public static final int aa_sy_ic10 = 0x7f0c0009;

  public static final int aa_sy_ic2 = 0x7f0c000a;

  public static final int aa_sy_ic3 = 0x7f0c000b;

  public static final int aa_sy_ic4 = 0x7f0c000c;

  public static final int aa_sy_ic5 = 0x7f0c000d;

  public static final int aa_sy_ic6 = 0x7f0c000e;

  public static final int aa_sy_ic7 = 0x7f0c000f;

  public static final int aa_sy_ic8 = 0x7f0c0010;

  public static final int aa_sy_ic9 = 0x7f0c0011;

  public static final int aa_wd_ic1 = 0x7f0c0012;

  public static final int aa_wd_ic2 = 0x7f0c0013;

  public static final int aa_wd_ic3 = 0x7f0c0014;

  public static final int aa_wd_ic5 = 0x7f0c0015;

  public static final int aa_wd_ic6 = 0x7f0c0016;

  public static final int aa_wd_ic7 = 0x7f0c0017;

  public static final int aa_wd_ic8 = 0x7f0c0018;

  public static final int aa_xj_ic1 = 0x7f0c0019;

  public static final int aa_xj_ic2 = 0x7f0c001a;

  public static final int bg_base_transparent = 0x7f0c001b;

  public static final int explain = 0x7f0c001c;

  public static final int ic_back = 0x7f0c001d;

  public static final int ic_base_title_back = 0x7f0c001e;

  public static final int ic_elli = 0x7f0c001f;

  public static final int ic_image31 = 0x7f0c0020;

  public static final int ic_main_01 = 0x7f0c0021;

  public static final int ic_main_02 = 0x7f0c0022;

  public static final int ic_main_03 = 0x7f0c0023;

  public static final int ic_main_04 = 0x7f0c0024;

  public static final int ic_main_my_01 = 0x7f0c0025;

  public static final int ic_main_my_02 = 0x7f0c0026;

  public static final int ic_more = 0x7f0c0027;

  public static final int ic_save = 0x7f0c0028;

  public static final int live_loading = 0x7f0c0029;

  public static final int live_loading_cancel = 0x7f0c002a;

  /**
   * The same text ordering puts style10 through style14 at 0x2b to 0x2f, so style3 starts only at
   * 0x30.
   */
  public static final int style10 = 0x7f0c002b;

  public static final int style11 = 0x7f0c002c;

  public static final int style12 = 0x7f0c002d;

  public static final int style13 = 0x7f0c002e;

  public static final int style14 = 0x7f0c002f;

  public static final int style3 = 0x7f0c0030;

  public static final int style4 = 0x7f0c0031;

  public static final int style5 = 0x7f0c0032;

  public static final int style6 = 0x7f0c0033;

  public static final int style7 = 0x7f0c0034;

  public static final int style8 = 0x7f0c0035;

  public static final int style9 = 0x7f0c0036;

  private R$mipmap() {
  }
}
