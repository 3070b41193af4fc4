/*
 * Assigns KeyWordHolder's tvTitle from the row view when constructed and clears it on unbind, so
 * the holder stops referencing that view.
 */
package pro.calratra.user.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class KeyWordHolder_ViewBinding implements Unbinder {
    private KeyWordHolder target;

    public KeyWordHolder_ViewBinding(KeyWordHolder target, View source) {
        this.target = target;

        // Fails if tv_keyword is missing or is not a TextView, naming tvTitle in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        KeyWordHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
    }
}
