package com.fentavel.tools.ui.mime.weather;

public class WeatherActivity extends androidx.appcompat.app.AppCompatActivity {
}
