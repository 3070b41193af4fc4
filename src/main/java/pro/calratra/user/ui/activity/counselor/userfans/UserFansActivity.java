/*
 * Lists fans and offers a keyword search. initData wires the views, creates mFans and its adapter,
 * then asks the presenter for the full list. The reply comes back through getFanList, which
 * appends to mFans and refreshes the adapter. A keyboard search clears mFans first and then
 * requests again with the typed keyword. Row callbacks index mFans by position to remove a row,
 * open a counselor profile or open a chat, so the list and the adapter must stay in step.
 */
package pro.calratra.user.ui.activity.counselor.userfans;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import java.util.ArrayList;
import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.ui.SlideRecyclerView;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.counselor.adapter.UserFansAdapter;
import pro.calratra.user.widget.KeyWordTipPopup;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;

@Route(path = "/user/UserFansActivity")
public class UserFansActivity extends MVPBaseActivity<UserFansContract.View, UserFansPresenter> implements UserFansContract.View {


    /**
     * This backing list is shared with mFansAdapter. Every change to it is followed by
     * notifyDataSetChanged, so the adapter reads the same positions.
     */
    private List<AskFansModel> mFans;
    private UserFansAdapter mFansAdapter;


    @BindView(R2.id.topback)
    ImageView topback;
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.recy_view)
    SlideRecyclerView recyView;

    private KeyWordTipPopup keyWordTipPopup;
    @BindView(R2.id.et_keyword)
    AutoCompleteTextView etKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_fans;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        keyWordTipPopup = new KeyWordTipPopup(this);
        topback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitle.setText("团粉");


        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled. Returning true consumes that
                // action even when the field is empty; any other action returns false and falls
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (BaseUtility.isNull(etKeyword.getText().toString().trim())) {
                        showToast("请输入关键字");
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(etKeyword.getWindowToken(), 0);
                        }
                        // getFanList appends with addAll, so the old rows are cleared first;
                        // without this, the search results would be added after the previous list.
                        mFans.clear();
                        mFansAdapter.notifyDataSetChanged();
                        mPresenter.getFanList(etKeyword.getText().toString().trim(), "1", "999999");
                    }
                    return true;

                }
                return false;
            }
        });


        recyView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The list is created before the request at the end of initData, so the reply always has a
        // list to fill.
        mFans = new ArrayList<>();
        mFansAdapter = new UserFansAdapter(getActivity(), mFans);
        recyView.setAdapter(mFansAdapter);

        mFansAdapter.setOnDeleteClickListener(new UserFansAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Removes the row only from the in-memory list; nothing is sent to the presenter
                // here. closeMenu is then called on the recycler after the refresh.
                mFans.remove(position);
                mFansAdapter.notifyDataSetChanged();
                recyView.closeMenu();
            }

            @Override
            public void onAvatarClick(int pos) {
                AskFansModel fan = mFans.get(pos);
                // Only entries with identity 1 open the counselor profile; other avatars do
                // nothing. The numeric id becomes a string through + "".
                if (1 == fan.getIdentity()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userid", fan.getId() + "");
                    ARouterUtils.onpenActivity("/user/CounselorInfoActivity", bundle);
                }
            }

            @Override
            public void onItemClick(int pos) {
                AskFansModel fan = mFans.get(pos);

                // The chat screen receives the identifier as "id", the nickname, the numeric id as
                // a string and type 1.
                Bundle bundle = new Bundle();
                bundle.putString("id", fan.getIdentifier());
                bundle.putString("name", fan.getNickname());
                bundle.putString("userid", fan.getId() + "");
                bundle.putInt("type", 1);

                ARouterUtils.onpenActivity("/im/ChatActivity", bundle);
            }
        });


        // The initial load sends an empty keyword, page "1" and page size 99999999; the reply
        // arrives in getFanList.
        mPresenter.getFanList("", "1", "99999999");
    }

    @Override
    public void getFanList(List<AskFansModel> askFansList) {
        mFans.addAll(askFansList);
        mFansAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFanListKey(List<AskFansModel> askFansList) {
        // Builds nickname suggestions for the AutoCompleteTextView; an empty reply keeps the
        // previous adapter.
        if (askFansList.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < askFansList.size(); i++) {
                strings.add(askFansList.get(i).getNickname());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, strings);

            etKeyword.setAdapter(adapter);
        }
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        showToast(msg);
    }

    private Context getActivity() {
        return this;
    }
}
