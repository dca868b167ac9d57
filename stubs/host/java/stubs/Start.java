/*
 * The start command (README, "Start the app"), not a test: run by
 * `mvn -B test-compile surefire:test -Dtest=Start`, and named so that plain `mvn test` leaves it out.
 * It starts the app under Robolectric as its host, as Android would on a phone: the API server
 * stand-in with the app pointed at it, Bluetooth on with the wrench stand-in in range, permissions
 * allowed, MainActivity launched and the logo page let pass. Then it leaves a screenshot (target/
 * start.png, or the path in -Dstart.png) and prints the texts on screen. It asserts nothing.
 */
package stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlalix.torque.R;
import com.garlalix.torque.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        AppHost.wrench();
        MainActivity activity = AppHost.launch();
        // The Bluetooth icon comes through Glide, off the main thread: the screenshot waits for it.
        ImageView bluetooth = activity.findViewById(R.id.imgBluetooth);
        AppHost.idleUntil(activity, () -> bluetooth.getDrawable() != null);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
        System.out.println("On screen:");
        print(screen);
    }

    /** Visible TextViews (buttons included), in layout order. */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
