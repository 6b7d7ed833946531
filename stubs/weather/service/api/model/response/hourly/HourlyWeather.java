/*
 * Stand-in for the weather service's model: one hour of a forecast (condition text, temperature
 * in ℃, icon code, hour as "HH:00").
 */
package weather.service.api.model.response.hourly;

public class HourlyWeather {
    private final String text;
    private final String temp;
    private final String icon;
    private final String hour;

    public HourlyWeather(String text, String temp, String icon, String hour) {
        this.text = text;
        this.temp = temp;
        this.icon = icon;
        this.hour = hour;
    }

    public String getText() { return text; }
    public String getTemp() { return temp; }
    public String getIcon() { return icon; }
    public String getHour() { return hour; }
}
