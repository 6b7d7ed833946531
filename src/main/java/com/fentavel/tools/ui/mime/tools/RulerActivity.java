package com.fentavel.tools.ui.mime.tools;

public class RulerActivity extends androidx.appcompat.app.AppCompatActivity {
}
