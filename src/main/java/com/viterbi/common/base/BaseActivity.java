/*
 * onCreate registers a receiver for connectivity changes and onDestroy removes it, so the receiver
 * lives between those two calls. Subclasses call setDataBindingLayout from their own onCreate
 * after super.onCreate, and binding is null until then. initView runs before bindEvent, so event
 * wiring can rely on prepared views. createPresenter only stores the presenter.
 */
package com.viterbi.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.utils.PermissionUtil;

/**
 * An activity built on data binding: setDataBindingLayout sets the layout and its binding, then runs
 * initView and bindEvent. Network changes reach networkstateChange; answers to PermissionUtil's requests
 * go back to it.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, P extends IBasePresenter> extends AppCompatActivity {
    protected VB binding;
    protected P presenter;
    protected Activity mContext;
    /**
     * The loading dialog a page has open, if any; hideLoadingDialog closes it.
     */
    protected Dialog loadingDialog;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the current active network rather than the intent's extras; no active network
            // counts as disconnected.
            NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            networkstateChange(info != null && info.isConnected());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 the receiver is registered as not exported, so other apps cannot send to it;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the request code and results to PermissionUtil, which made the request.
        PermissionUtil.onRequestPermissionsResult(requestCode, grantResults);
    }

    protected void setDataBindingLayout(int layoutId) {
        // Replaces the activity's content view. The result is assigned to binding as VB without a
        // runtime check, so layoutId must be the layout whose binding class is VB.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void hideLoadingDialog() {
        // Checks isShowing, so a dialog that is closed or was never shown is not dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called on the main thread for each connectivity broadcast; by default it does nothing.
     */
    public void networkstateChange(boolean isNetConnected) {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);
}
