/*
 * Presenter contract the launch screen calls once privacy agreement is confirmed.
 */
package com.seldelix.new_tool_159.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

public interface LauncherPresenter extends IBasePresenter {

    /**
     * 动态权限获取完成跳转下一步
     */
    void onPermissionsGranted();
}
