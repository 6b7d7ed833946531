package com.fentavel.tools.ui.mime.tools;

public class FlashlightActivity extends androidx.appcompat.app.AppCompatActivity {
}
