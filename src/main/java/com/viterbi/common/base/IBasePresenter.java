package com.viterbi.common.base;

/**
 * What a page's presenter is: BaseActivity and BaseFragment keep one, handed in through createPresenter.
 */
public interface IBasePresenter {
}
