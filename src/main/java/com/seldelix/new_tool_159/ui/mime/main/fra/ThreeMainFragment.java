/*
 * Shows the recycle bin: the mind maps returned by getTypeOneAllData, which is the type the first
 * tab's delete sets. Each resume first passes a cutoff two weeks before now to deleteOlderThan,
 * then reloads the list and requests a page ad. The clear button asks for confirmation, then
 * deletes all type-one maps and reloads. The empty-state view follows the size of the loaded list.
 */
package com.seldelix.new_tool_159.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.keci.drawio.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.seldelix.new_tool_159.dao.MindMapDao;
import com.seldelix.new_tool_159.dao.MyDatabase;
import com.seldelix.new_tool_159.databinding.FraMain03Binding;
import com.seldelix.new_tool_159.entitys.MindMap;
import com.seldelix.new_tool_159.ui.mime.adapter.MindMapAdapterTwo;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, IBasePresenter> {

    private List<MindMap> all = new ArrayList<>();
    private MindMapAdapterTwo mindMapAdapter;

    private MindMapDao mindMapDao;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ItemDecorationPading padding = new ItemDecorationPading(20);
        binding.recycler.addItemDecoration(padding);
        // No click or menu callback is given to this adapter, so items here are only displayed.
        mindMapAdapter = new MindMapAdapterTwo(mContext, all, R.layout.item_mind_map2);
        binding.recycler.setAdapter(mindMapAdapter);
        AdManager.getInstance().showNativeAd(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }



    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_clear) {
            new XPopup.Builder(mContext)
                    .asConfirm("", "确认清空回收站吗？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            MyDatabase.getInstance(mContext).getMindMapDao().deleteAllTypeOne();
                            initData();
                            ToastUtil.show("已全部清空");
                        }
                    }).show();
        }
    }

    private void TimeClear() {
        long currentTime = System.currentTimeMillis();
        // 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms, which fits in an int before widening to
        // long. With currentTime 1,700,000,000,000 the cutoff is 1,698,790,400,000.
        long twoWeekMillis = 14 * 24 * 60 * 60 * 1000; // 两周的毫秒数
        long thresholdTime = currentTime - twoWeekMillis;
        // The cutoff is passed as epoch milliseconds; which rows count as older is decided inside
        // deleteOlderThan.
        MyDatabase.getInstance(mContext).getMindMapDao().deleteOlderThan(thresholdTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        //清空两周之前的回收
        TimeClear();
        // The list is loaded after the purge, so purged rows are not shown.
        initData();
        AdManager.getInstance().showPageAd(getActivity(), AdPosition.PAGE_THREE);
    }

    private void initData(){
        mindMapDao = MyDatabase.getInstance(mContext).getMindMapDao();
        // Replaces all with the type-one rows and passes them to the adapter; zwtit shows when
        // there are none.
        all = mindMapDao.getTypeOneAllData();

        mindMapAdapter.addAllAndClear(all);
        if (all == null || all.size() == 0) {
            binding.zwtit.setVisibility(View.VISIBLE);
        } else {
            binding.zwtit.setVisibility(View.GONE);
        }
    }

}
