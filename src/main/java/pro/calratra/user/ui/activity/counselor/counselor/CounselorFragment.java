/*
 * Lists the user's counselors and controls the fans entry from the counselor approval status.
 * initData wires a CounselorAdapter to the mCounselors list and asks for the status. onResume, and
 * onHiddenChanged when the fragment is shown again, reload both the status and the list. The
 * presenter's callbacks refill the list and set canOpenFans and the icon. A swipe delete sends
 * followUser with type "2" and removes the row locally without waiting for the reply.
 */
package pro.calratra.user.ui.activity.counselor.counselor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.MVPBaseFragment;
import pro.calratra.ui.SlideRecyclerView;
import pro.calratra.user.R;
import pro.calratra.user.ui.activity.counselor.adapter.BaseRecyclerViewAdapter;
import pro.calratra.user.ui.activity.counselor.adapter.CounselorAdapter;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

public class CounselorFragment extends MVPBaseFragment<CounselorContract.View, CounselorPresenter> implements CounselorContract.View {
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ll_juece)
    LinearLayout llJuece;
    @BindView(R.id.recy_view)
    SlideRecyclerView recycler_view_list;
    @BindView(R.id.iv_tuanfenicon)
    ImageView ivTuanfenicon;
    /**
     * Stays false until a status reply arrives whose status is neither 1 nor 3. onResume resets
     * it, so a stale value cannot open the fans page before the fresh reply arrives.
     */
    private boolean canOpenFans = false;

    /**
     * The adapter is built on this list, so updates change it in place (clear, addAll, remove) and
     * then call notifyDataSetChanged.
     */
    private List<AskFansModel> mCounselors = new ArrayList<>();

    private CounselorAdapter mCounselorAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_counselor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        FragmentActivity activity = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false);
        recycler_view_list.setLayoutManager(layoutManager);
        mCounselorAdapter = new CounselorAdapter(activity, mCounselors);
        recycler_view_list.setAdapter(mCounselorAdapter);

        mCounselorAdapter.setOnDeleteClickListener(new CounselorAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The id is read before remove(position) because removal shifts later rows down.
                // The id is converted to a string with +"".
                mPresenter.followUser(mCounselors.get(position).getId()+"", "2");
                mCounselors.remove(position);
                // The row disappears at once, even though the followUser reply is ignored by the
                // empty followUser callback.
                mCounselorAdapter.notifyDataSetChanged();
                // Closes the open swipe menu so it does not stay open on whichever row now sits at
                // that position.
                recycler_view_list.closeMenu();
            }
        });
        mCounselorAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
                Bundle bundle = new Bundle();
                // The tapped counselor's id is passed under the "userid" key to the counselor
                // detail route.
                bundle.putString("userid", mCounselors.get(position).getId() + "");
                ARouterUtils.onpenActivity("/user/CounselorInfoActivity", bundle);
            }
        });
        mPresenter.getConsultantApproveStatus();

    }

    @OnClick({R.id.ll_juece, R.id.rl_search})
    public void onclick(View v) {
        if (v.getId() == R.id.ll_juece) {
            // Only a status reply other than 1 or 3 opens the fans page. Before that reply, and
            // for those two values, a toast asks the user to apply as a counselor.
            if (canOpenFans) {
                ARouterUtils.onpenActivity("/user/UserFansActivity");
            } else {
                BaseUtility.Toast(getActivity(), "请申请为顾问");
            }
        } else if (v.getId() == R.id.rl_search) {

            ARouterUtils.onpenActivity("/user/SearchCounselorListActivity");
        }
    }

    /**
     * Replaces the whole list with the newest page instead of appending, so repeated reloads never
     * produce duplicate rows.
     */
    @Override
    public void getConsultantList(List<AskFansModel> list) {
        mCounselors.clear();
        mCounselors.addAll(list);
        mCounselorAdapter.notifyDataSetChanged();
    }

    @Override
    public void followUser() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the list, flag and icon before the new requests means the screen shows the
        // locked state until both replies arrive.
        canOpenFans = false;
        mCounselors.clear();
        mCounselorAdapter.notifyDataSetChanged();
        ivTuanfenicon.setImageResource(R.mipmap.ask_nofans_icon);
        mPresenter.getConsultantApproveStatus();
        // Asks for page 1 with a page size of 999999, so a single request fetches the list as one
        // page.
        mPresenter.getConsultantList("1", "999999");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible; hiding it sends nothing.
        if (!hidden) {
            mPresenter.getConsultantApproveStatus();
            mPresenter.getConsultantList("1", "999999");
        }
    }

    @Override
    public void getConsultantApproveStatus(AskCounselorState counselorState) {
        // Statuses 3 and 1 both lock the fans entry. Any other value unlocks it: a status of 2
        // shows at_cou_tuanfen and sets canOpenFans to true.
        if (counselorState.getStatus() == 3) {
            canOpenFans = false;
            ivTuanfenicon.setImageResource(R.mipmap.ask_nofans_icon);
        } else if (counselorState.getStatus() == 1) {
            ivTuanfenicon.setImageResource(R.mipmap.ask_nofans_icon);
            canOpenFans = false;
        } else {
            ivTuanfenicon.setImageResource(R.mipmap.at_cou_tuanfen);
            canOpenFans = true;
        }
    }
}
