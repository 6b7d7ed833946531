package com.fentavel.tools.ui.mime.tools;

public class ProofreadActivity extends androidx.appcompat.app.AppCompatActivity {
}
