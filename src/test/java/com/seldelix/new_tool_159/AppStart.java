/*
 * Runs as one Robolectric test with native graphics, so views really draw into bitmaps, on a
 * 360x640 dp xhdpi screen. The start method walks the app in order through the privacy dialog, the
 * main activity and its four tabs, saving a picture after each step; one helper checks the
 * pictures grid and the other draws an activity window, with any dialog, into a file.
 */
package com.seldelix.new_tool_159;

import static com.seldelix.new_tool_159.Screens.launch;
import static com.seldelix.new_tool_159.Screens.settle;
import static com.seldelix.new_tool_159.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.keci.drawio.R;

import dataserver.DataServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here (not a test; the README's start command runs it): the data server stand-in, then
 * the app in Robolectric from the manifest's launcher entry. It agrees to the privacy dialog as a new
 * user would and saves a PNG of each screen it reaches under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port, which is read back through port() for the
        // property set next.
        DataServer server = new DataServer(0, new File("stubs/dataserver/pictures"));
        System.setProperty("host.resource.provider.example", "127.0.0.1:" + server.port());
        Context context = RuntimeEnvironment.getApplication();
        Activity launcher = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The dialog is kept because it is drawn into the first picture and its agree button is
        // clicked afterwards.
        Dialog privacy = ShadowDialog.getLatestDialog();
        save(launcher, privacy, "0-privacy");

        privacy.findViewById(R.id.tv_agree).performClick();
        // Agreeing leaves the main activity's intent on the launcher, from which launch builds
        // that activity.
        Activity main = launch(shadowOf(launcher).getNextStartedActivity());
        // The tab buttons share one parent, found through rb_my, and each tab is clicked from that
        // bar.
        View tabBar = (View) main.findViewById(R.id.rb_my).getParent();
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        String[] names = {"1-mind-maps", "2-pictures", "3-recycle-bin", "4-settings"};
        for (int i = 0; i < tabs.length; i++) {
            tabBar.findViewById(tabs[i]).performClick();
            settle();
            // Index 1 is the pictures tab, whose first grid item must show an image before its
            // picture is taken.
            if (i == 1) {
                waitFor(() -> picturesShown(main));
            }
            save(main, null, names[i]);
        }
        server.stop();
    }

    private static boolean picturesShown(Activity main) {
        RecyclerView grid = main.findViewById(R.id.data_rec);
        // True once the grid has laid out a row and that row's img view holds a drawable; false
        // while it is still loading.
        return grid.getChildCount() > 0 && ((ImageView) grid.getChildAt(0).findViewById(R.id.img)).getDrawable() != null;
    }

    private static void save(Activity activity, Dialog dialog, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized from the decor view, so the activity must already be laid out;
        // createBitmap fails on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Alpha 128 of 255 darkens the page about halfway before the dialog is drawn on top.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            // Centres the dialog, e.g. a 720-pixel-wide screen and a 600-pixel dialog give an
            // offset of (720 - 600) / 2 = 60 pixels.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first save and does nothing once it exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Prints the absolute path so the run's output lists every saved file.
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
