package com.viterbi.common.base;

/**
 * The page a presenter talks back to.
 */
public interface IBaseView {
    /**
     * A request the page waited on has ended.
     */
    void hideLoading();
}
