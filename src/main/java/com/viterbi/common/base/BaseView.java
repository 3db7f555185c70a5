package com.viterbi.common.base;

/**
 * The view of a BaseCommonPresenter.
 */
public interface BaseView extends IBaseView {
}
