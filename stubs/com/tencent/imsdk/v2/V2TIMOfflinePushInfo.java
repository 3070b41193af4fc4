package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo (see V2TIMManager): the stand-in cloud
 * pushes nothing offline, so it holds nothing.
 */
public class V2TIMOfflinePushInfo {
}
