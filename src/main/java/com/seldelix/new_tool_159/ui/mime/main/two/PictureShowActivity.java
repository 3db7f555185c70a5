/*
 * Shows one picture passed in from the picture grid and lets the user save it to the gallery.
 * initView reads the PictureEntity extra, sets the title and loads the image with Glide. The save
 * icon runs a chain of steps: a storage permission request, a confirm dialog, a background
 * download of the bitmap, and a save back on the UI thread that ends with a toast. The entity held
 * in data is shared by the display and the save steps.
 */
package com.seldelix.new_tool_159.ui.mime.main.two;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.keci.drawio.R;
import com.seldelix.new_tool_159.databinding.ActivityPictureShowBinding;
import com.seldelix.new_tool_159.entitys.PictureEntity;
import com.seldelix.new_tool_159.utils.VTBStringUtils;
import com.seldelix.new_tool_159.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.concurrent.ExecutionException;

public class PictureShowActivity extends BaseActivity<ActivityPictureShowBinding, BasePresenter> {
    /**
     * Set from the intent in initView. The save path reads its image URL again, so initView must
     * run before any click.
     */
    private PictureEntity data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.ic_save);
        // The caller must supply a PictureEntity under "data". A missing extra leaves data null,
        // and the next line throws.
        data = (PictureEntity) getIntent().getSerializableExtra("data");
        binding.include.setTitleStr(data.getTitle());
        Glide.with(mContext)
                .load(data.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.img);
        CoreManager.getInstance().initActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                // First save step: both storage permissions are requested, and nothing further
                // happens unless the callback reports success.
                PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onResult(boolean state) {
                        if (state) {
                            // Second step: the save starts only after the user confirms, and
                            // cancel does nothing.
                            DialogUtil.showConfirmDialog(mContext, "", "点击确定开始保存壁纸", new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // submit().get() blocks until Glide has the bitmap,
                                                // which is why this runs on a new thread rather than
                                                // the UI thread.
                                                Bitmap bitmap = Glide.with(mContext)
                                                        .asBitmap()
                                                        .load(data.getImgUrl())
                                                        .submit()
                                                        .get();
                                                // The save and the toast are posted back to the UI
                                                // thread. A null bitmap skips both, so no message is
                                                // shown.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (bitmap != null) {
                                                            // The file name is the current time value plus
                                                            // ".jpg". The toast tells whether it was saved.
                                                            boolean saved = ImageSaveUtil.saveBitmap(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                                            LogUtil.log("-------------", saved + "");
                                                            ToastUtil.show(saved ? "已保存至相册" : "保存失败");
                                                        }
                                                    }
                                                });
                                            } catch (ExecutionException e) {
                                                // A load failure and an interruption both end in the
                                                // same failure toast, shown on the UI thread.
                                                e.printStackTrace();
                                                runOnUiThread(() -> ToastUtil.show("保存失败"));
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                                runOnUiThread(() -> ToastUtil.show("保存失败"));
                                            }
                                        }
                                    }).start();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data binding layout right after the base onCreate. The binding fields used in
        // initView and bindEvent come from this layout.
        setDataBindingLayout(R.layout.activity_picture_show);
    }
}
