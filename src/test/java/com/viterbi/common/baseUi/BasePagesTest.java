/*
 * Robolectric tests of the shared pages. The privacy and terms page is built from an Intent
 * carrying its type, company name, app name and document URL, and must show the matching title and
 * text with those names put in. Other tests check the about page's name and version and how the
 * feedback page handles empty and written input.
 */
package com.viterbi.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.common.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasePagesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts the document page with the given extras and returns its title and content joined by
     * "|". One startsWith can then check that the title is followed by a body that begins with the
     * app name and the document name.
     */
    private String document(String type, String urlKey, String url) {
        Intent intent = new Intent(context, UserPrivacyOrAgreementActivity.class)
                .putExtra("type", type)
                .putExtra("replayCompanyName", "示例软件工作室")
                .putExtra("replayAppName", "Drawio绘图")
                .putExtra(urlKey, url);
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        return ((TextView) page.findViewById(R.id.tv_title)).getText() + "|"
                + ((TextView) page.findViewById(R.id.tv_content)).getText();
    }

    @Test
    public void privacyAndTermsPagesShowTheirDocumentWithTheNamesPutIn() {
        // The type extra is the PageType enum's name, and each document's URL goes under its own
        // key.
        String privacy = document(UserPrivacyOrAgreementActivity.PageType.privacy.name(), "app_privacy", App.privacyUrl);
        String terms = document(UserPrivacyOrAgreementActivity.PageType.agreement.name(), "app_terms", App.termsUrl);

        assertTrue(privacy, privacy.startsWith("隐私政策|Drawio绘图隐私政策"));
        assertTrue(privacy.contains("示例软件工作室（以下简称“我们”）"));
        assertTrue(terms, terms.startsWith("用户协议|Drawio绘图用户协议"));
        assertTrue(terms.contains("与示例软件工作室之间"));
        assertFalse(privacy.contains("{") || terms.contains("{"));
    }

    @Test
    public void aboutPageShowsTheAppsNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        assertEquals(context.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本号 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndKeepsAWrittenOne() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView text = feedback.findViewById(R.id.et_feedback);

        // A text of only spaces counts as empty. It brings a toast, keeps the page open and stores
        // nothing in FeedbackActivity.PREFS.
        text.setText("  ");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(context.getSharedPreferences(FeedbackActivity.PREFS, Context.MODE_PRIVATE).getAll().isEmpty());

        text.setText("希望增加导出功能");
        feedback.findViewById(R.id.tv_submit).performClick();
        // The written text must appear among the stored values; its key is not checked. After
        // saving, a thank-you toast shows and the page finishes.
        assertTrue(context.getSharedPreferences(FeedbackActivity.PREFS, Context.MODE_PRIVATE).getAll().containsValue("希望增加导出功能"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
