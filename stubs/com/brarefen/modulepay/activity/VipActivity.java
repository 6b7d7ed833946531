/*
 * Stand-in for the maker's billing library (com.brarefen.modulepay), which is not rebuilt: a plain
 * screen that says nothing is bought.
 */
package com.brarefen.modulepay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class VipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("未购买会员");
        setContentView(text);
    }
}
