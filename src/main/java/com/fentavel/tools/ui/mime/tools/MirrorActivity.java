package com.fentavel.tools.ui.mime.tools;

public class MirrorActivity extends androidx.appcompat.app.AppCompatActivity {
}
