/*
 * Adapts an RxJava Observer to two callbacks: every emitted item goes to onSuccess, and any stream
 * error is wrapped in an ApiException with a fixed user message, which the default onError shows
 * as a toast.
 */
package com.viterbi.common.network;

import androidx.annotation.NonNull;

import com.viterbi.common.exception.ApiException;
import com.viterbi.common.utils.ToastUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Takes a request's answer: onSuccess with the answer, or onError, which by default tells the user.
 */
public abstract class BaseObserver implements Observer<Object> {

    public abstract void onSuccess(Object response);

    public void onError(ApiException e) {
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object response) {
        onSuccess(response);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The original error is kept as the cause, but the user only ever sees the fixed text, not
        // the underlying failure.
        onError(new ApiException("网络请求失败，请稍后重试", e));
    }

    @Override
    public void onComplete() {
    }
}
