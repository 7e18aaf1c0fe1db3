/*
 * Run as a test, this launches the app the way the system would and prints its view tree. Each
 * view gets one line with its class name, its resource entry name and any text, indented two
 * spaces per level. AppTest reuses start to check the launcher activity.
 */
package com.renlania.whutwifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would and prints its screen: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Finds the MAIN/LAUNCHER activity in the manifest, then creates, starts and resumes it. */
    static Activity start() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first matching activity; if the manifest declares none, get(0) throws.
        ActivityInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the content view is
        // attached before any findViewById call.
        return Robolectric.buildActivity(cls, main.setClassName(app, info.name)).setup().get();
    }

    @Test
    public void run() throws Exception {
        // The content frame's first child is the root inflated by setContentView.
        print(((ViewGroup) start().findViewById(android.R.id.content)).getChildAt(0), "");
    }

    private static void print(View view, String indent) {
        // A view with no id prints no @name; otherwise the entry name is printed, for example
        // @bottomMenu.
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
