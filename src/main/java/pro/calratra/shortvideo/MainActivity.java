/*
 * Hosts five tab fragments in one container and switches among them, lighting the matching tab
 * button. The fragments are created lazily on first selection and then kept; switching only hides
 * the others and shows the chosen one. Two badge dots sit on top of the tabs. The notice dot
 * follows a flag cached in GlobalCache, and the circle dot follows whatever calls toggleCircle.
 */
package pro.calratra.shortvideo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.ui.askteam.AskTeamFragment;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.mvp.BaseView;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.shortvideo.ui.fragment.shortvideo.ShortVideoFragment;
import pro.calratra.user.ui.activity.counselor.counselor.CounselorFragment;
import pro.calratra.user.ui.activity.counselorcircle.counselorcorcle.CounselorCorcleFragment;
import pro.calratra.user.ui.fragment.usercenter.UserCenterFragment;

/**
 * The app's main screen: a tab bar over the feed, the conversations, my counselors, the circle
 * tile and the user centre. The tab fragments are switched with show/hide, so they refresh in
 * onHiddenChanged. They are made by class: arouter-compiler 1.5.2 accepts @Route only on
 * android.app and support-library fragments, not on androidx ones.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends MVPBaseActivity<BaseView, MainActivity.MainPresenter> {

    /**
     * Empty presenter: this screen makes no requests of its own, but the MVP base class still
     * needs a presenter type.
     */
    public static class MainPresenter extends BasePresenterImpl<BaseView> {
    }

    /** Tab fragments, in tab-bar order. */
    static final Class<?>[] TABS = {ShortVideoFragment.class, AskTeamFragment.class, CounselorFragment.class,
            CounselorCorcleFragment.class, UserCenterFragment.class};
    /**
     * Must match TABS one for one and in the same order, since an index picks both the fragment
     * class and its button.
     */
    private static final int[] TAB_IDS = {R.id.tab_video, R.id.tab_chat, R.id.tab_counselor,
            R.id.tab_circle, R.id.tab_user};

    /**
     * Cache of created tab fragments by index; a slot stays null until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[TABS.length];

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            // Each listener captures its own copy of the index, because the lambda cannot capture
            // the changing loop variable.
            findViewById(TAB_IDS[i]).setOnClickListener(v -> showTab(index));
        }
        // The first tab is shown on start, then the notice dot is set from the cache.
        showTab(0);
        forceRefresh();
    }

    /**
     * The fragment is added to fl_content only on its first showing; later calls just hide the
     * others and show it, so its state is kept.
     */
    void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments[index] == null) {
            try {
                // Reflection needs a public no-argument constructor; any failure is rethrown
                // unchecked and aborts the switch.
                fragments[index] = (Fragment) TABS[index].newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            transaction.add(R.id.fl_content, fragments[index]);
        }
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment != fragments[index]) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the hide/show at once, so the fragments are already switched when the
        // tab buttons are reselected below.
        transaction.show(fragments[index]).commitNow();
        // Exactly one button ends selected. For index 2, tab_counselor is selected and the other
        // four are cleared.
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
    }

    /**
     * 新通知红点
     */
    @Override
    public void forceRefresh() {
        // Only the exact string "1" shows the dot; null or any other value hides it, and comparing
        // from the literal avoids a null dereference.
        boolean hasNew = "1".equals(GlobalCache.getInstance(this).getHasNewNotice());
        findViewById(R.id.v_notice_dot).setVisibility(hasNew ? View.VISIBLE : View.GONE);
    }

    /**
     * 问团圈有新视频
     */
    @Override
    public void toggleCircle(boolean hasData) {
        findViewById(R.id.v_circle_dot).setVisibility(hasData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its tab fragments stay alive.
        moveTaskToBack(true);
    }

    /**
     * The tab views are assumed to be TextViews; the generic findViewById casts to that type.
     */
    TextView tab(int index) {
        return findViewById(TAB_IDS[index]);
    }
}
