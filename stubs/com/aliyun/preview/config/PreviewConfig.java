package com.aliyun.preview.config;

/**
 * Stand-in for the Aliyun short-video SDK's camera preview settings, which no registry serves. The
 * camera is a device: the factories only pass this on, so it holds nothing.
 */
public class PreviewConfig {
}
