/*
 * Model for the web view screen: it hands the RepositoryManager to BaseModel and holds a Gson and
 * an Application that WebViewModelInjector sets through the package-private fields.
 */
package com.home.time.mvp.model;

import android.app.Application;

import com.common.module.mvp.BaseModel;
import com.google.gson.Gson;

import manager.RepositoryManager;

public class WebViewModel extends BaseModel implements app.mvp.contract.WebViewModel
{
    Gson gson;
    Application application;
    
    public WebViewModel(RepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }
    
    /**
     * Runs the base cleanup first, then drops both injected references so the destroyed model
     * keeps neither the Application nor the Gson alive.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
