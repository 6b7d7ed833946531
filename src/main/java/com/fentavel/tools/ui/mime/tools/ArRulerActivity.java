package com.fentavel.tools.ui.mime.tools;

public class ArRulerActivity extends androidx.appcompat.app.AppCompatActivity {
}
