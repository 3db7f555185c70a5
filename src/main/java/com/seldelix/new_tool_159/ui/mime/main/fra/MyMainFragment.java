/*
 * Builds the settings tab: a switch that reads and writes the ad manager's personalised-ad
 * setting, plus rows that open the privacy policy, the terms, a privacy settings helper, the
 * feedback screen and the about screen. Clicks reach onClickCallback through the binding's click
 * listener and are routed by view id. Each time the tab resumes, a page ad for this tab is
 * requested.
 */
package com.seldelix.new_tool_159.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.common.App;
import com.seldelix.new_tool_159.databinding.FraMainMyBinding;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacySettingHelper;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, IBasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        boolean isPush = AdManager.getInstance().isPersonalizedEnabled(getActivity());
        // The switch is set before its listener is attached, so loading the stored value does not
        // write it straight back.
        binding.stGxh.setChecked(isPush);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // The privacy settings row is hidden, so its branch in onClickCallback runs only if the
        // row is made visible.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void bindEvent() {
        // The binding is given the listener, so clicks the layout routes through it arrive in
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ll_mine_yinsi) {//隐私询问协议
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The privacy page receives the channel and the privacy URL, while the terms branch
            // below passes the terms URL and no channel.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
            intent.putExtra("replayCompanyName","示例软件工作室");
            intent.putExtra("replayAppName", "Drawio绘图");
            intent.putExtra("channelType",App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        } else if (id == R.id.ll_mine_tiaokuan) {//使用条款页面
            Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent1.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
            intent1.putExtra("replayCompanyName","示例软件工作室");
            intent1.putExtra("replayAppName", "Drawio绘图");
            intent1.putExtra("app_terms", App.termsUrl);
            startActivity(intent1);
        } else if (id == R.id.ll_yinsi_setting) {
            new PrivacySettingHelper(getActivity()).show();
        } else if (id == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (id == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the ad is requested again each time the tab comes back to
        // the front.
        AdManager.getInstance().showPageAd(getActivity(), AdPosition.PAGE_MY);
    }
}
