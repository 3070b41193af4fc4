package com.aliyun.svideo.sdk.external.struct;

/**
 * 涂鸦画布信息，由 EffectPaint 携带
 */
public class CanvasInfo {
}
