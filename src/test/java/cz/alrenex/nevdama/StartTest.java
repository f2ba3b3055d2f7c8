/*
 * Starts the launcher MainActivity, waits until a MainFragment is among its fragments, then
 * measures, lays out and draws the decor view at 1080x1920 into an ARGB bitmap written as a PNG.
 * NATIVE graphics mode makes Robolectric render real pixels rather than empty drawing calls.
 */
package cz.alrenex.nevdama;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import cz.alrenex.nevdama.ui.activity.MainActivity;
import cz.alrenex.nevdama.ui.fragment.MainFragment;

import static org.junit.Assert.assertNotNull;

/**
 * The start: App and the launcher MainActivity under Robolectric with the stand-in servers up; saves a picture
 * of the first screen to target/screen.png: MainActivity shows MainFragment.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The null check keeps the stream off a missing list before any fragment is added.
        await(() -> activity.getSupportFragmentManager().getFragments() != null
                && activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainFragment));
        View root = activity.getWindow().getDecorView();
        // Exact specs fix the size, so the picture does not depend on Robolectric's default
        // display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Layout must follow measure and come before draw, or child views stay unpositioned.
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Relative to the working directory the test runs in.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png);
        assertNotNull(activity.findViewById(R.id.fragment_container));
    }
}
