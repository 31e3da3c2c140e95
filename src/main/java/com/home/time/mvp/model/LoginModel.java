package com.home.time.mvp.model;

import android.app.Application;

import com.common.module.mvp.BaseModel;

import app.mvp.contract.QuizModel;
import manager.SessionManager;

/**
 * Implements QuizModel and makes no requests. Only lifecycle cleanup lives here.
 */
public class LoginModel extends BaseModel implements QuizModel {

    com.google.gson.d_2 gson;
    Application application;

    public LoginModel(SessionManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
