/*
 * Runs the home tool screen. The views wired in bindEvent all go to onClickCallback, which opens a
 * tool or weather screen, sometimes only after a permission dialog, a GPS-provider check, a VIP
 * check or an interstitial ad. When location permission is already held, onStart reads latitude,
 * longitude and city from GPSUtils and hands them to a WeatherPresenter, whose hourly callback
 * fills the weather card. initView sets the card's first visibility from the same permission check
 * and shows a banner for non-VIP users. The LocationManager set in initView is shared by the click
 * paths that test whether GPS is on.
 */
package com.fentavel.tools.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.PermissionUtils;
import com.fentavel.tools.presenter.WeatherPresenter;
import com.fentavel.tools.databinding.FraMainOneBinding;
import com.fentavel.tools.ui.mime.main.MineActivity;
import com.fentavel.tools.ui.mime.tools.ArRulerActivity;
import com.fentavel.tools.ui.mime.tools.CompassActivity;
import com.fentavel.tools.ui.mime.tools.Decibel2Activity;
import com.fentavel.tools.ui.mime.tools.FlashlightActivity;
import com.fentavel.tools.ui.mime.tools.GlassActivity;
import com.fentavel.tools.ui.mime.tools.MirrorActivity;
import com.fentavel.tools.ui.mime.tools.ProofreadActivity;
import com.fentavel.tools.ui.mime.tools.ProtractorActivity;
import com.fentavel.tools.ui.mime.tools.RulerActivity;
import com.fentavel.tools.ui.mime.tools.SpiritActivity;
import com.fentavel.tools.ui.mime.weather.WeatherActivity;
import com.fentavel.tools.utils.GPSUtils;
import com.fentavel.tools.utils.VTBStringUtils;
import com.brarefen.basecore.AdKeys;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.PermissionDialogUtils;
import com.brarefen.common.util.ToastUtils;
import com.brarefen.modulepay.utils.VipUtils;
import com.vtb.cejuceliang.R;

import weather.service.api.model.response.hourly.HourlyWeather;

import java.text.MessageFormat;
import java.util.Calendar;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    /**
     * Request code sent with the location-settings intent from the weather and compass paths and
     * from getWeather's denial branch.
     */
    private int OPEN_GPS_CODE=10;
    /**
     * Assigned in initView and read inside permission callbacks, so those callbacks depend on
     * initView having run first.
     */
    private LocationManager locationManager;

    private static final String TAG = OneMainFragment.class.getSimpleName();

    @Override
    public void bindEvent() {
        // The data-binding variable receives onClickCallback as a method reference. The views
        // below register the fragment itself as their listener. Several ids handled in the switch,
        // such as tv_get_weather, imageView3 and v_tool_1 to v_tool_5, get no listener below, so
        // they rely on this binding variable for their clicks.
        binding.setOnClickListener(this::onClickCallback);

        binding.llCz.setOnClickListener(this);
        binding.llZnz.setOnClickListener(this);
        binding.llLjq.setOnClickListener(this);
        binding.llSdt.setOnClickListener(this);
        binding.llFdj.setOnClickListener(this);
        binding.llGqjz.setOnClickListener(this);
        binding.llFby.setOnClickListener(this);
        binding.llSpy.setOnClickListener(this);
        binding.llChjd.setOnClickListener(this);
        binding.llTqyb.setOnClickListener(this);
        binding.llClgj.setOnClickListener(this);

        binding.ivMine.setOnClickListener(this);

        binding.ivRuler.setOnClickListener(this);
        binding.ivDecibel.setOnClickListener(this);
        binding.ivCompass.setOnClickListener(this);
        binding.ivProtractor.setOnClickListener(this);
        binding.ivMagnifyingGlass.setOnClickListener(this);
        binding.tvDistance.setOnClickListener(this);
        binding.ivDistance.setOnClickListener(this);

        binding.ivFlashlight.setOnClickListener(this);
        binding.ivMirror.setOnClickListener(this);
        binding.ivIllustration.setOnClickListener(this);
        binding.ivWeatherForecast.setOnClickListener(this);

    }

    @Override
    public int  onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        // Fetched once here and reused by each click path that calls isProviderEnabled.
        locationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);


        // The weather texts show only when both location permissions are granted. Otherwise the
        // get-weather prompt shows instead. INVISIBLE keeps the texts' layout space, so the card
        // does not reflow when they appear later.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            binding.tvWeather.setVisibility(View.VISIBLE);
            binding.tvTemperature.setVisibility(View.VISIBLE);
            binding.tvGetWeather.setVisibility(View.GONE);
        } else {
            binding.tvWeather.setVisibility(View.INVISIBLE);
            binding.tvTemperature.setVisibility(View.INVISIBLE);
            binding.tvGetWeather.setVisibility(View.VISIBLE);
        }

        if (!VipUtils.isVip()) {
            // The banner is placed in container5 only when the user is not VIP.
            AdManager.getInstance().showBanner(getActivity(),binding.container5);
        }
    }


    @Override
    public void onClickCallback(View view) {
        // Several ids per case let a tile, its icon and its label all open the same tool.
        switch (view.getId()) {
            case R.id.iv_mine:
                skipAct(MineActivity.class);
                break;

            case R.id.imageView3:
            case R.id.iv_weather_forecast:
            case R.id.ll_tqyb:
                // The weather screen needs both location permissions and an enabled GPS provider.
                // If the provider is off, the location settings screen opens and no navigation
                // happens on this tap. If the dialog reports false, nothing happens.
                PermissionDialogUtils.showPermissionDialog(this, true, "",
                        "存储权限说明--\n" +
                                "  使用该功能需要获取位置权限\n\n\n点击确定获取权限", new PermissionDialogUtils.OnPermissionResult() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        mContext.startActivityForResult(intent, OPEN_GPS_CODE);
                                    } else {
                                        // getProvince is read by position: 0 is latitude, 1
                                        // longitude, 2 the city name passed to the weather screen.
                                        // The array must hold at least three entries here, as
                                        // in getWeather.
                                        String [] strings = GPSUtils.getInstance(mContext).getProvince();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("Latitude",strings[0]);
                                        bundle.putString("Longitude",strings[1]);
                                        bundle.putString("city",strings[2]);
                                        skipAct(WeatherActivity.class,bundle);
                                    }

                                }
                            }
                        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case R.id.tv_get_weather:
                // This path goes through getWeather's own permission dialog instead of opening the
                // weather screen.
                getWeather();
                break;
            // 工具
            case R.id.iv_ruler:
            case R.id.ll_cz:
            case R.id.v_tool_5:
                // This gate is shared with the spirit level and the protractor. With payments
                // enabled, the tool opens only when checkVip returns true. Otherwise an
                // interstitial is shown and the screen opens from onAdFinished, so navigation
                // waits for the ad callback.
                if (VipUtils.isPayEnabled()){
                    if (VipUtils.checkVip(getActivity())) {
                        skipAct(RulerActivity.class);
                    }
                }else {
                    AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                        @Override
                        public void onAdFinished() {
                            skipAct(RulerActivity.class);
                        }
                    });
                }

                break;
            case R.id.ll_spy:
            case R.id.tv_gradienter:
                if (VipUtils.isPayEnabled()){
                    if (VipUtils.checkVip(getActivity())) {
                        skipAct(SpiritActivity.class);
                    }
                }else {
                    AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                        @Override
                        public void onAdFinished() {
                            skipAct(SpiritActivity.class);
                        }
                    });
                }

                break;
            case R.id.iv_compass:
            case R.id.ll_znz:
                // The compass uses the same location-permission and GPS-provider check as the
                // weather screen, but passes no coordinates.
                PermissionDialogUtils.showPermissionPromptDialog(this, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionDialogUtils.OnPermissionResult() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                mContext.startActivityForResult(intent, OPEN_GPS_CODE);
                            } else {
                                skipAct(CompassActivity.class);
                            }

                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

                break;
            case R.id.iv_protractor:
            case R.id.ll_ljq:
            case R.id.v_tool_2:
                // The protractor checks camera permission first. The VIP-or-ad gate runs only
                // inside a granted result.
                PermissionDialogUtils.showPermissionPromptDialog(this, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionDialogUtils.OnPermissionResult() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            if (VipUtils.isPayEnabled()){
                                if (VipUtils.checkVip(getActivity())) {
                                    skipAct(ProtractorActivity.class);
                                }
                            }else {
                                AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                                    @Override
                                    public void onAdFinished() {
                                        skipAct(ProtractorActivity.class);
                                    }
                                });
                            }
                        }
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.iv_flashlight:
            case R.id.ll_sdt:
            case R.id.v_tool_1:
                // The flashlight opens directly, with no permission dialog, VIP check or ad.
                skipAct(FlashlightActivity.class);
                break;
            case R.id.iv_decibel:
            case R.id.ll_fby:
            case R.id.v_tool_3:
                // The decibel meter asks only for RECORD_AUDIO and opens on grant.
                PermissionDialogUtils.showPermissionPromptDialog(this, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionDialogUtils.OnPermissionResult() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            skipAct(Decibel2Activity.class);
                        }
                    }
                }, Manifest.permission.RECORD_AUDIO);

                break;
            case R.id.iv_mirror:
            case R.id.ll_gqjz:
            case R.id.v_tool_4:
                // The mirror and the magnifier open on camera grant. A denial does nothing, unlike
                // the proofread and distance paths.
                PermissionDialogUtils.showPermissionDialog(this, true, "",
                        "存储权限说明--\n" +
                                "  使用该功能需要获取相机权限\n\n\n点击确定获取权限", new PermissionDialogUtils.OnPermissionResult() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    skipAct(MirrorActivity.class);
                                }
                            }
                        }, Manifest.permission.CAMERA);
                break;
            case R.id.iv_illustration:
            case R.id.ll_chjd:
            case R.id.tv_illustration:
                PermissionDialogUtils.showPermissionDialog(this, true, "",
                        "存储权限说明--\n" +
                                "  使用该功能需要获取相机权限\n\n\n点击确定获取权限", new PermissionDialogUtils.OnPermissionResult() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    skipAct(ProofreadActivity.class);
                                } else {
                                    ToastUtils.show("请授予相机权限");
                                    // After the toast, the app-details settings screen opens 500
                                    // ms later. postDelayed runs it on tvDistance's main-thread
                                    // handler, so the toast is already up when settings opens.
                                    binding.tvDistance.postDelayed(PermissionUtils::launchAppDetailsSettings, 500);
                                }
                            }
                        }, Manifest.permission.CAMERA);
                break;
            case R.id.iv_distance:
            case R.id.ll_clgj:
            case R.id.tv_distance:
                PermissionDialogUtils.showPermissionPromptDialog(this, true, true, "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionDialogUtils.OnPermissionResult() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            skipAct(ArRulerActivity.class);
                        } else {
                            ToastUtils.show("请授予相机权限");
                            // Same denial handling as the proofread path, posted on the same view.
                            binding.tvDistance.postDelayed(PermissionUtils::launchAppDetailsSettings, 500);
                        }
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.iv_magnifying_glass:
            case R.id.ll_fdj:
                PermissionDialogUtils.showPermissionDialog(this, true, "",
                        "存储权限说明--\n" +
                                "  使用该功能需要获取相机权限\n\n\n点击确定获取权限", new PermissionDialogUtils.OnPermissionResult() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    skipAct(GlassActivity.class);
                                }
                            }
                        }, Manifest.permission.CAMERA);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the resume ad is requested each time this page returns to the
        // foreground, under the MAIN_PAGE key.
        AdManager.getInstance().showResumeAd(getActivity(), AdKeys.MAIN_PAGE);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Weather is refreshed on each start only when permission is already held. It still goes
        // through getWeather's dialog call, and what that does with already-granted permissions is
        // up to PermissionDialogUtils.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getWeather();
        }
    }

    public static OneMainFragment newInstance(){
        return new OneMainFragment();
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches the created state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
            }
        }
    });

    /**
     * On grant, this reads the location array and loads weather into the card. On denial, it opens
     * location settings with OPEN_GPS_CODE and then shows a toast.
     */
    private void  getWeather(){
        PermissionDialogUtils.showPermissionPromptDialog(this, true, true,  "", "当前功能需要使用部分权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionDialogUtils.OnPermissionResult() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    String[] strings = GPSUtils.getInstance(mContext).getProvince();
                    // The city argument here is index 2 of the location array, as on the
                    // weather-screen path.
                    realGetWeather(strings[0],strings[1],strings[2]);
                } else {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    mContext.startActivityForResult(intent, OPEN_GPS_CODE);
                    ToastUtils.show("请授予位置权限");
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    /**
     * The city text is set before the request, so the card shows the city even if no weather
     * arrives. Each call builds a new presenter, which the callback captures to map the icon code.
     */
    private void realGetWeather(String lat, String lon, String city) {
        // 显示城市名
        binding.tvWeather.setText(city);
        WeatherPresenter weatherPresenter = new WeatherPresenter(requireContext());
        weatherPresenter.setLocation(lat, lon, city);
        weatherPresenter.requestWeather(new WeatherPresenter.WeatherCallback() {
            @Override
            public void onWeatherHourly(HourlyWeather entity) {
                binding.tvWeather.setVisibility(View.VISIBLE);
                binding.tvTemperature.setVisibility(View.VISIBLE);
                binding.tvGetWeather.setVisibility(View.GONE);
                // For example, city "X", text "Cloudy" and temp 21 produce "X | Cloudy" and "21℃".
                binding.tvWeather.setText(MessageFormat.format("{0} | {1}", city,entity.getText()));
                binding.tvTemperature.setText(MessageFormat.format("{0}℃",entity.getTemp()));
                binding.imageView3.setImageResource( weatherPresenter.getWeatherIcon(entity.getIcon()));

                // From 18:00 on, the night background replaces the icon set just above and the
                // texts turn white; at hour 19, for instance, this branch runs. Before 18:00, for
                // example at hour 5, the branch is skipped: the icon from getWeatherIcon stays and
                // the text colors are left unchanged.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                if (hour>=18){
                    binding.imageView3.setImageResource(R.mipmap.icon_weather_bg_night);
                    binding.tvWeather.setTextColor(Color.WHITE);
                    binding.tvTemperature.setTextColor(Color.WHITE);
                }

                Log.d(TAG, "onWeatherHourly: "+ hour);
            }

        });
    }

}
