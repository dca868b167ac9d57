/*
 * Keeps a reference to the live MainActivity for code that only has the Application. onCreate
 * registers lifecycle callbacks: onActivityCreated stores any MainActivity and onActivityDestroyed
 * clears the field. Both hold the application's own lock, which getMainActivity also takes, so
 * readers see a consistent reference. Every lifecycle event is logged through Timber.
 */
package com.garlalix.torque;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garlalix.torque.activity.MainActivity;

import timber.log.Timber;

public class MyApplication extends Application {
    private MainActivity mainActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Returns null before the first MainActivity is created and after one is destroyed, so callers
     * must check the result.
     */
    public MainActivity getMainActivity() {
        synchronized (this) {
            return mainActivity;
        }
    }


    /**
     * Assigned by a field initializer, which runs during construction, so it is already set when
     * onCreate registers it.
     */
    private final ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Timber.d("onActivityCreated activity=" + activity.toString());
            if (activity instanceof com.garlalix.torque.activity.MainActivity) {
                synchronized (MyApplication.this) {
                    mainActivity = (MainActivity) activity;
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Timber.d("onActivityCreated onActivityStarted=" + activity.toString());
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Timber.d("onActivityCreated onActivityResumed=" + activity.toString());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Timber.d("onActivityCreated onActivityPaused=" + activity.toString());
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Timber.d("onActivityCreated onActivityStopped=" + activity.toString());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Timber.d("onActivityCreated onActivitySaveInstanceState=" + activity.toString());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Timber.d("onActivityCreated onActivityDestroyed=" + activity.toString());
            // Any destroyed MainActivity clears the field, even if a different instance is the one
            // currently held.
            if (activity instanceof com.garlalix.torque.activity.MainActivity) {
                synchronized (MyApplication.this) {
                    mainActivity = null;
                }
            }
        }
    };
}
