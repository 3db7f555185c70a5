/*
 * Lists the mind maps returned by getAll, with a search box that filters by name, a button that
 * opens the editor for a new map, and a per-item menu that sets a map's type to 1, the type the
 * recycle-bin tab lists. The list reloads from MindMapDao on every resume and after each delete.
 * Each text change runs a name search off the main thread. Both paths fill the all field and pass
 * it to the adapter. Item clicks read the map id from all by position, so all must match what the
 * adapter shows.
 */
package com.seldelix.new_tool_159.ui.mime.main.fra;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.keci.drawio.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.seldelix.new_tool_159.dao.MindMapDao;
import com.seldelix.new_tool_159.dao.MyDatabase;
import com.seldelix.new_tool_159.databinding.FraMain01Binding;
import com.seldelix.new_tool_159.entitys.MindMap;
import com.seldelix.new_tool_159.ui.mime.adapter.MindMapAdapter;
import com.seldelix.new_tool_159.ui.mime.main.one.EditMindMapActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, IBasePresenter> {


    /**
     * Backing list shared by the adapter and item clicks; initData replaces the reference, while a
     * search result replaces its contents.
     */
    private List<MindMap> all = new ArrayList<>();
    private MindMapAdapter mindMapAdapter;

    private MindMapDao mindMapDao;
    /**
     * Subscription of the running name search, kept so the next search can dispose of it.
     */
    private Disposable search;
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ItemDecorationPading padding = new ItemDecorationPading(20);
        binding.recycler.addItemDecoration(padding);
        // The adapter's extra callback receives the item's view and map, so the delete menu can be
        // anchored at that view.
        mindMapAdapter = new MindMapAdapter(mContext, all, R.layout.item_mind_map, (view, mindMap) -> {
            showDeleteAttach(view, mindMap);
        });
        binding.recycler.setAdapter(mindMapAdapter);

        AdManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        mindMapAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent1 = new Intent(mContext, EditMindMapActivity.class);
                // The position indexes all, which holds the last list given to the adapter by
                // initData or a search. The add button opens the same activity without this extra.
                intent1.putExtra(EditMindMapActivity.EXTRA_MIND_MAP_ID, all.get(position).id);
                startActivity(intent1);
            }
        });

        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String name = s.toString();
                // Every keystroke starts a search, including one with an empty string after the
                // box is cleared; what an empty name matches is up to searchByName.
                showSearch(name);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void showSearch(String name) {
        // The query runs on the IO scheduler and the result is applied on the main thread. A
        // failed query is swallowed and leaves the list as it was. A newer query disposes the
        // one before it, so an older result can't replace the newer one.
        if (search != null) {
            search.dispose();
        }
        search = Observable.create(new ObservableOnSubscribe<List<MindMap>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MindMap>> emitter) throws Exception {
                emitter.onNext(MyDatabase.getInstance(mContext).getMindMapDao().searchByName(name));
                //完成（可不写）
                emitter.onComplete();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MindMap>>() {
                    @Override
                    public void accept(List<MindMap> list) throws Exception {
                        // This runs on the main thread, so the list and the empty-state view are
                        // changed only here and never from the IO thread.
                        all.clear();
                        all.addAll(list);
                        mindMapAdapter.addAllAndClear(all);

                        // zwtit is the empty-state view: it is visible when the result is empty
                        // and hidden otherwise, the same rule initData applies.
                        if (all == null || all.size() == 0) {
                            binding.zwtit.setVisibility(View.VISIBLE);
                        } else {
                            binding.zwtit.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {

                });
    }






    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_add){
            Intent intent = new Intent(mContext, EditMindMapActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up maps saved or changed while another screen was in
        // front.
        initData();
        AdManager.getInstance().showPageAd(getActivity(), AdPosition.PAGE_ONE);
    }

    private void initData() {
        mindMapDao = MyDatabase.getInstance(mContext).getMindMapDao();
        // Unlike the search, this query runs on the calling thread and replaces all with the
        // returned list. Text already in the search box is not reapplied, so after a resume every
        // map is listed until the text changes again.
        all = mindMapDao.getAll();
        mindMapAdapter.addAllAndClear(all);
        if (all == null || all.size() == 0) {
            binding.zwtit.setVisibility(View.VISIBLE);
        } else {
            binding.zwtit.setVisibility(View.GONE);
        }
    }


    private void showDeleteAttach(View v, MindMap mindMap){
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .atView(v)
                .asAttachList(new String[]{"删除"},new int[]{}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The menu has a single entry, so position 0 is the only selection that
                        // acts.
                        if (position == 0) {
                            // 标记为已删除，移入回收站
                            mindMap.type = 1;
                            // The row is not removed: the map is written back through insert with
                            // its new type.
                            mindMapDao.insert(mindMap);
                            ToastUtils.showShort("删除成功");
                            // The list is reloaded from the DAO so it reflects the changed type.
                            initData();
                        }
                    }
                }).show();
    }
}
