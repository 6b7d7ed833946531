package weather.service.api.model.response.hourly;

public class HourlyWeather {
    public String getText() { return null; }
    public String getTemp() { return null; }
    public String getIcon() { return null; }
}
