/*
 * Loads the picture list in two requests. The first, to the fixed url, returns a result whose data
 * is the address of the second, which returns the list as JSON. Each response arrives as a generic
 * object and becomes a typed class by serializing it back to JSON with gson and parsing that. Only
 * a non-empty list reaches the view, through queryMindMap.
 */
package com.seldelix.new_tool_159.ui.mime.main.two.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_tool_159.entitys.PictureEntity;
import com.seldelix.new_tool_159.entitys.VtbBaseResult;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.network.BaseObserver;
import com.viterbi.common.utils.ToastUtil;

import java.util.List;

public class MindMapPresenterImpl extends BaseCommonPresenter<MindMapView> implements MindMapPresenter {
    private String url = "http://resource.provider.example/data/getOssUrlByDataId?dataId=HNZVBTOS1063435911171420160";

    public MindMapPresenterImpl(MindMapView view) {
        super(view);
    }

    @Override
    public void loadMindMap() {
        subscribe(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object response) {
                VtbBaseResult baseResult = gson.fromJson(gson.toJson(response), VtbBaseResult.class);
                // Any other code shows the server message, or a fixed fallback when that message
                // is empty, and stops there.
                if (baseResult.getCode() == 10000) {//成功
                    loadPictures(baseResult.getData().toString());
                } else {
                    ToastUtil.show(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }

            @Override
            public void onError(ApiException t) {
                super.onError(t);
            }
        });
    }

    /**
     * The url parameter hides the field of the same name, so this request goes to the address from
     * the first response.
     */
    public void loadPictures(String url) {
        subscribe(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object response) {
                List<PictureEntity> data = gson.fromJson(gson.toJson(response), new TypeToken<List<PictureEntity>>() {
                }.getType());
                // A null or empty list never reaches the view, so the grid keeps what it showed
                // before.
                if (data != null && data.size() > 0) {
                    view.queryMindMap(data);//刷新思维图列表
                }
            }

            @Override
            public void onError(ApiException t) {
                super.onError(t);
            }
        });
    }
}
