package com.brarefen.common.baseUi;

public class UserPrivacyOrAgreementActivity extends androidx.appcompat.app.AppCompatActivity {
    public enum Type { privacy, agreement }
}
