package com.seldelix.new_tool_159.ui.mime.launcher;

import com.viterbi.common.base.IBaseView;

/**
 * 启动页面
 */
public interface LauncherView extends IBaseView {
    /**
     * 跳转主页面
     */
    void toMain();

}
