package com.seldelix.new_tool_159.entitys;

/**
 * FoldLine and TextNodeAdapter both switch on every value, so a new constant needs a case in each.
 */
public enum MindMapTheme {
    GREEN_FOLD_ARROW, // 绿色箭头
    GREY_FOLD_ARROW, // 灰色箭头
    UNDERLINE_FOLD, // 下划线
    PINK_FOLD_ARROW, // 粉色箭头
    PURPLE_FOLD_ARROW, // 紫色箭头
    RED_UNDERLINE_FOLD, // 红色下划线
    PURPLE_UNDERLINE_FOLD, // 紫色下划线
    BLUE_UNDERLINE_FOLD, // 蓝色下划线
    RED_UNDERLINE_FOLD2, // 红色下划线2
    BLUE_UNDERLINE_FOLD2, // 蓝色下划线2
    PURPLE_UNDERLINE_FOLD2, // 紫色下划线2
}
