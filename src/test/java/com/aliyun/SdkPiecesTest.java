/*
 * Checks ThumbnailCache, ProjectUtil and JSONSupportImpl in the Robolectric app's cache dir. A
 * thumbnail is saved, found on disk by a second cache, and missed for an unknown key. A project is
 * written, read back and compared through its JSON. ValueTypeEnum lookup is checked under a
 * Turkish default locale. Action and effect structs round-trip through a JSON file and through
 * text.
 */
package com.aliyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.aliyun.common.utils.FileUtils;
import com.aliyun.jasonparse.JSONSupportImpl;
import com.aliyun.svideo.sdk.external.struct.effect.ActionTranslate;
import com.aliyun.svideo.sdk.external.struct.effect.BlurBackground;
import com.aliyun.svideo.sdk.external.struct.effect.ValueTypeEnum;
import com.aliyun.svideo.sdk.external.thumbnail.ThumbnailCache;
import com.aliyun.svideo.sdk.internal.project.Project;
import com.aliyun.svideo.sdk.internal.project.ProjectUtil;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** 缩略图缓存、工程读写、json 读写 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkPiecesTest {
    /**
     * The test application's cache dir, which every test here writes under.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    @Test
    public void thumbnailIsSavedAndFoundOnDisk() {
        String folder = new File(dir, "thumbnails").getPath();
        ThumbnailCache cache = new ThumbnailCache(folder, Looper.getMainLooper());
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // The key names the file under the folder, as the isFile check below requires, and the
        // main looper is idled before any lookup.
        cache.saveBitmap(frame, "1000");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new File(folder, "1000").isFile());
        assertEquals(Color.RED, cache.getBitmap("1000").getPixel(1, 1));
        // 新的缓存从同一目录找回已存的缩略图
        assertEquals(Color.RED, new ThumbnailCache(folder, Looper.getMainLooper()).getBitmap("1000").getPixel(0, 0));
        assertNull(cache.getBitmap("2000"));
    }

    @Test
    public void projectIsWrittenAndReadBack() throws Exception {
        JSONSupportImpl json = new JSONSupportImpl();
        Project project = ProjectUtil.newProject(dir);
        // newProject creates an entry under project_json, and the first entry's project file is
        // where this test writes.
        File file = Project.getProjectFile(new File(dir, "project_json").listFiles()[0]);

        assertTrue(ProjectUtil.writeProject(project, file, json));
        Project read = ProjectUtil.readProject(file, json);
        // Projects are compared through their JSON text, so equal output means every serialized
        // field survived.
        assertEquals(ProjectUtil.writeProject(project, json), ProjectUtil.writeProject(read, json));
        // 没有工程目录的文件不是工程
        FileUtils.write(file, "{}");
        assertNull(ProjectUtil.readProject(file, json));
        // 磁盘已满时写入失败
        assertFalse(ProjectUtil.writeProject(project, new File("/dev/full"), json));
    }

    @Test
    public void valueTypeIsFoundUnderATurkishLocale() {
        Locale locale = Locale.getDefault();
        // In a Turkish locale the letter i uppercases to a dotted capital, so a lookup that
        // converts case with the default locale would miss VEC2I.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals(ValueTypeEnum.VEC2I, ValueTypeEnum.getValue("vec2i", new Object[]{1.0, 2.0}).getType());
        } finally {
            // The default locale is global, so it is restored even when the assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void structsRoundTripThroughJson() throws Exception {
        JSONSupportImpl json = new JSONSupportImpl();
        ActionTranslate move = new ActionTranslate();
        move.setFromPointX(0.25f);
        move.setToPointY(0.75f);
        File file = new File(dir, "action.json");
        // Written to a file and read back as a new object. Floats compare with zero tolerance, so
        // any change in value fails the test.
        json.writeValue(file, move);
        ActionTranslate read = json.readValue(file, ActionTranslate.class);
        assertEquals(0.25f, read.getFromPointX(), 0f);
        assertEquals(0.75f, read.getToPointY(), 0f);

        String list = json.writeValue(Collections.singletonList(new BlurBackground(7, 500, 2000, 1, 20f)));
        // The TypeToken subclass keeps List<BlurBackground> at run time despite erasure, so the
        // elements come back as BlurBackground.
        List<BlurBackground> blurs = json.readListValue(list, new TypeToken<List<BlurBackground>>() { }.getType());
        assertEquals(7, blurs.get(0).getId());
        assertEquals(2000, blurs.get(0).getDuration());
        assertEquals(20f, blurs.get(0).getBlurRadius(), 0f);
    }
}
