package com.fentavel.tools.ui.mime.tools;

public class SpiritActivity extends androidx.appcompat.app.AppCompatActivity {
}
