package pro.calratra.utils;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

/**
 * Implementation of {@link FileNameGenerator} that names cached files after the MD5 and the
 * end of the url, or as <b>HEX(MD5(url)).extension</b> for short urls.
 * 文件缓存的名称生成类
 *
 */
public class MyFileNameGenerator implements FileNameGenerator {
    
    private static final int MAX_EXTENSION_LENGTH = "1234".length();  // e.g. ".mp3"

    public MyFileNameGenerator() {
    }

    @Override
    public String generate(String url) {
        String extension = getExtension(url);

        // When the last dot is past index 18, the name is the url's MD5, "_", and the 18
        // characters before the dot plus the rest with '/' as '_'. For example,
        // ".../abcdefghijklmnopqr.mp4" gives "<md5>_abcdefghijklmnopqr.mp4".
        int dotIndex = url.lastIndexOf('.');

		//判断文件网络路径长度，如果大于18则取md5加扩展名前18位及扩展名（'/'换成'_'）作为文件名，否则取md5
        if (url.length() > 18 && dotIndex > 18) {
            return ProxyCacheUtils.computeMD5(url) + "_" + url.substring(dotIndex - 18).replace('/', '_');
        } else {
            String name = ProxyCacheUtils.computeMD5(url);
            return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
        }
    }

    /**
     * Returns an extension only if the last dot follows the last slash and at most 4 characters
     * come after it. Otherwise it returns "", and the MD5 name is used without a suffix.
     */
    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        //判断文件路径是否存在 ‘.’
        return dotIndex != -1 && dotIndex > slashIndex && (dotIndex + 2 + MAX_EXTENSION_LENGTH) > url.length() ?
                url.substring(dotIndex + 1, url.length()) : "";
    }
}
