package com.torvivan.app;

import android.app.Application;

import shared.utils.core.AppUtils;
import shared.utils.core.startup.setup.AppSetup;

import com.google.firebase.messaging.FirebaseMessaging;

public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The token is fetched off the calling thread; it is logged only when the fetch succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("MarathiEssay");
        AppSetup.init(this);
        AppUtils.runAsync(() -> FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) AppUtils.log("FirebaseMessaging Token: " + task.getResult());
                }));
    }
}
