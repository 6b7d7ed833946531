package com.brarefen.common.baseUi;

public class FeedbackActivity extends androidx.appcompat.app.AppCompatActivity {
}
