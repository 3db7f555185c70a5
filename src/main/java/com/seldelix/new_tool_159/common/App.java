package com.seldelix.new_tool_159.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

/**
 * The application. The privacy policy and the terms ship in the app's assets.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String termsUrl = "file:///android_asset/terms.html";

    @Override
    protected void initAfterPrivacyAgreed() {
        Utils.init(this);
    }
}
