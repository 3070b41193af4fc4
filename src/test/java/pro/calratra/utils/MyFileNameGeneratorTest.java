/*
 * Checks that generated cache names contain no slash, and that two URLs differing only by host get
 * different names, so files from different hosts do not share one cache name.
 */
package pro.calratra.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MyFileNameGeneratorTest {

    private final MyFileNameGenerator generator = new MyFileNameGenerator();

    @Test
    public void cacheNamesAreFileNamesOfTheirOwnUrl() {
        assertFalse(generator.generate("http://media.example/videos/abc.mp4").contains("/"));
        assertNotEquals(generator.generate("http://a.example/videos/one/clip.mp4"),
                generator.generate("http://b.example/videos/one/clip.mp4"));
    }
}
