/*
 * Robolectric tests of AppsActivity with native graphics, so the pixels of the loaded logos can be
 * read. launch runs the activity's full start-up, then drains the main looper so the rows and
 * their image loads finish before any assertion. The tests check each row's name, logo colour,
 * scaling and load options, that a row click opens that app's page, and that the up arrow finishes
 * the screen.
 */
package com.dravaro.a9thscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import options.LoadOptions;
import signature.NightModeSignature;
import signature.VersionSignatures;
import transform.FitTransform;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppsActivityTest {
    private static AppsActivity launch() {
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rowsShowNamesAndLogos() {
        AppsActivity activity = launch();
        String[] names = {"Vocabulary", "सम्पूर्ण विषय हल", "Social Science"};
        // Expected centre pixel of each row's logo, in row order.
        int[] colours = {Color.rgb(198, 40, 40), Color.rgb(0, 131, 143), Color.rgb(239, 108, 0)};
        assertEquals(3, activity.appsList.getChildCount());
        for (int row = 0; row < 3; row++) {
            ViewGroup item = (ViewGroup) activity.appsList.getChildAt(row);
            assertEquals(names[row], ((TextView) item.findViewById(R.id.app_name)).getText().toString());
            ImageView logo = item.findViewById(R.id.app_logo);
            // The 96 px logo is fitted into the 48 px view by the scale type's transform.
            Bitmap bitmap = ((BitmapDrawable) logo.getDrawable()).getBitmap();
            // Equal widths show the drawable holds the fitted bitmap, not the larger source.
            assertEquals(logo.getWidth(), bitmap.getWidth());
            assertEquals(colours[row], bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
            // The image view's tag carries the LoadOptions the logo was requested with.
            LoadOptions request = (LoadOptions) logo.getTag();
            assertTrue(request.transform instanceof FitTransform);
            // The signature's key must be the very object VersionSignatures keeps for this app's
            // package name.
            assertSame(VersionSignatures.byPackage.get(activity.getPackageName()), ((NightModeSignature) request.signature).key);
        }
    }

    @Test
    public void rowClickOpensAppLink() {
        AppsActivity activity = launch();
        // Row 1 is the second app, so the expected address is that app's store page.
        activity.appsList.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.a9thsolutions", intent.getDataString());
    }

    @Test
    public void upArrowFinishes() {
        AppsActivity activity = launch();
        assertEquals("Apps", activity.getActionBar().getTitle().toString());
        // android.R.id.home is the id the up arrow reports as a menu click.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
