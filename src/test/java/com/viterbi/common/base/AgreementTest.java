/*
 * Robolectric tests of the consent flow. One checks that each button of the permissions dialog
 * reaches its own callback and whether the dialog stays open afterwards. The other checks the
 * stored agreement flag and that rejecting privacy finishes the app's running activities.
 */
package com.viterbi.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.keci.drawio.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.util.AgreementPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void permissionsDialogButtonsCallTheirCallbacks() {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The callback records the name of each call in order, so the final assertion checks both
        // which calls happened and their order.
        PermissionsDialog dialog = new PermissionsDialog(host, new PermissionsDialog.Callback() {
            @Override
            public void onPrivacyClick() {
                calls.add("privacy");
            }

            @Override
            public void onTermsClick() {
                calls.add("terms");
            }

            @Override
            public void onDisagree() {
                calls.add("disagree");
            }

            @Override
            public void onAgree() {
                calls.add("agree");
            }
        });
        dialog.show();

        dialog.findViewById(R.id.tv_privacy).performClick();
        dialog.findViewById(R.id.tv_terms).performClick();
        // The privacy and terms links leave the dialog open, while disagree closes it. That is why
        // it must be shown again before agree can be clicked.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.tv_agree).performClick();

        // Each click gives exactly one callback, in click order, and agree also dismisses the
        // dialog.
        assertEquals(List.of("privacy", "terms", "disagree", "agree"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementIsKeptAndARefusalEndsTheAppsActivities() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test a fresh application with empty preferences, so the flag
        // starts false here.
        assertFalse(AgreementPrefs.isAgreed(context));
        AgreementPrefs.setAgreed(context, true);
        assertTrue(AgreementPrefs.isAgreed(context));

        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Both activities are set up first, so they are running when the rejection arrives, and
        // both are expected to finish.
        VTBApplication.getInstance().onPrivacyRejected();

        assertTrue(about.isFinishing());
        assertTrue(feedback.isFinishing());
    }
}
