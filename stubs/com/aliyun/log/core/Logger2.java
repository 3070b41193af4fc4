package com.aliyun.log.core;

/**
 * Stand-in for the Aliyun short-video SDK's log client Logger2, which no registry serves: the
 * camera factories only pass it on, so it holds nothing.
 */
public class Logger2 {
}
