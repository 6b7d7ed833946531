/*
 * Stand-in for the maker's sign-in library (com.viterbibi.module_user), which is not rebuilt: a
 * signed-in user.
 */
package com.viterbibi.module_user.bean;

public class UserInfo {
    private final String id;
    private final String nickName;

    public UserInfo(String id, String nickName) {
        this.id = id;
        this.nickName = nickName;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    /** The stand-in keeps no more of a user than these fields. */
    public void load() {
    }
}
