/*
 * Runs under JUnit but asserts nothing; it only prints output and saves a picture. It prints the
 * action bar title and each card's card_text label. It then draws the window's decor view into an
 * ARGB_8888 bitmap of the same size and saves that as a PNG at quality 100.
 */
package com.dravaro.a9thscience;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches MainActivity, prints what the home screen shows and
 * writes a picture of it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreen {
    @Test
    public void show() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Toolbar: " + activity.getActionBar().getTitle());
        for (View card : new View[]{activity.solutionsCard, activity.notesCard, activity.themeCard, activity.appsCard}) {
            System.out.println("Card: " + ((TextView) card.findViewById(R.id.card_text)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path resolved against the working directory; the target folder must already
        // exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/home.png");
    }
}
