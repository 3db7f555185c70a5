/*
 * Picks the privacy or terms page from the "type" extra, reads the matching asset document whole,
 * replaces the placeholders and shows the result as HTML in the content view; the title bar's back
 * icon closes it. Any type other than "privacy", including none, gives the terms page.
 */
package com.viterbi.common.baseUi;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.databinding.ActivityUserPravicyOrAgreementBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the privacy policy or the terms from the address its extras give (app_privacy, app_terms: a
 * document in the app's assets), with the names replayCompanyName and replayAppName put in for
 * {company} and {app}.
 */
public class UserPrivacyOrAgreementActivity extends BaseActivity<ActivityUserPravicyOrAgreementBinding, IBasePresenter> {
    /**
     * The path prefix of an asset address; cutting it off leaves the name the asset manager opens,
     * e.g. a path of /android_asset/docs/privacy.html gives docs/privacy.html.
     */
    private static final String ASSETS = "/android_asset/";

    public enum PageType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_user_pravicy_or_agreement);
    }

    @Override
    public void initView() {
        boolean privacy = PageType.privacy.name().equals(getIntent().getStringExtra("type"));
        binding.include.setTitleStr(privacy ? "隐私政策" : "用户协议");
        // String.valueOf turns a missing name extra into the text "null" instead of passing null
        // to replace.
        String document = readDocument(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"))
                .replace("{company}", String.valueOf(getIntent().getStringExtra("replayCompanyName")))
                .replace("{app}", String.valueOf(getIntent().getStringExtra("replayAppName")));
        binding.tvContent.setText(Html.fromHtml(document));
    }

    private String readDocument(String url) {
        // The prefix is cut by its length without checking it, so the address must point into the
        // app's assets.
        try (InputStream in = getAssets().open(Uri.parse(url).getPath().substring(ASSETS.length()));
             Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // stream at once; an empty file gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            // A read failure shows an empty page instead of an error.
            return "";
        }
    }

    @Override
    public void bindEvent() {
        binding.include.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
