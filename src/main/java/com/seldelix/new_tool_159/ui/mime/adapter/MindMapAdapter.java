/*
 * Lists mind maps by name, and passes a tap on a row's ellipsis icon, together with that icon view
 * and the row's map, to the callback given to the constructor.
 */
package com.seldelix.new_tool_159.ui.mime.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.entitys.MindMap;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;
import java.util.function.BiConsumer;

public class MindMapAdapter extends BaseRecylerAdapter<MindMap> {


    private Context context;

    private final BiConsumer<View, MindMap> onEllipseClick;

    public MindMapAdapter(Context mContext, List<MindMap> mDatas, int mLayoutId, BiConsumer<View, MindMap> onEllipseClick) {
        super(mContext, mDatas, mLayoutId);
        context = mContext;
        this.onEllipseClick = onEllipseClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // mDatas is the list held by the base adapter; position indexes it directly.
        MindMap mindMap = mDatas.get(position);
        holder.setText(R.id.text, mindMap.name);

        View viewById = holder.getView(R.id.ic_elli);
        viewById.setOnClickListener(v -> {
            // BiConsumer is available from API 24, so on older devices the tap is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                onEllipseClick.accept(viewById, mindMap);
            }
        });
    }


}
