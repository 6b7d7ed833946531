package com.fentavel.tools.presenter;

import android.content.Context;

import weather.service.api.model.response.hourly.HourlyWeather;

public class WeatherPresenter {
    public interface WeatherCallback { void onWeatherHourly(HourlyWeather entity); }
    public WeatherPresenter(Context context) {}
    public void setLocation(String lat, String lon, String city) {}
    public void requestWeather(WeatherCallback callback) {}
    public int getWeatherIcon(String icon) { return 0; }
}
