/*
 * Calls showFilletImage with null as the image argument and radius 10; the test passes as long as
 * no exception is thrown.
 */
package pro.calratra.utils;

import android.content.Context;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void filletImageTakesAUserWithoutAvatar() {
        Context context = RuntimeEnvironment.getApplication();
        ImageUtils.showFilletImage(context, new ImageView(context), null, 10);
    }
}
