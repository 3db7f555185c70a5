package com.seldelix.new_tool_159.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.load.Lil.ILL;
import com.bumptech.glide.u4e28il;
import com.keci.drawio.R;
import com.seldelix.new_tool_159.entitys.PictureEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PictureAdapter extends BaseRecylerAdapter<PictureEntity> {


    private Context context;

    public PictureAdapter(Context mContext, List<PictureEntity> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Title and image both come from the item at this position. The image is loaded from
        // getImgUrl() into this row's img view, using the constructor's context.
        PictureEntity pictureEntity = mDatas.get(position);
        holder.setText(R.id.text1, pictureEntity.getTitle());

        // 加载图片
        ((u4e28il) com.bumptech.glide.ILil_2.iIi1(context)
                .LlLI1(pictureEntity.getImgUrl())
                .l丨Li1LL(ILL.IL1Iii))
                .LiL1(holder.getImageView(R.id.img));


    }


}
