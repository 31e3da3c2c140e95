/*
 * Holds app-wide configuration in a lazily created singleton. init fills the package version data,
 * app name, install time and context once, and PreferenceUtils backs the device and active ids.
 * init must run before the version getters or getContext return anything but defaults. The device
 * id is created on first run and stored so that later launches reuse it, and the active id is kept
 * in memory after the first nonzero read or write.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.umzid.R;

import app.log.Logger;
import app.util.PreferenceUtils;
import app.util.SignUtils;

public class AppConfigManager {
    private static final String TAG = AppConfigManager.class.getSimpleName();
    private Context context;
    private String versionName;//APP的版本名
    private long versionCode;//APP版本号
    private boolean enabled;
    private String deviceId;
    private long activeId = 0L;
    private String appName;
    private long firstInstallTime = 0L;


    public long getActiveId() {
        // Zero means no id is loaded; because the stored default is also zero, preferences are
        // read again on each call until a nonzero id exists.
        if (activeId == 0L) {
            activeId = PreferenceUtils.getInstance().getLong("active_id", activeId);
        }
        return activeId;
    }

    public String getDeviceId() {
        // Covers calls made before init: an empty field falls back to the stored value, with the
        // current value as the default.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PreferenceUtils.getInstance().getString("device_id", deviceId);
        }
        return deviceId;
    }


    public void init(Context context) {
        this.context = context;
        // Any failure, such as the package lookup throwing, is logged and skips the remaining
        // steps, so loadDeviceId may not run.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28; older devices only offer the int versionCode
            // field.
            if (Build.VERSION.SDK_INT >= 28) {
                this.versionCode = packageInfo.getLongVersionCode();
            } else {
                this.versionCode = packageInfo.versionCode;
            }
            this.versionName = packageInfo.versionName;
            this.appName = this.context.getString(R.string.app_name);
            this.firstInstallTime = packageInfo.firstInstallTime;
            loadDeviceId();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void loadDeviceId() {
        // 从preferences中加载设备号
        deviceId = PreferenceUtils.getInstance().getString("device_id", "");
        // 如果preferences中还没有设备号则生成一个
        if (TextUtils.isEmpty(deviceId)) {
            // Generated once and stored, so later launches read the same id unless the preference
            // is cleared.
            deviceId = SignUtils.generateDeviceId();
            PreferenceUtils.getInstance().putString("device_id", deviceId);
        }
        Logger.debug(TAG, "read prefs device id:%s" + deviceId);
    }

    public void setActiveId(long activeId) {
        Logger.debug(TAG, "saveUid :%s" + activeId);
        // Zero is ignored, so this cannot reset the stored id back to none.
        if (activeId != 0L) {
            this.activeId = activeId;
            PreferenceUtils.getInstance().putLong("active_id", this.activeId);
        }
    }

    //单例模式
    private AppConfigManager() {

    }

    /**
     * The JVM initializes the holder class once, thread-safely, on the first getInstance call.
     */
    private static class InstanceHolder {
        private static AppConfigManager instance = new AppConfigManager();
    }

    public static AppConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    public Context getContext() {
        return context;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setReviewVersion(boolean enabled) {
        this.enabled = enabled;
    }
}
