/*
 * Builds one AdministrerPart5 on first request, with a RepositoryPart5 over the application
 * context, and returns that same object afterwards.
 */
package com.mibefen.ouamassi.android.backend.applicatif.bd;

import android.content.Context;

import com.mibefen.ouamassi.android.backend.repository.RepositoryPart5;

/**
 * Singleton of the AdministrerPart5 bean, with its repository injected.
 */
public final class AdministrerPart5_ extends AdministrerPart5 {

    private static AdministrerPart5_ instance_;

    private AdministrerPart5_(Context context) {
        repositoryPart5 = new RepositoryPart5(context);
    }

    public static AdministrerPart5_ getInstance_(Context context) {
        if (instance_ == null) {
            // The application context is kept so the long-lived instance holds no activity;
            // AppDriver.newProcess clears instance_ for each simulated process.
            instance_ = new AdministrerPart5_(context.getApplicationContext());
        }
        return instance_;
    }
}
