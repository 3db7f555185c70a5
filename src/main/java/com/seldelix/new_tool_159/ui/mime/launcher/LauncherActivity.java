/*
 * Runs the launch screen: it checks whether the privacy agreement was already accepted and shows
 * the agreement dialog if not. Once agreement is known it hands off to the presenter. toMain then
 * initialises the ad manager and shows a splash in binding.container, and only after that opens
 * MainActivity and finishes itself. Acceptance is stored through AgreementPrefs, so the dialog
 * appears only until the user agrees once. While an ad is showing, touches on the masker view are
 * consumed so the screen beneath cannot be clicked.
 */
package com.seldelix.new_tool_159.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.common.App;
import com.seldelix.new_tool_159.databinding.ActivityLauncherBinding;
import com.seldelix.new_tool_159.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.AgreementPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

/**
 * 启动页面
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter must exist before permissionsCheck, because the already-agreed path calls
        // presenter.onPermissionsGranted straight away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Returning true from onTouch consumes the event; returning false lets it pass through to
        // the views under the masker.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//否则false可以突破不能点击
                if (com.viterbi.basecore.AdManager.getInstance().isAdShowing()) {
                            return true;//结束这次点击事件
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }


    /**
     * 已经同意过隐私协议，直接进行权限申请
     */
    private void permissionsCheck() {
        // Without a stored agreement nothing advances until the dialog's onAgree runs; onDisagree
        // does not call the presenter.
        if (AgreementPrefs.isAgreed(this)) {
            presenter.onPermissionsGranted();
        } else {
            showPermissionsDialog();
        }
    }


    /**
     * 显示权限声明dialog
     */
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onPrivacyClick() {
                //用户隐私政策页面
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName",  "Drawio绘图");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onTermsClick() {
                //使用条款页面
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "Drawio绘图");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Rejection only notifies the application object; the presenter is not called on
                // this path.
                VTBApplication.getInstance().onPrivacyRejected();
            }

            @Override
            public void onAgree() {
                // The agreement flag is saved after the presenter call, so the next launch takes
                // the direct path in permissionsCheck.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionsGranted();
                AgreementPrefs.setAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on an activity that is already finishing can fail because its window is
        // going away, so the dialog is skipped in that case.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // start runs only from this callback, so the splash is requested only after ad
        // initialisation reports completion.
        com.viterbi.basecore.AdManager.getInstance().init(LauncherActivity.this, App.channel, new com.viterbi.basecore.AdManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        // MainActivity opens only when the splash reports onFinish; finish removes the launcher so
        // pressing back on the main screen does not return here.
        com.viterbi.basecore.AdManager.getInstance().showSplash(LauncherActivity.this, binding.container, new com.viterbi.basecore.AdManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
