package com.viterbi.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.viterbi.common.util.AgreementPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the start-up that needs the user's agreement to the privacy policy runs at launch
 * once it is stored, else when the user agrees; a refusal ends the app's activities.
 */
public abstract class VTBApplication extends Application {
    private static VTBApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });
        if (AgreementPrefs.isAgreed(this)) {
            initAfterPrivacyAgreed();
        }
    }

    public void onPrivacyAgreed() {
        initAfterPrivacyAgreed();
    }

    public void onPrivacyRejected() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * The start-up that may only run once the user has agreed, such as the libraries' init.
     */
    protected abstract void initAfterPrivacyAgreed();
}
