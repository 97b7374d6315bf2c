package com.elroro.tutorials.cracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, the Android host here, and prints the rows that its list
 * shows. It is no test: the default test run leaves it out, and the README names its command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This intent is null if the manifest declares no launcher activity, and the next line
        // would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work posted to the main looper, such as ad loads, before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getApplication().getClass().getName() + " started " + launcher.getName());
        RecyclerView list = activity.findViewById(R.id.recy_tutorialsList);
        // Only rows laid out on the screen are children, so rows below the visible area are not
        // printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.tv_serialNumber)).getText() + ". "
                    + ((TextView) row.findViewById(R.id.tv_tutorialName)).getText());
        }
    }
}
