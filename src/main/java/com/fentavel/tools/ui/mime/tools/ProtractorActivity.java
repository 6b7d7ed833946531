package com.fentavel.tools.ui.mime.tools;

public class ProtractorActivity extends androidx.appcompat.app.AppCompatActivity {
}
