package com.fentavel.tools.presenter;

import android.content.Context;
import android.util.Log;

import com.vtb.cejuceliang.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import weather.service.api.WeatherApi;
import weather.service.api.model.response.hourly.HourlyWeather;

/**
 * Asks the weather service for the forecast of the place set by setLocation, on an io thread, and
 * answers on the main thread. A place that is not known (empty latitude or longitude) gets no
 * answer.
 */
public class WeatherPresenter {
    public interface WeatherCallback { void onWeatherHourly(HourlyWeather entity); }
    public interface HourlyCallback { void onHourly(List<HourlyWeather> list); }

    private String lat;
    private String lon;

    public WeatherPresenter(Context context) {
    }

    public void setLocation(String lat, String lon, String city) {
        this.lat = lat;
        this.lon = lon;
    }

    /** The current hour's weather. */
    public void requestWeather(WeatherCallback callback) {
        requestHourly(list -> callback.onWeatherHourly(list.get(0)));
    }

    /** The next 24 hours, from the current one. */
    public void requestHourly(HourlyCallback callback) {
        Observable.fromCallable(() -> WeatherApi.hourly(Double.parseDouble(lat),
                        Double.parseDouble(lon), System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onHourly, e -> Log.e("WeatherPresenter", "requestHourly", e));
    }

    public int getWeatherIcon(String icon) {
        switch (icon) {
            case "100": return R.mipmap.icon_weather_100;
            case "101": return R.mipmap.icon_weather_101;
            case "104": return R.mipmap.icon_weather_104;
            case "305": return R.mipmap.icon_weather_305;
            case "400": return R.mipmap.icon_weather_400;
            default: return 0;
        }
    }
}
