/*
 * Stand-in for the weather service: no network. The hourly forecast is worked out from the
 * place and the time, so the same place and hour always get the same answer and other places
 * and hours get other ones.
 */
package weather.service.api;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import weather.service.api.model.response.hourly.HourlyWeather;

public class WeatherApi {
    private static final String[] TEXT = {"晴", "多云", "阴", "小雨", "雪"};
    private static final String[] ICON = {"100", "101", "104", "305", "400"};

    /** 24 hours from the hour that holds time, the first being that hour. */
    public static List<HourlyWeather> hourly(double lat, double lon, long time) {
        List<HourlyWeather> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        for (int i = 0; i < 24; i++, c.add(Calendar.HOUR_OF_DAY, 1)) {
            int hour = c.get(Calendar.HOUR_OF_DAY);
            // The condition holds for 3 hours; colder away from the equator, warmest at 14:00.
            Random r = new Random((Math.round(lat * 100) * 31 + Math.round(lon * 100)) * 31
                    + c.getTimeInMillis() / 10800000);
            int temp = (int) Math.round(28 - Math.abs(lat) * 0.6
                    + 6 * Math.cos((hour - 14) * Math.PI / 12) + r.nextInt(5) - 2);
            int k = r.nextInt(4);
            if (k == 3 && temp <= 0) k = 4;
            list.add(new HourlyWeather(TEXT[k], String.valueOf(temp), ICON[k],
                    String.format("%02d:00", hour)));
        }
        return list;
    }
}
