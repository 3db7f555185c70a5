/*
 * Presenter contract whose single call starts loading the picture list.
 */
package com.seldelix.new_tool_159.ui.mime.main.two.presenter;

import com.viterbi.common.base.BasePresenter;

public interface MindMapPresenter extends BasePresenter {
    void loadMindMap();

}
