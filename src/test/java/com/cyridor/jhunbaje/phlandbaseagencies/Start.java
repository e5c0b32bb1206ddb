/*
 * Starts the home screen under Robolectric with native graphics and prints the text of every shown
 * TextView in it, buttons included. It then draws the whole window into a bitmap and writes it as
 * a PNG under target. It is run by name, as its own comment says, and asserts nothing.
 */
package com.cyridor.jhunbaje.phlandbaseagencies;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (surefire's default names leave it out): `mvn -B test -Dtest=Start`
 * starts MainActivity as the launcher does, prints the labels it shows and saves
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void home() throws Exception {
        // setup() has already laid the window out, so the decor view has the sizes the bitmap
        // needs.
        View screen = Screens.home().getWindow().getDecorView();
        printLabels(screen);
        // createBitmap throws if either size is zero, so this step relies on the layout having
        // been done first.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder is missing.
        File png = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first, so labels print in child order. A TextView that is hidden
     * prints nothing, and a ViewGroup is descended whether or not it is shown.
     */
    private static void printLabels(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printLabels(group.getChildAt(i));
            }
        }
    }
}
