/*
 * Shows a two-column grid of up to ten pictures picked at random from a list fetched through
 * MindMapPresenterImpl, and opens PictureShowActivity for a tapped picture. initView creates the
 * presenter and the adapter and starts the first load. The presenter calls back into queryMindMap,
 * which samples the list and replaces the adapter contents. Each of the three radio buttons shows
 * its own indicator view and runs the same load again, so switching tabs only redraws a new random
 * sample. bindEvent uses the adapter, so it depends on initView having run first.
 */
package com.seldelix.new_tool_159.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.databinding.FraMain02Binding;
import com.seldelix.new_tool_159.entitys.PictureEntity;
import com.seldelix.new_tool_159.ui.mime.adapter.PictureAdapter;
import com.seldelix.new_tool_159.ui.mime.main.two.presenter.MindMapPresenter;
import com.seldelix.new_tool_159.ui.mime.main.two.presenter.MindMapPresenterImpl;
import com.seldelix.new_tool_159.ui.mime.main.two.presenter.MindMapView;
import com.seldelix.new_tool_159.ui.mime.main.two.PictureShowActivity;
import com.viterbi.basecore.CoreKeys;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, MindMapPresenter> implements MindMapView {
    /**
     * Created empty in initView; queryMindMap replaces all of its items at once.
     */
    private PictureAdapter adapter;//思维导图适配器

    /**
     * 切换选中标签的指示条并重新请求数据
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The button being unchecked and the one being checked both report here. Only the
            // checked one acts, so one tab switch causes one reload.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.view1.setVisibility(View.VISIBLE);
                        binding.view2.setVisibility(View.INVISIBLE);
                        binding.view3.setVisibility(View.INVISIBLE);

                        break;
                    case R.id.rb_two:
                        binding.view1.setVisibility(View.INVISIBLE);
                        binding.view2.setVisibility(View.VISIBLE);
                        binding.view3.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_three:
                        binding.view1.setVisibility(View.INVISIBLE);
                        binding.view2.setVisibility(View.INVISIBLE);
                        binding.view3.setVisibility(View.VISIBLE);
                        break;
                    // An unknown id returns before the reload, so the indicators and the list stay
                    // unchanged.
                    default:
                        return;
                }
                // The request carries no tab, so every tab shows a fresh random pick from the same
                // source list.
                presenter.loadMindMap();//请求思维图列表
            }
        }
    };

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);

        // Items are PictureEntity values. The whole entity goes into the bundle under "data", the
        // key that PictureShowActivity reads back.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                PictureEntity entity = (PictureEntity) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", entity);
                skipAct(PictureShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        createPresenter(new MindMapPresenterImpl(this));
        presenter.loadMindMap();//请求思维图列表
        binding.dataRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(20));
        adapter = new PictureAdapter(mContext, null, R.layout.rec_item_mindmap);
        binding.dataRec.setAdapter(adapter);

        // Starts in the same indicator state that the rb_one branch sets.
        binding.view1.setVisibility(View.VISIBLE);
        binding.view2.setVisibility(View.INVISIBLE);
        binding.view3.setVisibility(View.INVISIBLE);

        CoreManager.getInstance().attachContainer(getActivity(), binding.container);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), CoreKeys.PAGE_TWO);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void queryMindMap(List<PictureEntity> list) {
        // Caps the grid at ten pictures: a source of 25 gives 10 distinct ones, and a source of 6
        // gives all 6 in their original order.
        List<PictureEntity> data = getRandomData(list, 10);
        adapter.addAllAndClear(data);//刷新思维图列表
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取随机数据公共方法
     *
     * @param sourceList 数据源
     * @param count      需要取的数量
     */
    private List<PictureEntity> getRandomData(List<PictureEntity> sourceList, int count) {
        List<PictureEntity> resultList = new ArrayList<>();
        // Null or empty input yields a new empty list rather than null.
        if (sourceList == null || sourceList.isEmpty()) {
            return resultList;
        }

        Random random = new Random();
        int size = sourceList.size();
        // Returns the caller's list itself, unshuffled. This check also guarantees count < size
        // below, so the loop can always find enough distinct indexes.
        if (count >= size) {
            return sourceList; // 如果需要的数量不少于数据源大小，直接返回整个数据源
        }

        List<Integer> indexes = new ArrayList<>();
        // Draws indexes until count distinct ones are held and rejects repeats. For size 25 and
        // count 10, the result keeps the draw order, for example 7, 19, 2 and so on. A count of
        // zero or less returns an empty list.
        while (indexes.size() < count) {
            int index = random.nextInt(size);
            if (!indexes.contains(index)) { // 确保不重复
                indexes.add(index);
            }
        }

        for (Integer index : indexes) {
            resultList.add(sourceList.get(index));
        }
        return resultList;
    }
}
