package com.brarefen.common.baseUi;

public class AboutActivity extends androidx.appcompat.app.AppCompatActivity {
}
