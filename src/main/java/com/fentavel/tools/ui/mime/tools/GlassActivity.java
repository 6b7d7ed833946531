package com.fentavel.tools.ui.mime.tools;

public class GlassActivity extends androidx.appcompat.app.AppCompatActivity {
}
