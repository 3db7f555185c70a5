/*
 * Drives the app through Robolectric from its launcher intent, against a local picture server,
 * checking the privacy flow, the tab bar and its back-twice exit, the mind-map list, the recycle
 * bin and the settings page. Every test starts the server before it and afterwards stops the
 * server and resets the database. Helpers open the main screen as an agreed user on a chosen tab,
 * store maps straight through the DAO, and read the class and type of the next activity an
 * activity started.
 */
package com.seldelix.new_tool_159;

import static com.seldelix.new_tool_159.Screens.launch;
import static com.seldelix.new_tool_159.Screens.settle;
import static com.seldelix.new_tool_159.Screens.tapInPopup;
import static com.seldelix.new_tool_159.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.common.App;
import com.seldelix.new_tool_159.dao.FreshDatabase;
import com.seldelix.new_tool_159.dao.MindMapDao;
import com.seldelix.new_tool_159.dao.MyDatabase;
import com.seldelix.new_tool_159.entitys.MindMap;
import com.seldelix.new_tool_159.entitys.MindMapTheme;
import com.seldelix.new_tool_159.ui.mime.main.MainActivity;
import com.seldelix.new_tool_159.ui.mime.main.one.EditMindMapActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.AgreementPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import dataserver.DataServer;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app as the host starts it, from the manifest's launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * One day in milliseconds, 86,400,000, used to back-date maps for the recycle bin.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Maps stored through this DAO are the ones the screens list, as the list tests below check.
     */
    private final MindMapDao dao = MyDatabase.getInstance(context).getMindMapDao();
    private DataServer server;

    @Before
    public void startDataServer() throws Exception {
        server = new DataServer(0, new File("stubs/dataserver/pictures"));
        // The port differs on every run, so the property is set again before each test.
        System.setProperty("host.resource.provider.example", "127.0.0.1:" + server.port());
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // The reset after each test keeps this test's stored maps out of the next one.
        FreshDatabase.reset();
    }

    private Activity start() throws Exception {
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives e.g. the main activity's class name followed by " null" when no type extra is set,
        // or null when nothing was started; getNextStartedActivity consumes the intent, so each
        // call sees the next one.
        return intent == null ? null : intent.getComponent().getClassName() + " " + intent.getStringExtra("type");
    }

    /** The main screen of a user who has agreed, on the given tab. */
    private View mainOn(int tab) throws Exception {
        // With the agreement stored, the launcher skips the dialog and starts the main activity
        // straight away.
        AgreementPrefs.setAgreed(context, true);
        FragmentActivity main = (FragmentActivity) launch(shadowOf(start()).getNextStartedActivity());
        ((View) main.findViewById(R.id.rb_my).getParent()).findViewById(tab).performClick();
        settle();
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which is the
        // position by default, so the current page is found by that tag.
        int page = ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem();
        // The page must be resumed, that is, really the one on screen after the click.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f" + page).isResumed());
        return main.getSupportFragmentManager().findFragmentByTag("f" + page).getView();
    }

    private MindMap store(String name, int type, long timestamp) {
        // Type is set after construction: 0 keeps a map in use and 1 puts it in the recycle bin,
        // as the tests below rely on.
        MindMap map = new MindMap(new ArrayList<>(), MindMapTheme.GREEN_FOLD_ARROW, name, timestamp);
        map.type = type;
        dao.insert(map);
        return map;
    }

    private static String row(RecyclerView list, int position, int id) {
        // Reads a text view in the row at that child position, which matches the adapter position
        // only while the list is not scrolled.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartAsksForTheAgreementWhichIsRememberedAndARefusalEndsTheApp() throws Exception {
        // A new install has no stored agreement, so the dialog shows; disagreeing finishes the
        // launcher without starting anything.
        Activity refused = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(refused.isFinishing());
        assertNull(next(refused));

        // Refusing leaves the agreement unset, so a second start shows the dialog again.
        Activity launcher = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());
        // The policy and terms links open pages without closing the dialog; the terms intent
        // carries App.termsUrl as app_terms.
        dialog.findViewById(R.id.tv_privacy).performClick();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName() + " privacy", next(launcher));
        dialog.findViewById(R.id.tv_terms).performClick();
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        // Agreeing stores the flag, starts the main activity with no type extra and finishes the
        // launcher.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals(MainActivity.class.getName() + " null", next(launcher));
        assertTrue(launcher.isFinishing());
        assertTrue(AgreementPrefs.isAgreed(context));

        Activity again = start();
        assertEquals(MainActivity.class.getName() + " null", next(again));
        // No new dialog on the third start: the latest one is still the one from the second start.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void eachTabShowsItsPageAndBackTwiceWithinTwoSecondsEndsTheApp() throws Exception {
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        // One view per tab that only its page holds, which must be shown when that tab is
        // selected.
        int[] views = {R.id.edit_name, R.id.data_rec, R.id.ic_clear, R.id.st_gxh};
        for (int i = 0; i < tabs.length; i++) {
            assertTrue(mainOn(tabs[i]).findViewById(views[i]).isShown());
        }
        Activity main = (Activity) mainOn(R.id.rb_one).getContext();
        // The first press shows the exit hint; after more than two seconds the second counts as a
        // new first press, shows the hint again and does not finish; a third press within two
        // seconds ends the app.
        main.onBackPressed();
        Thread.sleep(2100);
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mindMapsTabListsSearchesOpensAndMovesMapsToTheRecycleBin() throws Exception {
        // Three maps in use and one of type 1, so the list shows only the three in use.
        store("工作计划", 0, 1000L);
        store("学习计划", 0, 1000L);
        store("旅行", 0, 1000L);
        store("已删除计划", 1, 1000L);
        View page = mainOn(R.id.rb_one);
        Activity main = (Activity) page.getContext();
        RecyclerView list = page.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.zwtit).getVisibility());

        TextView search = page.findViewById(R.id.edit_name);
        search.setText("计划");
        // The filter follows the text a moment later, so each step waits: "计划" matches two names,
        // "没有" none, which shows the empty hint, and an empty query all three.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        search.setText("没有");
        waitFor(() -> page.findViewById(R.id.zwtit).getVisibility() == View.VISIBLE);
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Lets the list lay out its rows before they are clicked by child position.
        settle();

        page.findViewById(R.id.ic_add).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(EditMindMapActivity.class.getName(), add.getComponent().getClassName());
        // The add button opens the editor without a map id, while a row passes its map's id.
        assertFalse(add.hasExtra(EditMindMapActivity.EXTRA_MIND_MAP_ID));
        String name = row(list, 1, R.id.text);
        list.getChildAt(1).performClick();
        int id = shadowOf(main).getNextStartedActivity().getIntExtra(EditMindMapActivity.EXTRA_MIND_MAP_ID, -1);
        // The id passed to the editor loads the same map that row shows.
        assertEquals(name, dao.get(id).name);

        // Each pass deletes the top row through its menu, so the in-use count drops to 2, 1 and 0
        // in both the DAO and the adapter.
        for (int left = 2; left >= 0; left--) {
            list.getChildAt(0).findViewById(R.id.ic_elli).performClick();
            settle();
            tapInPopup("删除");
            assertEquals(left, dao.getAll().size());
            assertEquals(left, list.getAdapter().getItemCount());
            settle();
        }
        // Deleting moves maps to type 1 rather than removing them: the one already binned plus the
        // three makes 4, and the empty hint shows.
        assertEquals(4, dao.getTypeOneAllData().size());
        assertEquals(View.VISIBLE, page.findViewById(R.id.zwtit).getVisibility());
    }

    @Test
    public void recycleBinShowsDaysLeftDropsOldMapsAndIsClearedAfterAsking() throws Exception {
        store("使用中", 0, System.currentTimeMillis());
        // Binned three days and an hour ago, it shows "10 天" left; the fifteen-day-old map is
        // dropped when the page opens, from the list and from the DAO.
        store("三天前", 1, System.currentTimeMillis() - 3 * DAY - DAY / 24);
        store("很久以前", 1, System.currentTimeMillis() - 15 * DAY);
        View page = mainOn(R.id.rb_three);
        RecyclerView list = page.findViewById(R.id.recycler);
        assertEquals(1, list.getChildCount());
        assertEquals("三天前 10 天", row(list, 0, R.id.text) + " " + row(list, 0, R.id.item_countdown));
        assertEquals(1, dao.getTypeOneAllData().size());

        // Clearing asks first: the binned map stays until 确定 is tapped in the prompt.
        page.findViewById(R.id.ic_clear).performClick();
        assertEquals(1, dao.getTypeOneAllData().size());
        tapInPopup("确定");
        assertEquals(0, dao.getTypeOneAllData().size());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.zwtit).getVisibility());
        assertEquals("已全部清空", ShadowToast.getTextOfLatestToast());
        // Only binned maps are cleared; the map in use remains.
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void settingsKeepTheAdsSwitchAndOpenTheirPages() throws Exception {
        // Turning the flag off first means the switch must start unchecked, showing that the page
        // reads AdManager's value.
        AdManager.getInstance().setPersonalizedEnabled(context, false);
        View page = mainOn(R.id.rb_my);
        Activity main = (Activity) page.getContext();
        Switch personalized = page.findViewById(R.id.st_gxh);
        assertFalse(personalized.isChecked());
        // A click toggles the switch, and the change is written to AdManager at once.
        personalized.performClick();
        assertTrue(AdManager.getInstance().isPersonalizedEnabled(context));

        // Each settings row opens its page: the two document rows pass type privacy or agreement,
        // while feedback and about pass none.
        int[] rows = {R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.ll_mine_message, R.id.ll_mine_about_us};
        String[] pages = {UserPrivacyOrAgreementActivity.class.getName() + " privacy",
                UserPrivacyOrAgreementActivity.class.getName() + " agreement",
                FeedbackActivity.class.getName() + " null", AboutActivity.class.getName() + " null"};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            assertEquals(pages[i], next(main));
        }
    }
}
