/*
 * Binds the six view fields of UserFansActivity by id and clears them again in unbind. The
 * one-argument constructor searches from the activity's decor view.
 */
package pro.calratra.user.ui.activity.counselor.userfans;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.ui.SlideRecyclerView;
import pro.calratra.user.R;

public class UserFansActivity_ViewBinding implements Unbinder {
    private UserFansActivity target;

    public UserFansActivity_ViewBinding(UserFansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserFansActivity_ViewBinding(UserFansActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another type,
        // and the message names the field, so a layout change fails at bind time instead of later
        // on a null field.
        target.topback = Utils.findRequiredViewAsType(source, R.id.topback, "field 'topback'", ImageView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyView'", SlideRecyclerView.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        UserFansActivity target = this.target;
        // A second call to unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topback = null;
        target.topTitle = null;
        target.topRight = null;
        target.rlSearch = null;
        target.recyView = null;
        target.etKeyword = null;

    }
}
