/*
 * Runs a mind-map editor screen that loads a stored map by id, or for a new map offers a starting
 * template, and shows the tree through TextNodeAdapter laid out by RightTreeLayoutManager.
 * initView builds the adapter, fold-line painter and layout manager before initData fills
 * treeModel, and bindEvent then wires node taps and the theme observer. A node tap records that
 * node as curNode and toggles its action icons. The cut, copy, paste, add, edit and delete actions
 * all act on curNode, either through the editor or by giving the node a new TextEntity. Saving
 * flattens the tree in pre-order into NodeInfo records, and loading rebuilds it from those records
 * by matching each entity's hash.
 */
package com.seldelix.new_tool_159.ui.mime.main.one;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvalin.treeview.TreeViewEditor;
import com.dorvalin.treeview.layout.RightTreeLayoutManager;
import com.dorvalin.treeview.model.NodeModel;
import com.dorvalin.treeview.model.TreeModel;
import com.keci.drawio.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.seldelix.new_tool_159.dao.MindMapDao;
import com.seldelix.new_tool_159.dao.MyDatabase;
import com.seldelix.new_tool_159.databinding.ActivityEditMindMapBinding;
import com.seldelix.new_tool_159.entitys.FoldLine;
import com.seldelix.new_tool_159.entitys.MindMap;
import com.seldelix.new_tool_159.entitys.MindMapTheme;
import com.seldelix.new_tool_159.entitys.NodeInfo;
import com.seldelix.new_tool_159.entitys.TextEntity;
import com.seldelix.new_tool_159.ui.mime.adapter.TextNodeAdapter;
import com.seldelix.new_tool_159.utils.VTBTimeUtils;
import com.seldelix.new_tool_159.widget.pop.MindMapEditPop;
import com.seldelix.new_tool_159.widget.pop.MindMapExplainPop;
import com.seldelix.new_tool_159.widget.pop.MindMapModePop;
import com.seldelix.new_tool_159.widget.pop.MindMapStylePop;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class EditMindMapActivity extends BaseActivity<ActivityEditMindMapBinding, BasePresenter> {
    /**
     * Intent key for the stored map id; initData reads it as an int, and a missing extra becomes
     * -1, which marks a new map.
     */
    public static String EXTRA_MIND_MAP_ID = "EXTRA_MIND_MAP_ID";
    /**
     * Id of the stored map being edited, or -1 for a new one; handleSave overwrites it with the
     * value insert returns, so after a first save deleteMindMap has a row to delete.
     */
    private int mindMapId;

    /**
     * Current theme, starting at GREEN_FOLD_ARROW; the observer in bindEvent pushes each value
     * into foldLine and the adapter, MindMapStylePop is handed this same LiveData, and handleSave
     * stores whatever value it holds.
     */
    MutableLiveData<MindMapTheme> themeData = new MutableLiveData<>(MindMapTheme.GREEN_FOLD_ARROW);

    /**
     * Scratch list that handleSave clears and refills through convertNodeInfo; convertDaoMindMap
     * reads a local list of the same name, not this field.
     */
    private List<NodeInfo> nodeInfoList = new ArrayList<>();
    private Map<TextEntity, List<TextEntity>> map = new HashMap<>();
    /**
     * Tree shown by the adapter; it stays null until convertDaoMindMap runs for a stored map or
     * the template listener in showModeChooser builds one.
     */
    private TreeModel<TextEntity> treeModel;
    private TextNodeAdapter textNodeViewAdapter;
    private TreeViewEditor editor;
    /**
     * Node view whose icons were last shown; updateOperateIconState compares each tapped view
     * against it to decide between toggling that view and switching to a new one.
     */
    private View preSelectedView;
    /**
     * Node last tapped; every node action reads it, and the icons that start those actions are
     * only shown by setOperateIconState after a tap has set this field.
     */
    private NodeModel<TextEntity> curNode;
    private MindMapDao mindMapDao;
    /**
     * The same instance is passed to the layout manager, so when the theme observer calls setTheme
     * on it the change reaches the connector lines.
     */
    private FoldLine foldLine;
    /**
     * Text held by cut and copy for paste; it is null until the first cut or copy, and paste
     * ignores null or empty text.
     */
    private String clipBoradText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout that the binding field refers to in every other method.
        setDataBindingLayout(R.layout.activity_edit_mind_map);
    }

    @Override
    public void initView() {
        // The title bar shows a settings icon that opens the pop menu and a right-hand text button
        // that saves; both clicks go through onClickCallback.
        binding.include.setTitleStr("新建导图");
        binding.include.setTitleRight("保存");
        binding.include.ivTitleSetting.setVisibility(View.VISIBLE);
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);

        // The adapter and foldLine must exist before initData runs. A stored map's theme is set
        // there, and the observer that applies it to them is registered later in bindEvent;
        // LiveData hands the latest value to a new observer, so that theme still arrives.
        textNodeViewAdapter = new TextNodeAdapter();
        foldLine = new FoldLine();
        RightTreeLayoutManager treeLayoutManager =
                new RightTreeLayoutManager(this, 50, 20, foldLine);
        binding.treeView.setAdapter(textNodeViewAdapter);
        binding.treeView.setTreeLayoutManager(treeLayoutManager);
        // initData fills treeModel only for a stored map; for a new map the tree is set later by
        // the template listener, so the null check below skips that case.
        initData();
        if (treeModel != null)
            textNodeViewAdapter.setTreeModel(treeModel);
        // The add, delete and fit actions all go through this editor, which is taken only after
        // the adapter and layout manager have been set on the tree view.
        editor = binding.treeView.getEditor();
    }

    @Override
    public void bindEvent() {
        // Back, settings and save clicks from the layout are routed to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        // Each tap stores the node before updateOperateIconState runs, because setOperateIconState
        // reads curNode.parentNode to decide whether delete and add-peer may show.
        textNodeViewAdapter.setListener(
                (nodeView, node) -> {
                    curNode = node;
                    updateOperateIconState(nodeView);
                });

        // Runs on every theme change and once on registration with the current value, so the
        // default or loaded theme is applied when the screen starts.
        themeData.observe(this, new Observer<MindMapTheme>() {
            @Override
            public void onChanged(MindMapTheme mindMapTheme) {
                foldLine.setTheme(mindMapTheme);
                textNodeViewAdapter.setTheme(mindMapTheme);
                // Redraws so the node views pick up the new theme.
                textNodeViewAdapter.notifyDataSetChange();
            }
        });
    }

    private void initData() {
        mindMapId = getIntent().getIntExtra(EXTRA_MIND_MAP_ID, -1);

        // The DAO is fetched here because both the load below and the later save and delete go
        // through it.
        mindMapDao = MyDatabase.getInstance(mContext).getMindMapDao();
        if (mindMapId >= 0) {
            // The stored map is read synchronously on this thread. Its node list must not be
            // empty, since convertDaoMindMap takes entry 0 as the root.
            MindMap mindMap = mindMapDao.get(mindMapId);
            convertDaoMindMap(mindMap);
            themeData.setValue(mindMap.theme);
        } else {
            // A new map waits for a template choice; the listener in showModeChooser builds
            // treeModel and hands it to the adapter itself.
            showModeChooser();
        }
        // initView has already created textNodeViewAdapter when it calls this method, so a loaded
        // tree is handed over here as well as by the check after the return.
        if (textNodeViewAdapter != null && treeModel != null)
            textNodeViewAdapter.setTreeModel(treeModel);
    }

    /**
     * Rebuilds the tree from the stored pre-order list. Entry 0 becomes the root, every entry gets
     * a NodeModel keyed by its entity hash, and then each entry's children list is resolved
     * through that map to link a parent to its children. Example: records [A{B,C}, B{}, C{}]
     * create nodes for A, B and C, then call addNode(A, B, C); B and C list no children and add
     * nothing. Two entities with equal hashes share one map slot, so the later node replaces the
     * earlier one.
     */
    private void convertDaoMindMap(MindMap mindMap) {
        List<NodeInfo> nodeInfoList = mindMap.nodeInfoList;
        // A LinkedHashMap keeps insertion order, but every lookup here goes by hash alone.
        Map<Integer, NodeModel<TextEntity>> nodeMap = new LinkedHashMap<>();
        //传入根节点值
        NodeModel<TextEntity> root = new NodeModel<>(nodeInfoList.get(0).textEntity);
        treeModel = new TreeModel<>(root);
        nodeMap.put(nodeInfoList.get(0).textEntity.hash, root);
        //转换单个节点
        for (int i = 1; i < nodeInfoList.size(); i++) {
            TextEntity entity = nodeInfoList.get(i).textEntity;
            nodeMap.put(entity.hash, new NodeModel<>(entity));
        }

        //构建节点映射关系
        for (NodeInfo nodeInfo : nodeInfoList) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A child hash with no entry in nodeMap maps to null in this list.
                List<NodeModel<TextEntity>> children = nodeInfo.children.stream()
                        .map(child -> nodeMap.get(child.hash)).collect(Collectors.toList());

                // Leaves are skipped, so addNode is never called with an empty array.
                if (children.size() > 0)
                    treeModel.addNode(nodeMap.get(nodeInfo.textEntity.hash),
                            children.toArray(new NodeModel[children.size()]));
            }
        }
    }

    /**
     * Tapping the same view again toggles its icons, using the ellipsis icon's visibility as the
     * on/off flag. Tapping a different view hides the previous view's icons and shows the new
     * one's. Example: tap A shows A's icons, tap A again hides them, tap B hides A's and shows
     * B's.
     */
    private void updateOperateIconState(View selectedView) {
        if (selectedView.equals(preSelectedView)) {
            if (selectedView.findViewById(R.id.node_ellipsis).getVisibility() == View.VISIBLE) {
                setOperateIconState(selectedView, View.GONE);
            } else {
                setOperateIconState(selectedView, View.VISIBLE);
            }
        } else {
            if (preSelectedView != null) {
                setOperateIconState(preSelectedView, View.GONE);
            }
            setOperateIconState(selectedView, View.VISIBLE);

            preSelectedView = selectedView;
        }
    }

    /**
     * While curNode.parentNode is null, delete and add-peer stay hidden whatever visibility is asked
     * for. The other three icons follow the visibility argument.
     */
    private void setOperateIconState(View selectedView, int visibility) {
        if (curNode.parentNode == null) {
            selectedView.findViewById(R.id.node_delete).setVisibility(View.GONE);
            selectedView.findViewById(R.id.node_add_peer).setVisibility(View.GONE);
        } else {
            selectedView.findViewById(R.id.node_delete).setVisibility(visibility);
            selectedView.findViewById(R.id.node_add_peer).setVisibility(visibility);
        }
        selectedView.findViewById(R.id.node_ellipsis).setVisibility(visibility);
        selectedView.findViewById(R.id.node_add_child).setVisibility(visibility);
        selectedView.findViewById(R.id.node_edit).setVisibility(visibility);

        // Listeners are set again on every call and replace earlier ones on the same view; each
        // handler acts on curNode at click time, not on a node bound to the view.
        selectedView.findViewById(R.id.node_ellipsis).setOnClickListener(clipboradView ->
                showClipBoard(clipboradView));

        selectedView.findViewById(R.id.node_add_peer).setOnClickListener(addPeerView ->
                handleAddPeer());

        selectedView.findViewById(R.id.node_add_child).setOnClickListener(addChildView ->
                handleAddChild());

        selectedView.findViewById(R.id.node_delete).setOnClickListener(deleteView ->
                handleDeleteNode(deleteView));

        selectedView.findViewById(R.id.node_edit).setOnClickListener(editView ->
                editNode());
    }

    /**
     * Gives the node a new TextEntity holding the held text rather than editing the existing
     * entity.
     */
    private void paste() {
        if (!StringUtils.isEmpty(clipBoradText)) {
            curNode.setValue(new TextEntity(clipBoradText));
            textNodeViewAdapter.notifyDataSetChange();
        }
    }

    private void copyText() {
        // Copy leaves the node unchanged and only overwrites the held text.
        clipBoradText = curNode.value.text;
    }

    private void clipText() {
        clipBoradText = curNode.value.text;
        // Cut keeps the node in the tree and gives it a new entity with empty text.
        curNode.setValue(new TextEntity(""));
        textNodeViewAdapter.notifyDataSetChange();
    }

    private void showClipBoard(View clipView) {
        // Menu positions 0, 1 and 2 map to cut, copy and paste in that order; the empty icon array
        // makes the list text only.
        new XPopup.Builder(mContext).atView(clipView)
                .asAttachList(new String[]{"剪切", "复制", "粘贴"}, new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                switch (i) {
                                    case 0:
                                        clipText();
                                        break;
                                    case 1:
                                        copyText();
                                        break;
                                    case 2:
                                        paste();
                                }
                            }
                        })
                .show();

    }

    /**
     * Asks for text and adds a new node with it as a sibling of curNode.
     */
    private void handleAddPeer() {
        new XPopup.Builder(mContext)
                .asInputConfirm("", "创建兄弟节点", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // The new node goes under curNode.parentNode, the same editor call
                        // handleAddChild makes with curNode. The add-peer icon is hidden whenever
                        // curNode.parentNode is null, so this is reached only when it is set.
                        editor.addChildNodes(curNode.parentNode, new NodeModel<>(new TextEntity(text)));
                        textNodeViewAdapter.notifyDataSetChange();
                    }
                }).show();
    }

    /**
     * Same input flow as handleAddPeer, but the new node goes directly under curNode.
     */
    private void handleAddChild() {
        new XPopup.Builder(mContext)
                .asInputConfirm("", "创建子节点", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // Any confirmed text, including an empty one, becomes a new node; nothing
                        // filters it.
                        editor.addChildNodes(curNode, new NodeModel<>(new TextEntity(text)));
                        textNodeViewAdapter.notifyDataSetChange();
                    }
                }).show();

    }

    /**
     * Prefills the input with the node's current text and, on confirm, replaces the node's entity
     * with a new one.
     */
    private void editNode() {
        new XPopup.Builder(mContext)
                .asInputConfirm("", "编辑节点", curNode.value.text, new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        curNode.setValue(new TextEntity(text));
                        textNodeViewAdapter.notifyDataSetChange();
                    }
                }).show();
    }

    /**
     * Positions 0, 1 and 2 choose between removing the node with its whole subtree, moving its
     * children up to its parent and then removing it, or removing only its children.
     */
    private void handleDeleteNode(View deleteView) {
        new XPopup.Builder(mContext)
                .atView(deleteView)
                .asAttachList(new String[]{"全部删除", "保留子节点", "仅移除子节点"}, new int[]{},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        deleteAll();
                                        break;
                                    case 1:
                                        deleteReserveChild();
                                        break;
                                    case 2:
                                        deleteAllChild();
                                        break;
                                }
                            }
                        }).show();

    }

    private void deleteContent() {

    }

    private void deleteAll() {
        // Removes curNode and its subtree through the editor; curNode still refers to the removed
        // node afterwards.
        editor.removeNode(curNode);
    }

    private void deleteAllChild() {
        editor.removeNodeChildren(curNode);
    }

    /**
     * Example: for parent P with child N whose children are X and Y, X and Y are added under P,
     * and then N is removed, so P keeps its other children and gains X and Y.
     */
    private void deleteReserveChild() {
        NodeModel<TextEntity> parent = curNode.parentNode;
        // With no parent the move is skipped and only removeNode runs.
        if (parent != null) {
            // The array is filled from curNode.childNodes before the removal call below.
            LinkedList<NodeModel<TextEntity>> children = curNode.childNodes;
            editor.addChildNodes(parent, children.toArray(new NodeModel[children.size()]));
        }
        editor.removeNode(curNode);
        textNodeViewAdapter.notifyDataSetChange();
    }


    /**
     * Stores the current tree and then closes the screen. Both branches build the same MindMap and
     * differ only in whether the id is carried over.
     */
    private void handleSave() {
        // Pre-order flattening starts at the node returned by getRootNode(). The first entry's text
        // then becomes the map title. The list is emptied first, so a second save writes each
        // node once.
        nodeInfoList.clear();
        convertNodeInfo(treeModel.getRootNode());

        MindMap map;
        if (mindMapId >= 0) {
            map = new MindMap(nodeInfoList, themeData.getValue(), nodeInfoList.get(0).textEntity.text, VTBTimeUtils.getNowDate());
            // The stored id is carried over so the row written back has the same id as the map
            // that was loaded or saved before. A new map leaves id unset.
            map.id = mindMapId;
        } else {
            map = new MindMap(nodeInfoList, themeData.getValue(), nodeInfoList.get(0).textEntity.text, VTBTimeUtils.getNowDate());
        }
        // The row's id is kept, so saving a new map again replaces its row instead of adding one.
        mindMapId = (int) mindMapDao.insert(map);
        ToastUtils.showShort("保存成功");
        // The Handler is bound to this thread's looper, so finish runs 300 ms later on the same
        // thread, after the toast has been posted.
        new Handler().postDelayed(() -> finish(), 300);
    }

    /**
     * Walks the tree in pre-order: a node's record, listing its direct children's entities, is
     * added before any of its children's records. Example: root R with children A (which has child
     * C) and B gives [R{A,B}, A{C}, C{}, B{}], which puts the root first as convertDaoMindMap
     * expects.
     */
    public void convertNodeInfo(NodeModel<TextEntity> node) {
        NodeInfo info = new NodeInfo(node.value);
        for (NodeModel<TextEntity> child : node.childNodes) {
            info.children.add(child.value);
        }
        nodeInfoList.add(info);
        for (NodeModel<TextEntity> child : node.childNodes) {
            convertNodeInfo(child);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not matched below are ignored.
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            handleExit();
        } else if (id == R.id.iv_title_setting) {
            showPopMenu(view);
        } else if (id == R.id.tv_title_right) {
            handleSave();
        }
    }

    /**
     * Leaving through back asks for confirmation and does not save.
     */
    private void handleExit() {
        new XPopup.Builder(mContext)
                .asConfirm("", "确认退出编辑吗？", () -> finish())
                .show();
    }

    private void handleDelete() {
        new XPopup.Builder(mContext)
                .asConfirm("", "确认删除当前思维导图吗？", () ->
                        deleteContent())
                .show();
    }

    /**
     * The stored row is deleted only when the map has an id, but the toast and the delayed finish
     * happen either way, so an unsaved new map is just closed.
     */
    private void deleteMindMap() {
        new XPopup.Builder(mContext)
                .asConfirm("", "确认删除当前思维导图吗？", () -> {
                    if (mindMapId >= 0)
                        mindMapDao.deleteById(mindMapId);
                    ToastUtils.showShort("删除成功");
                    new Handler().postDelayed(() -> finish(), 1000);
                })
                .show();
    }

    /**
     * The popup is shown first, and each option's listener is attached through handleOptionClick;
     * each option runs its action and closes the menu.
     */
    private void showPopMenu(View menuView) {
        BasePopupView pop = new XPopup.Builder(mContext)
                .atView(menuView)
                .asCustom(new MindMapEditPop(mContext));
        pop.show();
        handleOptionClick(pop, R.id.set_style, () -> showStyleChooser());
        handleOptionClick(pop, R.id.fit_window, () -> fitWindow());
        handleOptionClick(pop, R.id.delete, () -> deleteMindMap());
        handleOptionClick(pop, R.id.explain, () -> showExplainWindow());
    }

    private void showExplainWindow() {
        new XPopup.Builder(mContext)
                .asCustom(new MindMapExplainPop(mContext)).show();
    }

    /**
     * Each option runs its Runnable before dismissing the menu, so an action that opens its own
     * popup does so from inside the click.
     */
    private void handleOptionClick(BasePopupView pop, int resId, Runnable runnable) {
        // Wire the option once the popup content has been laid out
        pop.post(() -> {
            pop.findViewById(resId).setOnClickListener(v -> {
                runnable.run();
                pop.dismiss();
            });
        });
    }

    /**
     * Template indices run from 0 to 11. Index 0, like -1 from a confirm with no template tapped,
     * builds a root alone and leaves the current theme as it is. Indices 1 to 11 build the same
     * shape, a root with three children that each have two children (10 nodes in all), with
     * different texts. Each of them selects MindMapTheme.values()[index - 1], so MindMapTheme
     * needs at least 11 constants in this order.
     */
    private void showModeChooser() {
        MindMapModePop mindMapModePop = new MindMapModePop(mContext);
        mindMapModePop.setOnIndexSelectedListener((index) -> {
            LogUtil.log("MindMap", "Selected Index: " + index);
            if (index <= 0) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("根节点"));
                treeModel = new TreeModel<>(root);

            } else if (index == 1) {
                // Templates 1 to 3 use level placeholder labels, 4 and 5 share one worked example,
                // and 6 to 11 use numbered branch and sub-topic labels; within each group only the
                // theme index differs.
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("ROOT"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("L3"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);

                themeData.setValue(MindMapTheme.values()[0]);

            } else if (index == 2) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("ROOT"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("L3"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[1]);

            } else if (index == 3) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("ROOT"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("L2"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("L3"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("L3"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[2]);

            } else if (index == 4) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("品牌传播"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("传播力"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("识别度"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("价值感"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("名人代言"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("口碑宣传"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("名字好记"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("有差异化"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("解决个人问题"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("解决社会问题"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[3]);

            } else if (index == 5) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("品牌传播"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("传播力"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("识别度"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("价值感"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("名人代言"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("口碑宣传"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("名字好记"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("有差异化"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("解决个人问题"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("解决社会问题"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[4]);

            } else if (index == 6) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("中心主题"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("分支主题1"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("分支主题2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("分支主题3"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("子主题2"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[5]);

            } else if (index == 7) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("中心主题"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("分支主题1"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("分支主题2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("分支主题3"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("子主题2"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[6]);

            } else if (index == 8) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("中心主题"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("分支主题1"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("分支主题2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("分支主题3"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("子主题2"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[7]);

            } else if (index == 9) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("中心主题"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("分支主题1"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("分支主题2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("分支主题3"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("子主题2"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[8]);

            } else if (index == 10) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("中心主题"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("分支主题1"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("分支主题2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("分支主题3"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("子主题2"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[9]);

            } else if (index == 11) {
                NodeModel<TextEntity> root = new NodeModel<>(new TextEntity("中心主题"));
                treeModel = new TreeModel<>(root);
                NodeModel<TextEntity> one = new NodeModel<>(new TextEntity("分支主题1"));
                NodeModel<TextEntity> one_1 = new NodeModel<>(new TextEntity("分支主题2"));
                NodeModel<TextEntity> one_1_1 = new NodeModel<>(new TextEntity("分支主题3"));
                NodeModel<TextEntity> two = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_2 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_3 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_4 = new NodeModel<>(new TextEntity("子主题2"));
                NodeModel<TextEntity> two_5 = new NodeModel<>(new TextEntity("子主题1"));
                NodeModel<TextEntity> two_6 = new NodeModel<>(new TextEntity("子主题2"));
                treeModel.addNode(root, one, one_1, one_1_1);
                treeModel.addNode(one, two, two_2);
                treeModel.addNode(one_1, two_3, two_4);
                treeModel.addNode(one_1_1, two_5, two_6);
                themeData.setValue(MindMapTheme.values()[10]);
            }
            // Runs after every branch, so the adapter always gets the newly built tree; invalidate
            // and requestLayout then make the tree view redraw and lay itself out again.
            textNodeViewAdapter.setTreeModel(treeModel);
            binding.treeView.invalidate();
            binding.treeView.requestLayout();

        });

        // Touching outside does not close the chooser, so this path cannot leave a new map without
        // a tree.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(mindMapModePop)
                .show();
    }

    /**
     * MindMapStylePop is given themeData itself, so any value it sets reaches the observer
     * registered in bindEvent.
     */
    private void showStyleChooser() {
        new XPopup.Builder(mContext)
                .asCustom(new MindMapStylePop(mContext, themeData))
                .show();
    }

    /**
     * Hands the view adjustment to the editor's focusMidLocation.
     */
    private void fitWindow() {
        editor.focusMidLocation();
    }

}
