/*
 * Robolectric tests, with native graphics on, that build the app's custom views straight from code
 * and check what they do after layout. One test draws a view into a Bitmap and reads its pixels,
 * two check the size of the image's drawable, and one checks the scroll callback. Native graphics
 * mode is what lets drawing into a Bitmap produce real pixels that getPixel can read back.
 */
package com.seldelix.new_tool_159.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.widget.view.ChangeColorScrollview;
import com.seldelix.new_tool_159.widget.view.CicleView;
import com.seldelix.new_tool_159.widget.view.FullScreenImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives the view exactly width by height with no parent around it. Measuring with EXACTLY
     * specs must come before layout, which places the view at the origin.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void cicleViewDrawsFilledCircleOfItsColourAndRadiusAtCentre() {
        // The attributes are built in code, so the test needs no layout file: a red colour and a
        // radius of 10px.
        CicleView view = new CicleView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#FF0000")
                .addAttribute(R.attr.cicle_radius, "10px").build());
        layout(view, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Centre (50,50) with radius 10: points 7px from the centre must be red, while points 12px
        // away must keep alpha 0. A new ARGB_8888 bitmap starts fully transparent, so this shows
        // the circle is filled and centred and does not reach 12px.
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(57, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 43));
        assertEquals(0, Color.alpha(bitmap.getPixel(62, 50)));
        assertEquals(0, Color.alpha(bitmap.getPixel(50, 38)));
    }

    @Test
    public void fullScreenImageViewStretchesBitmapToItsSizeAfterLayout() {
        FullScreenImageView view = new FullScreenImageView(context);
        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // The bitmap is 10×10, but after layout at 100×50 the drawable reports 100×50, so the view
        // resizes its image to its own bounds.
        layout(view, 100, 50);

        Drawable drawable = view.getDrawable();
        assertEquals(100, drawable.getIntrinsicWidth());
        assertEquals(50, drawable.getIntrinsicHeight());
    }

    @Test
    public void fullScreenImageViewShowsBitmapSetAfterItWasLaidOut() {
        // Here the view sits in a real activity window rather than being laid out by hand.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenImageView view = new FullScreenImageView(activity);
        activity.setContentView(view);
        // Running the main looper lets the window lay the view out before the bitmap arrives, so
        // the image is set on a view that already has its size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // Running the looper again lets any work the view posts after setImageBitmap finish before
        // its sizes are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(view.getWidth(), view.getDrawable().getIntrinsicWidth());
        assertEquals(view.getHeight(), view.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void changeColorScrollviewReportsScrollToListener() {
        ChangeColorScrollview scrollView = new ChangeColorScrollview(context);
        View content = new View(context);
        // The content is 500 tall inside a 100-tall scroll view, which leaves room to scroll to
        // 70.
        content.setMinimumHeight(500);
        scrollView.addView(content);
        layout(scrollView, 100, 100);
        // The lambda can only capture effectively final locals, so arrays hold what it reports;
        // each call overwrites the last.
        int[] reported = new int[4];
        ChangeColorScrollview[] source = new ChangeColorScrollview[1];
        scrollView.setScrollViewListener((view, x, y, oldx, oldy) -> {
            source[0] = view;
            reported[0] = x;
            reported[1] = y;
            reported[2] = oldx;
            reported[3] = oldy;
        });

        // After two scrolls the last report must be y=70 with old y=30. The old values are
        // therefore the previous position, not the starting one.
        scrollView.scrollTo(0, 30);
        scrollView.scrollTo(0, 70);

        assertTrue(source[0] == scrollView);
        assertEquals(0, reported[0]);
        assertEquals(70, reported[1]);
        assertEquals(0, reported[2]);
        assertEquals(30, reported[3]);
    }
}
