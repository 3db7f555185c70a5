/*
 * Stand-in for the ads SDK's AdPosition (com.viterbi.basecore, not to be had here): the pages a page ad
 * may be asked for on.
 */
package com.viterbi.basecore;

public enum AdPosition {
    PAGE_ONE, PAGE_THREE, PAGE_MY
}
