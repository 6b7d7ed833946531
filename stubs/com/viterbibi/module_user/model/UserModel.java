/*
 * Stand-in for the maker's sign-in library (com.viterbibi.module_user), which is not rebuilt: there
 * is no user service to ask, so a fetch fails.
 */
package com.viterbibi.module_user.model;

import android.content.Context;

import com.brarefen.modulenet.callback.HttpCallback;
import com.viterbibi.module_user.bean.UserInfo;

public class UserModel {
    public static void fetchUserInfo(Context context, String id, HttpCallback<UserInfo> callback) {
        callback.onHandlerStart();
        callback.onFailed("no user service");
    }
}
