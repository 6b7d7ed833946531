/*
 * Stand-in for the maker's sign-in library (com.viterbibi.module_user), which is not rebuilt: a
 * plain screen that says sign-in is not to be had.
 */
package com.viterbibi.module_user.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("登录不可用");
        setContentView(text);
    }
}
