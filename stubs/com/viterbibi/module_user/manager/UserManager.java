/*
 * Stand-in for the maker's sign-in library (com.viterbibi.module_user), which is not rebuilt:
 * nobody is signed in unless a test signs somebody in.
 */
package com.viterbibi.module_user.manager;

import com.viterbibi.module_user.bean.UserInfo;

public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private UserInfo currentUser;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getCurrentUser() {
        return currentUser;
    }

    /** For tests only. */
    public void setCurrentUser(UserInfo user) {
        currentUser = user;
    }
}
