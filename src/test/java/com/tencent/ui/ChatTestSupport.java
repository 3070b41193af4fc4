package com.tencent.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import pro.calratra.AppTestSupport;
import pro.calratra.shortvideo.MainActivity;
import pro.calratra.utils.BaseUtility;

/**
 * For the chat tests: before each test the IM store is cleared and no activity counts as open
 * (BaseUtility; activities of earlier tests are never stopped). chatLoginAs(mobile) restarts the
 * app with a stored user, which logs them in to chat again.
 */
public abstract class ChatTestSupport extends AppTestSupport {

    @Before
    public void resetChat() {
        V2TIMManager.getInstance().unInitSDK();
        BaseUtility.actCount = 0;
        BaseUtility.refCount = 0;
    }

    /** A seed user stored as after a password login, then the app's start, as after a restart. */
    protected static void chatLoginAs(String mobile) {
        loginAs(mobile);
        RuntimeEnvironment.getApplication().onCreate();
        waitFor(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
    }

    /**
     * The main screen from its launcher intent, on its conversations tab. The feed stays empty: its
     * player belongs to another area.
     */
    protected static MainActivity conversationsTab() {
        AppServer.videos().clear();
        return launchMain(pro.calratra.shortvideo.R.id.tab_chat);
    }

    /** The rows of a list, each as shown on screen (the text views' texts joined). */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(text(row(list, i)));
        }
        return rows;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
