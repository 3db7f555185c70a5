/*
 * Drives EditMindMapActivity under Robolectric with native graphics. It covers new maps made from
 * the template chooser, stored maps opened by id, double-tap icons, adding, editing, cutting,
 * copying, pasting and deleting nodes through popups, restyling, and the settings menu. Tests
 * store maps directly through MindMapDao with storeMap, open the editor with open, find node views
 * in the tree container by their text, and read the outcome back with save, which taps the save
 * button and loads the stored map. structure flattens a stored map so a whole tree compares as one
 * string. The database is reset after each test.
 */
package com.seldelix.new_tool_159.ui.mime.main.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.seldelix.new_tool_159.Screens.first;
import static com.seldelix.new_tool_159.Screens.idle;
import static com.seldelix.new_tool_159.Screens.inputInPopup;
import static com.seldelix.new_tool_159.Screens.popup;
import static com.seldelix.new_tool_159.Screens.tapInPopup;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dorvalin.treeview.TreeViewContainer;
import com.keci.drawio.R;
import com.seldelix.new_tool_159.dao.FreshDatabase;
import com.seldelix.new_tool_159.dao.MindMapDao;
import com.seldelix.new_tool_159.dao.MyDatabase;
import com.seldelix.new_tool_159.databinding.ViewTextNodeBinding;
import com.seldelix.new_tool_159.databinding.ViewTextNodeBindingImpl;
import com.seldelix.new_tool_159.entitys.MindMap;
import com.seldelix.new_tool_159.entitys.MindMapTheme;
import com.seldelix.new_tool_159.entitys.NodeInfo;
import com.seldelix.new_tool_159.entitys.TextEntity;
import com.seldelix.new_tool_159.widget.pop.MindMapExplainPop;
import com.seldelix.new_tool_159.widget.pop.MindMapModePop;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditMindMapActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MindMapDao dao = MyDatabase.getInstance(context).getMindMapDao();
    /**
     * Each call to open replaces this, so tests that open twice act on the latest editor.
     */
    private EditMindMapActivity editor;

    @After
    public void closeDatabase() throws Exception {
        FreshDatabase.reset();
    }

    /** Opens the editor as OneMainFragment does: with the map's id, or none for a new map. */
    private void open(Integer id) {
        // With no id extra the editor treats the map as new and shows the template chooser, as the
        // first two tests rely on.
        Intent intent = new Intent(context, EditMindMapActivity.class);
        if (id != null) {
            intent.putExtra(EditMindMapActivity.EXTRA_MIND_MAP_ID, id);
        }
        // setup runs the activity through create, start and resume. idle then runs posted work,
        // such as showing the chooser popup.
        editor = Robolectric.buildActivity(EditMindMapActivity.class, intent).setup().get();
        idle();
    }

    private TreeViewContainer tree() {
        return editor.findViewById(R.id.tree_view);
    }

    /**
     * Only the tree's direct children are searched, matching text_view exactly. With duplicate
     * texts (two A1 nodes after a paste), the first in child order is returned, and no match fails
     * the test.
     */
    private View node(String text) {
        for (int i = 0; i < tree().getChildCount(); i++) {
            View node = tree().getChildAt(i);
            if (((TextView) node.findViewById(R.id.text_view)).getText().toString().equals(text)) {
                return node;
            }
        }
        throw new AssertionError("no node " + text);
    }

    /**
     * Two down/up pairs at the same point, 100 ms apart, which the editor takes as a double tap on
     * the node.
     */
    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t + 100, t + 150, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    /** Each node as text>children, in the stored pre-order. */
    private static String structure(MindMap map) {
        // For the map from storeMap this gives "R>A,B A>A1,A2 A1> A2> B>": the node list order
        // followed by each node's child texts.
        List<String> nodes = new ArrayList<>();
        for (NodeInfo info : map.nodeInfoList) {
            List<String> children = new ArrayList<>();
            info.children.forEach(child -> children.add(child.text));
            nodes.add(info.textEntity.text + ">" + String.join(",", children));
        }
        return String.join(" ", nodes);
    }

    /**
     * The 300 ms of looper time lets a delayed finish run before the finishing check. The map is
     * then read fresh from the dao.
     */
    private MindMap save(int id) {
        editor.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(editor.isFinishing());
        return dao.get(id);
    }

    /** Stores R with children A (children A1, A2) and B, as the editor writes a map. */
    private int storeMap(MindMapTheme theme) {
        TextEntity r = new TextEntity("R");
        TextEntity a = new TextEntity("A");
        TextEntity a1 = new TextEntity("A1");
        TextEntity a2 = new TextEntity("A2");
        TextEntity b = new TextEntity("B");
        NodeInfo rInfo = new NodeInfo(r);
        rInfo.children.add(a);
        rInfo.children.add(b);
        NodeInfo aInfo = new NodeInfo(a);
        aInfo.children.add(a1);
        aInfo.children.add(a2);
        // The list is in pre-order (R, A, A1, A2, B), with child lists only on R and A.
        List<NodeInfo> list = new ArrayList<>(List.of(rInfo, aInfo, new NodeInfo(a1), new NodeInfo(a2), new NodeInfo(b)));
        dao.insert(new MindMap(list, theme, "R", 1000L));
        // The highest id is taken as the map just inserted, since ids grow with each insert.
        return dao.getAll().stream().mapToInt(map -> map.id).max().getAsInt();
    }

    @Test
    public void aNewMapStartsFromTheChosenTemplateAndIsStoredUnderItsRoot() {
        open(null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(popup() instanceof MindMapModePop);
        // A back press and a tap on the popup view both leave the chooser showing, so it closes
        // only through confirm.
        chooser.onBackPressed();
        popup().performClick();
        assertTrue(chooser.isShowing());

        ((LinearLayout) popup().findViewById(R.id.container)).getChildAt(4).performClick();
        popup().findViewById(R.id.confirm).performClick();
        idle();
        assertFalse(chooser.isShowing());
        // 10 nodes: the root, three branches and two leaves under each branch.
        assertEquals(10, tree().getChildCount());
        assertNotNull(node("解决社会问题"));

        editor.findViewById(R.id.tv_title_right).performClick();
        // The first map stored in a fresh database gets id 1.
        MindMap saved = save(1);
        assertEquals(1, dao.getAll().size());
        assertEquals("品牌传播", saved.name);
        assertEquals(MindMapTheme.PINK_FOLD_ARROW, saved.theme);
        assertEquals("品牌传播>传播力,识别度,价值感 传播力>名人代言,口碑宣传 名人代言> 口碑宣传> 识别度>名字好记,有差异化"
                + " 名字好记> 有差异化> 价值感>解决个人问题,解决社会问题 解决个人问题> 解决社会问题>", structure(saved));
    }

    @Test
    public void confirmingWithNoTemplateTappedStartsFromARootAlone() {
        open(null);
        popup().findViewById(R.id.confirm).performClick();
        idle();
        assertEquals(1, tree().getChildCount());
        assertEquals("根节点>", structure(save(1)));
    }

    @Test
    public void aStoredMapComesBackAndDoubleTapShowsTheIconsItMayUse() {
        int id = storeMap(MindMapTheme.RED_UNDERLINE_FOLD);
        open(id);
        assertEquals(5, tree().getChildCount());
        // Under RED_UNDERLINE_FOLD a node's text has a background, in contrast with the null
        // background checked after restyling.
        assertNotNull(((TextView) node("A").findViewById(R.id.text_view)).getBackground());

        doubleTap(node("R"));
        // The root shows add-child and edit but neither delete nor add-peer.
        assertEquals(View.VISIBLE, node("R").findViewById(R.id.node_add_child).getVisibility());
        assertEquals(View.VISIBLE, node("R").findViewById(R.id.node_edit).getVisibility());
        assertEquals(View.GONE, node("R").findViewById(R.id.node_delete).getVisibility());
        assertEquals(View.GONE, node("R").findViewById(R.id.node_add_peer).getVisibility());
        doubleTap(node("A"));
        // Double-tapping A hides R's icons, so only one node shows its icons at a time. A, not
        // being the root, also gets delete and add-peer.
        assertEquals(View.GONE, node("R").findViewById(R.id.node_edit).getVisibility());
        assertEquals(View.VISIBLE, node("A").findViewById(R.id.node_delete).getVisibility());
        assertEquals(View.VISIBLE, node("A").findViewById(R.id.node_add_peer).getVisibility());

        // Double taps alone change nothing: the structure and theme are stored unchanged.
        MindMap saved = save(id);
        assertEquals(1, dao.getAll().size());
        assertEquals(MindMapTheme.RED_UNDERLINE_FOLD, saved.theme);
        assertEquals("R>A,B A>A1,A2 A1> A2> B>", structure(saved));
    }

    @Test
    public void nodesAreAddedEditedCutCopiedAndPasted() {
        // Expected trace: A3 becomes a child of A, and A4 is added as a peer after A3. B is
        // renamed B改. A copy of A1 pasted on A2 takes A2's place. A4 is cut, and its spot under A
        // remains as an empty-text entry and node. Pasting on B改 puts A4 in B改's place under R.
        int id = storeMap(MindMapTheme.GREEN_FOLD_ARROW);
        open(id);
        doubleTap(node("A"));
        node("A").findViewById(R.id.node_add_child).performClick();
        inputInPopup("A3");
        assertEquals(6, tree().getChildCount());
        doubleTap(node("A3"));
        node("A3").findViewById(R.id.node_add_peer).performClick();
        inputInPopup("A4");
        doubleTap(node("B"));
        node("B").findViewById(R.id.node_edit).performClick();
        // The edit popup shows the node's current text before it is replaced.
        assertNotNull(first(popup(), TextView.class, "B"));
        inputInPopup("B改");

        doubleTap(node("A1"));
        node("A1").findViewById(R.id.node_ellipsis).performClick();
        tapInPopup("复制");
        doubleTap(node("A2"));
        node("A2").findViewById(R.id.node_ellipsis).performClick();
        tapInPopup("粘贴");
        doubleTap(node("A4"));
        node("A4").findViewById(R.id.node_ellipsis).performClick();
        tapInPopup("剪切");
        doubleTap(node("B改"));
        node("B改").findViewById(R.id.node_ellipsis).performClick();
        tapInPopup("粘贴");

        assertEquals("R>A,A4 A>A1,A1,A3, A1> A1> A3> > A4>", structure(save(id)));
    }

    /**
     * Double-taps the node, taps its delete icon and picks one of the three options by its text.
     */
    private void delete(String text, String how) {
        doubleTap(node(text));
        node(text).findViewById(R.id.node_delete).performClick();
        tapInPopup(how);
    }

    @Test
    public void theThreeDeletesRemoveWhatTheirNamesSay() {
        int id = storeMap(MindMapTheme.GREEN_FOLD_ARROW);
        open(id);
        // 保留子节点 removes A and appends its children to R after B, leaving 4 of 5 nodes.
        delete("A", "保留子节点");
        assertEquals(4, tree().getChildCount());
        assertEquals("R>B,A1,A2 B> A1> A2>", structure(save(id)));

        // Reopening by the same id loads the map just saved by the step above.
        open(id);
        // 仅移除子节点 on the root removes everything below it, leaving the root alone.
        delete("R", "仅移除子节点");
        assertEquals(1, tree().getChildCount());
        assertEquals("R>", structure(save(id)));

        // A new copy of the original map, with a higher id, is stored so the third delete starts
        // from the full tree.
        id = storeMap(MindMapTheme.GREEN_FOLD_ARROW);
        open(id);
        // 全部删除 removes A with its whole subtree (A, A1, A2), leaving R and B.
        delete("A", "全部删除");
        assertEquals(2, tree().getChildCount());
        assertEquals("R>B B>", structure(save(id)));
    }

    /**
     * Looks at five pixels in column x, from y-2 to y+2, and returns color if any of them has it,
     * so a line off by a pixel or two still matches. Otherwise it returns the pixel at (x, y). All
     * five rows must lie inside the bitmap.
     */
    private int pixelNear(Bitmap bitmap, int x, int y, int color) {
        for (int dy = -2; dy <= 2; dy++) {
            if (bitmap.getPixel(x, y + dy) == color) {
                return color;
            }
        }
        return bitmap.getPixel(x, y);
    }

    /**
     * The tree draws into a bitmap of its laid-out size. Real pixels are available here because
     * the class runs in NATIVE graphics mode.
     */
    private Bitmap drawTree() {
        Bitmap bitmap = Bitmap.createBitmap(tree().getWidth(), tree().getHeight(), Bitmap.Config.ARGB_8888);
        tree().draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void aChosenStyleColoursTheLinesAndNodes() {
        open(storeMap(MindMapTheme.GREEN_FOLD_ARROW));
        View root = node("R");
        View b = node("B");
        // 5 px to the right of the right edge of R's text_view, found by subtracting the gap after
        // text_view from R's right edge. This is where the line to R's children starts.
        int lineX = root.getRight() - (root.getMeasuredWidth() - root.findViewById(R.id.text_view).getRight()) + 5;
        int lineY = (root.getTop() + root.getBottom()) / 2;
        // The left edge of B's text. The second sample is 10 px left of it and 10 px above B's
        // vertical middle.
        int endX = b.getLeft() + b.findViewById(R.id.text_view).getLeft();
        int endY = (b.getTop() + b.getBottom()) / 2;
        Bitmap green = drawTree();
        assertEquals(Color.parseColor("#588D58"), pixelNear(green, lineX, lineY, Color.parseColor("#588D58")));
        assertEquals(Color.parseColor("#588D58"), pixelNear(green, endX - 10, endY - 10, Color.parseColor("#588D58")));

        editor.findViewById(R.id.iv_title_setting).performClick();
        idle();
        tapInPopup("更换样式");
        ((LinearLayout) popup().findViewById(R.id.container)).getChildAt(8).performClick();
        popup().findViewById(R.id.confirm).performClick();
        idle();
        Bitmap red = drawTree();
        int redLine = Color.parseColor("#DC306C");
        assertEquals(redLine, pixelNear(red, lineX, lineY, redLine));
        // Under the new style the point near B no longer has the line colour, and B's text has no
        // background.
        assertFalse(redLine == pixelNear(red, endX - 10, endY - 10, redLine));
        assertNull(((TextView) node("B").findViewById(R.id.text_view)).getBackground());
    }

    @Test
    public void viewTextNodeBindingGivesItsSixViews() {
        // Inflating through DataBindingUtil must give the generated Impl. Its root is tagged with
        // the binding, and each of the six fields is the same view that findViewById returns.
        ViewTextNodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_text_node, null, false);
        View root = binding.getRoot();
        assertTrue(binding instanceof ViewTextNodeBindingImpl);
        assertSame(binding, root.getTag());
        assertSame(root.findViewById(R.id.text_view), binding.textView);
        assertSame(root.findViewById(R.id.node_ellipsis), binding.nodeEllipsis);
        assertSame(root.findViewById(R.id.node_add_peer), binding.nodeAddPeer);
        assertSame(root.findViewById(R.id.node_add_child), binding.nodeAddChild);
        assertSame(root.findViewById(R.id.node_delete), binding.nodeDelete);
        assertSame(root.findViewById(R.id.node_edit), binding.nodeEdit);
    }

    @Test
    public void theMenuFitsExplainsDeletesAndBackAsksFirst() {
        int id = storeMap(MindMapTheme.GREEN_FOLD_ARROW);
        open(id);
        editor.findViewById(R.id.iv_title_setting).performClick();
        idle();
        tapInPopup("适应窗口");
        // The extremes start at MAX_VALUE and 0, so the first node sets them. The box is in the
        // tree's unscaled child coordinates, so it is multiplied by the content scale below.
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = 0, bottom = 0;
        for (int i = 0; i < tree().getChildCount(); i++) {
            View node = tree().getChildAt(i);
            left = Math.min(left, node.getLeft());
            top = Math.min(top, node.getTop());
            right = Math.max(right, node.getRight());
            bottom = Math.max(bottom, node.getBottom());
        }
        float scale = tree().getContentScale();
        assertTrue(scale * (right - left) <= tree().getWidth() && scale * (bottom - top) <= tree().getHeight());
        // Fitting must also fill the window: with a box 1000 px wide in an 800 px wide tree, the
        // scale must lie in (0.64, 0.8] unless the height is the tight side.
        assertTrue(scale * (right - left) > 0.8f * tree().getWidth() || scale * (bottom - top) > 0.8f * tree().getHeight());

        editor.findViewById(R.id.iv_title_setting).performClick();
        idle();
        tapInPopup("使用说明");
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(popup() instanceof MindMapExplainPop);
        popup().findViewById(R.id.confirm).performClick();
        // Confirm alone closes the explanation popup.
        assertFalse(explain.isShowing());

        editor.findViewById(R.id.iv_title_back).performClick();
        idle();
        // Back asks first: the editor keeps running until 确定 is tapped in the question popup.
        assertFalse(editor.isFinishing());
        tapInPopup("确定");
        assertTrue(editor.isFinishing());

        open(id);
        editor.findViewById(R.id.iv_title_setting).performClick();
        idle();
        tapInPopup("删除导图");
        // Choosing 删除导图 only asks. The map stays stored until it is confirmed.
        assertNotNull(dao.get(id));
        tapInPopup("确定");
        assertNull(dao.get(id));
    }
}
