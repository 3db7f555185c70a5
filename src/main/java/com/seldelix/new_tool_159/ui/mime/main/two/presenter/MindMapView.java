/*
 * View callback that receives the fetched picture list for display.
 */
package com.seldelix.new_tool_159.ui.mime.main.two.presenter;

import com.seldelix.new_tool_159.entitys.PictureEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MindMapView extends BaseView {
    void queryMindMap(List<PictureEntity> data);

}
