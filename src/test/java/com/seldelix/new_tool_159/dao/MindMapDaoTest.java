/*
 * Runs MindMapDao against a Robolectric database. It covers storing a map, reading it back,
 * storing it again under the same id and deleting it, and it checks that type 0 maps (in use) and
 * type 1 maps (recycle bin) are kept apart by each query and delete. Each test takes the dao from
 * the shared MyDatabase instance when the test object is built. FreshDatabase.reset runs after
 * each test, so the next test gets a new, empty database.
 */
package com.seldelix.new_tool_159.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.seldelix.new_tool_159.entitys.MindMap;
import com.seldelix.new_tool_159.entitys.MindMapTheme;
import com.seldelix.new_tool_159.entitys.NodeInfo;
import com.seldelix.new_tool_159.entitys.TextEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MindMapDaoTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * A field initialiser runs for each test instance, so after the reset in closeDatabase,
     * getInstance builds a new database here.
     */
    private final MindMapDao dao = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).getMindMapDao();

    @After
    public void closeDatabase() throws Exception {
        FreshDatabase.reset();
    }

    private static MindMap map(String name, int type, long timestamp) {
        MindMap map = new MindMap(new ArrayList<>(), MindMapTheme.GREEN_FOLD_ARROW, name, timestamp);
        map.type = type;
        return map;
    }

    /**
     * Sorting makes the checks independent of row order. It uses String order by UTF-16 code unit,
     * so 学 (U+5B66) comes before 工 (U+5DE5) and 旅 (U+65C5), and 新 (U+65B0) before 旅 and 旧
     * (U+65E7).
     */
    private static List<String> names(List<MindMap> maps) {
        List<String> names = new ArrayList<>();
        maps.forEach(map -> names.add(map.name));
        Collections.sort(names);
        return names;
    }

    @Test
    public void aMapIsStoredReadBackAndStoredAgainUnderItsId() {
        TextEntity root = new TextEntity("根节点");
        TextEntity child = new TextEntity("子节点");
        NodeInfo rootInfo = new NodeInfo(root);
        rootInfo.children.add(child);
        dao.insert(new MindMap(Arrays.asList(rootInfo, new NodeInfo(child)), MindMapTheme.PINK_FOLD_ARROW, "根节点", 1000L));

        // The database is empty at the start, so the first row of getAll is the map just inserted
        // and its id is the one assigned on insert.
        MindMap stored = dao.getAll().get(0);
        MindMap read = dao.get(stored.id);
        assertEquals(2, read.nodeInfoList.size());
        assertEquals("子节点", read.nodeInfoList.get(0).children.get(0).text);
        // The second node's entity keeps the hash of the child that the root lists.
        assertEquals(child.hash, read.nodeInfoList.get(1).textEntity.hash);
        assertEquals(MindMapTheme.PINK_FOLD_ARROW, read.theme);

        read.name = "改过的";
        read.theme = MindMapTheme.BLUE_UNDERLINE_FOLD2;
        // The re-inserted map keeps the id it was read with, so it replaces its row: the count
        // stays 1 and the new name and theme are read back.
        dao.insert(read);
        assertEquals(1, dao.getAll().size());
        assertEquals("改过的", dao.get(stored.id).name);
        assertEquals(MindMapTheme.BLUE_UNDERLINE_FOLD2, dao.get(stored.id).theme);

        dao.deleteById(stored.id);
        assertNull(dao.get(stored.id));
    }

    @Test
    public void mapsInUseAndTheRecycleBinAreKeptApart() {
        long now = System.currentTimeMillis();
        dao.insert(map("工作计划", 0, now));
        dao.insert(map("学习计划", 0, now));
        dao.insert(map("旅行", 0, now));
        // Two recycle-bin maps, one 20 days old and one 1 day old, so that the 14-day cutoff below
        // falls between them.
        dao.insert(map("旧计划", 1, now - 20 * DAY));
        dao.insert(map("新删除", 1, now - DAY));

        assertEquals(Arrays.asList("学习计划", "工作计划", "旅行"), names(dao.getAll()));
        // searchByName matches "计划" inside names, but the result lacks 旧计划, so only type 0 maps
        // are searched.
        assertEquals(Arrays.asList("学习计划", "工作计划"), names(dao.searchByName("计划")));

        MindMap trip = dao.searchByName("旅行").get(0);
        trip.type = 1;
        // Storing the map again with type 1 moves 旅行 from getAll to getTypeOneAllData, because its
        // id is unchanged.
        dao.insert(trip);
        assertEquals(Arrays.asList("学习计划", "工作计划"), names(dao.getAll()));
        assertEquals(Arrays.asList("新删除", "旅行", "旧计划"), names(dao.getTypeOneAllData()));

        // The cutoff is now minus 14 days, so only 旧计划 (20 days old) is removed. 旅行 keeps its
        // timestamp of now, and the in-use maps stay at 2.
        dao.deleteOlderThan(now - 14 * DAY);
        assertEquals(Arrays.asList("新删除", "旅行"), names(dao.getTypeOneAllData()));
        assertEquals(2, dao.getAll().size());

        // Emptying the bin leaves the two in-use maps untouched.
        dao.deleteAllTypeOne();
        assertEquals(0, dao.getTypeOneAllData().size());
        assertEquals(2, dao.getAll().size());
    }
}
