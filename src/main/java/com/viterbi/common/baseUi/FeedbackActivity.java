/*
 * Takes the typed feedback, trims it, refuses an empty text with a prompt, and otherwise stores it
 * in private preferences and closes; the title bar's back icon also closes the screen.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.databinding.ActivityFeedbackBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.utils.ToastUtil;

/**
 * A text the user sends about the app. It is kept on the device, in the "feedback" preferences under
 * the time it was sent.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, IBasePresenter> {
    public static final String PREFS = "feedback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("意见反馈");
    }

    @Override
    public void bindEvent() {
        binding.include.setOnClickListener(this::onClickCallback);
        binding.tvSubmit.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            // Trimming first means a text of only spaces counts as empty and is not stored.
            String text = binding.etFeedback.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.show("请输入反馈内容");
                return;
            }
            // The key is the send time in milliseconds as text, so two sends in the same
            // millisecond share a key and the later text replaces the earlier; apply() writes in
            // the background, so finishing right after does not wait on the disk.
            getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                    .putString(String.valueOf(System.currentTimeMillis()), text).apply();
            ToastUtil.show("感谢您的反馈");
            finish();
        }
    }
}
