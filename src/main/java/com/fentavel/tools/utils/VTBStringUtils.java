package com.fentavel.tools.utils;

import android.content.Context;

import com.vtb.cejuceliang.R;

public class VTBStringUtils {
    /** Why the tools ask for their permissions, shown in the permission dialog. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permissions_prompt);
    }
}
