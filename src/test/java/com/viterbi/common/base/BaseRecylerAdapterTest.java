/*
 * Robolectric test of the recycler adapter base, run through MindMapAdapterTwo. It lays a
 * RecyclerView out by hand and checks three things: the text bound into each row, including a
 * countdown derived from each map's time, the position and item passed to the click listener, and
 * the rows shown after the list is replaced.
 */
package com.viterbi.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.entitys.MindMap;
import com.seldelix.new_tool_159.ui.mime.adapter.MindMapAdapterTwo;
import com.viterbi.common.baseUi.AboutActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRecylerAdapterTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * The list has no parent, so it needs an explicit measure and layout before
     * LinearLayoutManager creates row views. This must run again after the data changes.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void rowsAreBoundThroughConvertReportClicksAndAreReplaced() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        List<MindMap> maps = new ArrayList<>();
        // This map's time is three days and one hour ago. The extra hour keeps it off an exact day
        // boundary, so the time between creation and binding cannot change the expected "10 天".
        maps.add(new MindMap(new ArrayList<>(), null, "三天前删除", System.currentTimeMillis() - 3 * DAY - DAY / 24));
        maps.add(new MindMap(new ArrayList<>(), null, "很久以前", System.currentTimeMillis() - 15 * DAY));
        MindMapAdapterTwo adapter = new MindMapAdapterTwo(activity, maps, R.layout.item_mind_map2);
        Object[] clicked = new Object[2];
        adapter.setOnItemClickLitener((view, position, item) -> {
            clicked[0] = position;
            clicked[1] = item;
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);

        assertEquals(2, list.getChildCount());
        assertEquals("三天前删除", row(list, 0, R.id.text));
        // Three days and an hour ago shows 10 days left, while fifteen days ago shows expired.
        assertEquals("10 天", row(list, 0, R.id.item_countdown));
        assertEquals("已过期", row(list, 1, R.id.item_countdown));

        list.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
        // The listener receives the tapped row's position and the very same object held in the
        // list.
        assertSame(maps.get(1), clicked[1]);

        List<MindMap> replacement = new ArrayList<>();
        replacement.add(new MindMap(new ArrayList<>(), null, "新的", System.currentTimeMillis() - DAY / 24));
        // addAllAndClear swaps the whole list for the new one. The rows only change after the
        // layout that follows.
        adapter.addAllAndClear(replacement);
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("新的", row(list, 0, R.id.text));
        // A map from one hour ago shows 13 days, three more than the one from three days ago.
        assertEquals("13 天", row(list, 0, R.id.item_countdown));
    }
}
