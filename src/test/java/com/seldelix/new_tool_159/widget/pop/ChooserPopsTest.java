/*
 * Robolectric tests that show the mind-map template and style choosers through XPopup, tap the
 * chooser's items by index and check three things: the orange border on the selected item, the
 * index reported to the listener, and the theme written to LiveData. Each test checks that
 * confirming applies the tapped choice and that cancelling does not.
 */
package com.seldelix.new_tool_159.widget.pop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.keci.drawio.R;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_tool_159.entitys.MindMapTheme;
import com.viterbi.common.baseUi.AboutActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooserPopsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own host
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

    /**
     * performClick runs the child's click listener directly, with no touch event.
     */
    private static void tap(LinearLayout container, int index) {
        container.getChildAt(index).performClick();
    }

    @Test
    public void modePopReportsTheTemplateTappedAndZeroOnCancel() {
        List<Integer> chosen = new ArrayList<>();
        MindMapModePop pop = new MindMapModePop(activity);
        pop.setOnIndexSelectedListener(chosen::add);
        new XPopup.Builder(activity).dismissOnTouchOutside(Boolean.FALSE).asCustom(pop).show();
        LinearLayout container = pop.findViewById(R.id.container);
        // The template chooser is expected to offer 12 templates.
        assertEquals(12, container.getChildCount());

        tap(container, 7);
        // The tapped item is highlighted with the border colour #FF8137.
        assertEquals(Color.parseColor("#FF8137"), ((RoundedImageView) container.getChildAt(7)).getBorderColor());
        pop.findViewById(R.id.confirm).performClick();

        MindMapModePop cancelled = new MindMapModePop(activity);
        cancelled.setOnIndexSelectedListener(chosen::add);
        new XPopup.Builder(activity).dismissOnTouchOutside(Boolean.FALSE).asCustom(cancelled).show();
        tap(cancelled.findViewById(R.id.container), 3);
        cancelled.findViewById(R.id.cancel).performClick();

        // Confirm reports the tapped index 7. Cancel reports 0, even though index 3 was tapped.
        assertEquals(List.of(7, 0), chosen);
    }

    @Test
    public void stylePopStartsOnTheThemeAndWritesTheChosenOneOnConfirmOnly() {
        MutableLiveData<MindMapTheme> theme = new MutableLiveData<>(MindMapTheme.PINK_FOLD_ARROW);
        MindMapStylePop pop = new MindMapStylePop(activity, theme);
        new XPopup.Builder(activity).asCustom(pop).show();
        LinearLayout container = pop.findViewById(R.id.container);
        assertEquals(MindMapTheme.values().length, container.getChildCount());
        // The container holds one item per MindMapTheme value. The starting theme PINK_FOLD_ARROW
        // is expected to be highlighted at index 3.
        assertEquals(Color.parseColor("#FF8137"), ((RoundedImageView) container.getChildAt(3)).getBorderColor());

        tap(container, 9);
        // Tapping index 9 clears the border of the earlier item to 0, so only one item is
        // highlighted at a time.
        assertEquals(0, ((RoundedImageView) container.getChildAt(3)).getBorderColor());
        pop.findViewById(R.id.confirm).performClick();
        // Only confirm writes index 9's theme into the LiveData.
        assertEquals(MindMapTheme.BLUE_UNDERLINE_FOLD2, theme.getValue());

        MindMapStylePop cancelled = new MindMapStylePop(activity, theme);
        new XPopup.Builder(activity).asCustom(cancelled).show();
        tap(cancelled.findViewById(R.id.container), 1);
        cancelled.findViewById(R.id.cancel).performClick();
        // Cancel leaves the theme at what the first popup confirmed.
        assertEquals(MindMapTheme.BLUE_UNDERLINE_FOLD2, theme.getValue());
    }
}
