package com.zhihu.matisse.engine.impl;

/**
 * Stand-in for Matisse's PicassoEngine (see com.zhihu.matisse.Matisse): the platform picker loads
 * its own thumbnails, so this engine has nothing to do.
 */
public class PicassoEngine {
}
