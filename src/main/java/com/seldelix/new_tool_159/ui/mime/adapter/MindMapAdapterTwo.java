/*
 * Lists mind maps by name with a countdown of whole days left in a fourteen-day window starting at
 * each map's timestamp.
 */
package com.seldelix.new_tool_159.ui.mime.adapter;

import android.content.Context;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.entitys.MindMap;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MindMapAdapterTwo extends BaseRecylerAdapter<MindMap> {

    private Context context;

    public MindMapAdapterTwo(Context mContext, List<MindMap> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MindMap mindMap = mDatas.get(position);
        holder.setText(R.id.text, mindMap.name);

        long oneDayInMillis = 24 * 60 * 60 * 1000;
        long fourteenDaysInMillis = 14 * oneDayInMillis;

        // 计算当前时间与时间戳的差值
        long currentTimeInMillis = System.currentTimeMillis();
        long timestampInMillis = mindMap.timestamp;
        // 计算当前时间与时间戳的差值
        long timeDifference = timestampInMillis + fourteenDaysInMillis - currentTimeInMillis;
        holder.setText(R.id.item_countdown, timeDifference > 0 ? timeDifference / oneDayInMillis + " 天" : "已过期");

    }


}
