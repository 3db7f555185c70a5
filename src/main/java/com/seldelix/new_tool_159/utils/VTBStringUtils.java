package com.seldelix.new_tool_159.utils;

import android.content.Context;

import com.keci.drawio.R;

public class VTBStringUtils {
    private VTBStringUtils() {
    }

    /**
     * What the permissions the app asks for are used for, shown before the system asks.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permissions_prompt);
    }
}
