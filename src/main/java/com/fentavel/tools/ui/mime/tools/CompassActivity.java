package com.fentavel.tools.ui.mime.tools;

public class CompassActivity extends androidx.appcompat.app.AppCompatActivity {
}
