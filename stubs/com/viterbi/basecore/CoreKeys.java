/*
 * Stand-in for the ads SDK's CoreKeys (com.viterbi.basecore, not to be had here): page keys.
 */
package com.viterbi.basecore;

public class CoreKeys {
    public static final String PAGE_TWO = "page_two";
}
