package com.fentavel.tools.ui.mime.tools;

public class Decibel2Activity extends androidx.appcompat.app.AppCompatActivity {
}
