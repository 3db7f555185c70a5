package com.viterbi.common.base;

/**
 * A presenter of the common kind; BaseCommonPresenter is the one that reaches the network.
 */
public interface BasePresenter extends IBasePresenter {
}
