package com.danikula.videocache.file;

/**
 * Stand-in for AndroidVideoCache's FileNameGenerator (see
 * com.danikula.videocache.HttpProxyCacheServer): names the cache file of a URL.
 */
public interface FileNameGenerator {

    String generate(String url);
}
