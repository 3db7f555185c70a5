/*
 * Binds its layout in onCreate, then fills the title, the app's label and its version name in
 * initView, and closes when the title bar's back icon is tapped.
 */
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.databinding.ActivityAboutBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, IBasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_about);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("关于我们");
        // The label is loaded from the application info, so it follows the manifest's label rather
        // than a string set here.
        binding.tvAppName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // If the package can't be found, the version line is left empty instead of ending the
            // screen with an error.
            binding.tvVersion.setText("版本号 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.tvVersion.setText("");
        }
    }

    @Override
    public void bindEvent() {
        binding.include.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // The title bar's listener gets every click inside it; only the back icon acts.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
