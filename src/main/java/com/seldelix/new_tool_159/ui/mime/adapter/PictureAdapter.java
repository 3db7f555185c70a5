/*
 * Shows each picture entry's title and loads its image from getImgUrl into the row's image view
 * with Glide, using the adapter's context. DiskCacheStrategy.ALL keeps both the fetched data and
 * the decoded, transformed result on disk, so rows scrolled back into view can load without
 * fetching again.
 */
package com.seldelix.new_tool_159.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
        PictureEntity pictureEntity = mDatas.get(position);
        holder.setText(R.id.text1, pictureEntity.getTitle());

        // 加载图片
        Glide.with(context)
                .load(pictureEntity.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.img));


    }


}
