/*
 * Shows the hourly forecast for the place passed in the intent. initView sets the city title,
 * creates the presenter, gives it the Latitude and Longitude extras and asks for the hourly list.
 * The presenter must be created and given the place before requestHourly, which parses the two
 * extras as numbers. When the list comes back on the main thread, each hour is inflated from
 * item_weather and appended to llHourly.
 */
package com.fentavel.tools.ui.mime.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.common.base.BaseActivity;
import com.fentavel.tools.databinding.ActivityWeatherBinding;
import com.fentavel.tools.presenter.WeatherPresenter;
import com.vtb.cejuceliang.R;

import weather.service.api.model.response.hourly.HourlyWeather;

/**
 * The hourly forecast of the place in the extras Latitude, Longitude and city.
 */
public class WeatherActivity extends BaseActivity<ActivityWeatherBinding, WeatherPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_weather);
    }

    @Override
    public void initView() {
        binding.tvCity.setText(getIntent().getStringExtra("city"));
        createPresenter(new WeatherPresenter(this));
        presenter.setLocation(getIntent().getStringExtra("Latitude"),
                getIntent().getStringExtra("Longitude"), getIntent().getStringExtra("city"));
        presenter.requestHourly(list -> {
            for (HourlyWeather weather : list) {
                // The parent is given for layout parameters only and the row is not attached;
                // addView below attaches it.
                View row = LayoutInflater.from(this).inflate(R.layout.item_weather, binding.llHourly, false);
                ((TextView) row.findViewById(R.id.tv_hour)).setText(weather.getHour());
                ((TextView) row.findViewById(R.id.tv_text)).setText(weather.getText());
                ((TextView) row.findViewById(R.id.tv_temp)).setText(weather.getTemp() + "℃");
                ((ImageView) row.findViewById(R.id.iv_icon)).setImageResource(presenter.getWeatherIcon(weather.getIcon()));
                // Rows are only ever appended, never cleared. An icon code with no mapping gets
                // resource 0.
                binding.llHourly.addView(row);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back button is handled; other clicks do nothing.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
