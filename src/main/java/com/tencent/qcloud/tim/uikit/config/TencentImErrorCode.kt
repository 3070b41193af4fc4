/*
 * Loads a JSON asset into a shared map from key to message, then looks up a message by integer
 * code; errorCodeMapInit must run first, or every lookup returns an empty string.
 */
package com.tencent.qcloud.tim.uikit.config

import android.content.Context
import com.google.gson.Gson

object TencentImErrorCode {

    val gson = Gson()

    var dataMap: Map<String, Any>? = null

    fun errorCodeMapInit(ctx: Context) {
        val json = ctx.assets.open("tencent_im_error.json").bufferedReader().use { it.readText() }
        dataMap = gson.fromJson(json, Map::class.java) as Map<String, Any>?
    }

    // Returns the message of the first key that contains the code, or "" if none does.
    fun errorMessage(code: Int?): String {
        if (code != null && dataMap != null) {
            dataMap?.let {
                for (k in it.keys) {
                    // Matching is by substring, so code 70 also matches a key such as "1700"; the
                    // map's iteration order decides which key wins.
                    if (k.contains(code.toString())) {
                        return it[k].toString()
                    }
                }
            }
        }
        return ""
    }

}
