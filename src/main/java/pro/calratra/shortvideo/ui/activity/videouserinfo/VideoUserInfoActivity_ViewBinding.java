/*
 * Attaches VideoUserInfoActivity's header, grid and refresh views by id and sends clicks on
 * R.id.topback and R.id.iv_guanzhu to the same onlcick method, which tells them apart by id. The
 * binding holds the target until unbind, which nulls every bound field and detaches both
 * listeners. Unbind must run only once, and after it the activity's view fields are null.
 */
package pro.calratra.shortvideo.ui.activity.videouserinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.shortvideo.R;

public class VideoUserInfoActivity_ViewBinding implements Unbinder {
    private VideoUserInfoActivity target;

    /**
     * Both clickable views are stored so that unbind can remove their listeners.
     */
    private View viewTopback;

    private View viewIvGuanzhu;

    public VideoUserInfoActivity_ViewBinding(VideoUserInfoActivity target) {
        // Lookups start from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoUserInfoActivity_ViewBinding(final VideoUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; castView then checks the ImageView type,
        // and the two-part description names both the field and the method in any error.
        view = Utils.findRequiredView(source, R.id.topback, "field 'topback' and method 'onlcick'");
        target.topback = Utils.castView(view, R.id.topback, "field 'topback'", ImageView.class);
        viewTopback = view;
        // DebouncingOnClickListener drops further clicks until the main thread posts its reset, so
        // a double tap on topback calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlcick(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.rivUserimage = Utils.findRequiredViewAsType(source, R.id.riv_userimage, "field 'rivUserimage'", RoundedImageView.class);
        target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
        target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
        // Follows the same lookup, cast and listen sequence as topback; both listeners end in
        // onlcick.
        view = Utils.findRequiredView(source, R.id.iv_guanzhu, "field 'ivGuanzhu' and method 'onlcick'");
        target.ivGuanzhu = Utils.castView(view, R.id.iv_guanzhu, "field 'ivGuanzhu'", ImageView.class);
        viewIvGuanzhu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onlcick(p0);
            }
        });
        target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'ivUserSex'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoUserInfoActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws here instead of nulling
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topback = null;
        target.topTitle = null;
        target.topRight = null;
        target.mRecycler = null;
        target.refresh = null;
        target.rivUserimage = null;
        target.tvUserid = null;
        target.tvGuanzhu = null;
        target.ivGuanzhu = null;
        target.ivUserSex = null;

        viewTopback.setOnClickListener(null);
        viewTopback = null;
        viewIvGuanzhu.setOnClickListener(null);
        viewIvGuanzhu = null;
    }
}
