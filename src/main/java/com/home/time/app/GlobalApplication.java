/*
 * Application startup: after the base class runs, it initialises the app configuration, the
 * preferences, the analytics SDK and the database in that order, then logs the elapsed
 * milliseconds. Analytics starts only when the stored agree_policy preference is true. MultiDex is
 * installed while the base context is attached.
 */
package com.home.time.app;

import android.content.Context;

import androidx.multidex.MultiDex;

import app.core.AppConfigManager;
import app.util.PreferenceUtils;

import com.common.module.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import repository.DataManager;

import app.log.Logger;

public class GlobalApplication extends BaseApplication {
    private static final String TAG = GlobalApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Timing starts after super.onCreate, so the logged duration covers only the steps below
        // it.
        long startTime = System.currentTimeMillis();
        // 初始化应用配置
        AppConfigManager.getInstance().init(this);
         // 初始化缓存
        PreferenceUtils.getInstance().init(this);
        // 初始化 Umeng
        initUmengIfAgreed();
        // 初始化数据管理器
        DataManager.getInstance().initDatabase(this);

        long endTime = System.currentTimeMillis();
        Logger.debug(TAG,"应用启动耗时："+(endTime-startTime));
    }

    /**
     * 初始化 Umeng
     */
    private void initUmeng() {
        try {
            //开启日志输出
            UMConfigure.setLogEnabled(true);

            //开启日志加密
          UMConfigure.setEncryptEnabled(true);


            //自动采集页面
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

           UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        } catch (Exception e) {
            // Any exception from analytics setup is printed and swallowed, so startup goes on
            // without analytics.
            e.printStackTrace();
        }
    }

    public void initUmengIfAgreed() {
        // Needs PreferenceUtils initialised, which onCreate does first; a missing preference
        // counts as not agreed.
        if (!PreferenceUtils.getInstance().getBoolean("agree_policy", false)) {
            return;
        }
        initUmeng();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, makes classes in secondary dex files loadable by the
        // time onCreate runs.
        MultiDex.install(this);
    }

}
