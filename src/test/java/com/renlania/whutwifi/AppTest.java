/*
 * Robolectric tests that check three things: the generated R class agrees with the packaged
 * resources, inflating every layout yields a view for every id, and the launcher activity builds
 * the main screen. The last test goes through Launch.start, so a change to the manifest's launcher
 * entry shows up here too.
 */
package com.renlania.whutwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The Robolectric application, whose resources and layout inflater every test here uses.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyFieldOfRNamesAResourceOfItsTypeAndName() throws Exception {
        Resources res = context.getResources();
        // Each nested class of R is one resource type, such as color or string. For each id it
        // holds, the class's simple name must match the type name the resource table reports, and
        // the field name must match the entry name.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        assertEquals(0xFFF0F8FF, context.getColor(R.color.aliceblue));
        assertEquals("WHUT WiFi", context.getString(R.string.app_name));
    }

    @Test
    public void theLayoutsHoldAViewForEveryId() throws Exception {
        FrameLayout all = new FrameLayout(context);
        for (Field layout : R.layout.class.getFields()) {
            // Each layout is attached to one shared parent, so a single findViewById search below
            // covers the ids from all layouts at once.
            LayoutInflater.from(context).inflate(layout.getInt(null), all, true);
        }
        for (Field id : R.id.class.getFields()) {
            assertNotNull(id.getName(), all.findViewById(id.getInt(null)));
        }
        View form = LayoutInflater.from(context).inflate(R.layout.mobile1_layout, null);
        assertTrue(form.findViewById(R.id.mobile1_user) instanceof EditText);
        assertTrue(form.findViewById(R.id.mobile1_pass) instanceof EditText);
        assertTrue(form.findViewById(R.id.mobile1_button_login0) instanceof Button);
    }

    @Test
    public void theLauncherShowsTheMainScreen() throws Exception {
        Activity activity = Launch.start();
        assertTrue(activity instanceof MainActivity);
        assertNotNull(activity.findViewById(R.id.bottomMenu));
        assertNotNull(activity.findViewById(R.id.main_main_title));
    }
}
