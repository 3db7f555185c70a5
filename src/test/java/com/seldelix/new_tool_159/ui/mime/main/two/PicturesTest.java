/*
 * Tests the pictures tab and PictureShowActivity against a local DataServer that serves files from
 * a folder. start runs a server on a folder and sets the system property
 * host.resource.provider.example to its address; stop, after each test, stops the server and
 * clears the property. The tab is TwoMainFragment hosted in a plain AboutActivity. Loads run off
 * the main thread, so tests poll with Screens.waitFor, which keeps idling the main looper until
 * the condition holds or 15 s pass.
 */
package com.seldelix.new_tool_159.ui.mime.main.two;

import static com.seldelix.new_tool_159.Screens.idle;
import static com.seldelix.new_tool_159.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.baseUi.AboutActivity;

import dataserver.DataServer;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {
    /**
     * Name of the folder under the served root that holds the pictures for this data id. Each file
     * is a title plus ".png".
     */
    private static final String DATA_ID = "HNZVBTOS1063435911171420160";
    /**
     * Relative to the working directory the tests run in.
     */
    private static final File PICTURES = new File("stubs/dataserver/pictures");
    /**
     * Both permissions the save button requests, in the order the request is compared against.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();
    private DataServer server;
    private FragmentActivity host;

    private void start(File folder) throws Exception {
        // Port 0 is passed, and the port actually used is read back with port() for the property.
        server = new DataServer(0, folder);
        System.setProperty("host.resource.provider.example", "127.0.0.1:" + server.port());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("host.resource.provider.example");
    }

    /** The pictures tab, as the main screen's pager adds it. */
    private RecyclerView openTab() {
        // Any FragmentActivity can host the tab. commitNow adds the fragment synchronously, so
        // data_rec exists when this returns.
        host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        return host.findViewById(R.id.data_rec);
    }

    /**
     * True only when at least one item is laid out and every laid-out item's img has a drawable,
     * so an empty grid counts as not shown.
     */
    private static boolean imagesShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.img)).getDrawable() == null) {
                return false;
            }
        }
        return grid.getChildCount() > 0;
    }

    @Test
    public void theTabShowsAtMostTenPicturesPickedAtRandomWithTitlesAndImages() throws Exception {
        start(PICTURES);
        RecyclerView grid = openTab();
        // Both conditions are needed: the adapter may have 10 items before their images arrive.
        waitFor(() -> grid.getAdapter().getItemCount() == 10 && imagesShown(grid));

        List<String> all = List.of(new File(PICTURES, DATA_ID).list());
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            String title = ((TextView) grid.getChildAt(i).findViewById(R.id.text1)).getText().toString();
            // Each title must match a served file name minus ".png", and the set below rejects
            // repeated titles.
            assertTrue(title, all.contains(title + ".png"));
            titles.add(title);
        }
        assertEquals(grid.getChildCount(), titles.size());
    }

    @Test
    public void eachTabLoadsAgainAndAnotherCodeShowsItsMessage() throws Exception {
        File folder = new File(temporary.getRoot(), DATA_ID);
        folder.mkdirs();
        // The source folder must hold at least four files: the first load and each of the three
        // tab clicks add one.
        File[] sources = new File(PICTURES, DATA_ID).listFiles();
        Files.copy(sources[0].toPath(), new File(folder, sources[0].getName()).toPath());
        start(temporary.getRoot());
        RecyclerView grid = openTab();
        // The served folder holds one file at first, so the tab shows one item.
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        int[] tabs = {R.id.rb_two, R.id.rb_three, R.id.rb_one};
        int[] indicators = {R.id.view2, R.id.view3, R.id.view1};
        for (int i = 0; i < tabs.length; i++) {
            Files.copy(sources[i + 1].toPath(), new File(folder, sources[i + 1].getName()).toPath());
            host.findViewById(tabs[i]).performClick();
            assertEquals(View.VISIBLE, host.findViewById(indicators[i]).getVisibility());
            // Copied into an effectively final local so the lambda can read it. Each click reloads
            // the tab with one more file, giving 2, 3 and then 4 items.
            int shown = i + 2;
            waitFor(() -> grid.getAdapter().getItemCount() == shown);
        }

        server.stop();
        // The new server serves an empty folder on a new port, and start points the property at
        // it.
        start(temporary.newFolder());
        host.findViewById(R.id.rb_two).performClick();
        waitFor(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed load, the toast shows the message and the grid keeps its previous 4
        // items.
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    @Test
    public void aPictureOpensItsPageAndIsSavedOnlyWithTheStoragePermission() throws Exception {
        start(PICTURES);
        RecyclerView grid = openTab();
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        String title = ((TextView) grid.getChildAt(0).findViewById(R.id.text1)).getText().toString();
        PictureShowActivity page = Robolectric.buildActivity(PictureShowActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> ((ImageView) page.findViewById(R.id.img)).getDrawable() != null);
        // The album folder the save writes into, under Robolectric's public Pictures directory.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dearxy");

        page.findViewById(R.id.iv_title_right).performClick();
        // Confirming without the permission triggers the request for both storage permissions
        // instead of saving.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf((Activity) page).getLastRequestedPermission();
        assertEquals(List.of(STORAGE), List.of(request.requestedPermissions));
        page.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // After denial nothing is written. File.list returns null because the folder was never
        // created.
        assertNull(saved.list());

        // With the permissions granted, a second tap goes through the same confirm dialog, whose
        // text is checked, and then saves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        page.findViewById(R.id.iv_title_right).performClick();
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        assertEquals("点击确定开始保存壁纸", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        confirm.performClick();
        waitFor(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, saved.list().length);
        // Exactly one non-empty file is written once the toast reports the save.
        assertTrue(saved.listFiles()[0].length() > 0);
    }
}
