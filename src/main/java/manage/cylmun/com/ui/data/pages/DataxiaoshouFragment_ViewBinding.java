/*
 * Connects DataxiaoshouFragment's view fields to the views of an inflated layout, then disconnects
 * them later. The constructor finds each view by resource id inside the source view and stores it
 * on the fragment. It also wires three containers so that tapping any of them calls the fragment's
 * onClick with the tapped view. unbind clears those fields and listeners; it needs the constructor
 * to have finished and may run only once per instance.
 */
package manage.cylmun.com.ui.data.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import manage.cylmun.com.R;

public class DataxiaoshouFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private DataxiaoshouFragment target;

    /**
     * Clickable views are kept here, apart from the fragment's fields, because unbind nulls those
     * fields before it removes the listeners.
     */
    private View fourthYejitimeLinClickView;
    private View tuokepeopleLinClickView;
    private View tuokekedanjiaLinClickView;

    /**
     * Every lookup is required: if the source tree lacks any of these ids, the constructor throws
     * partway, leaving the fields assigned so far still set.
     */
    public DataxiaoshouFragment_ViewBinding(final DataxiaoshouFragment target, View source) {
        this.target = target;

        View view;
        target.fourthYejitimeTv = Utils.findRequiredViewAsType(source, R.id.fourth_yejitime_tv, "field 'fourthYejitimeTv'", TextView.class);
        // Looked up as a plain View first, so the same object can be saved for listener removal
        // and then cast; a view that is not a LinearLayout makes the cast throw with a message
        // naming the field.
        view = Utils.findRequiredView(source, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin' and method 'onClick'");
        target.fourthYejitimeLin = Utils.castView(view, R.id.fourth_yejitime_lin, "field 'fourthYejitimeLin'", LinearLayout.class);
        fourthYejitimeLinClickView = view;
        // The debouncing listener ignores further taps until it re-enables itself, so a burst of
        // quick taps yields a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three containers call the same handler, so onClick must tell them apart by
                // the view it receives, for example by its id.
                target.onClick(p0);
            }
        });
        target.tuokeEdit = Utils.findRequiredViewAsType(source, R.id.tuoke_edit, "field 'tuokeEdit'", EditText.class);
        target.tuokeSearchRound = Utils.findRequiredViewAsType(source, R.id.tuoke_search_round, "field 'tuokeSearchRound'", RoundLinearLayout.class);
        target.tuokepeopleImg = Utils.findRequiredViewAsType(source, R.id.tuokepeople_img, "field 'tuokepeopleImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tuokepeople_lin, "field 'tuokepeopleLin' and method 'onClick'");
        target.tuokepeopleLin = Utils.castView(view, R.id.tuokepeople_lin, "field 'tuokepeopleLin'", LinearLayout.class);
        tuokepeopleLinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zengfuLin = Utils.findRequiredViewAsType(source, R.id.zengfu_lin, "field 'zengfuLin'", LinearLayout.class);
        target.datatuokeRecy = Utils.findRequiredViewAsType(source, R.id.datatuoke_recy, "field 'datatuokeRecy'", RecyclerView.class);
        target.datatuokeSmartrefresh = Utils.findRequiredViewAsType(source, R.id.datatuoke_smartrefresh, "field 'datatuokeSmartrefresh'", SmartRefreshLayout.class);
        target.hejiMoney = Utils.findRequiredViewAsType(source, R.id.heji_money, "field 'hejiMoney'", TextView.class);
        target.hejiBili = Utils.findRequiredViewAsType(source, R.id.heji_bili, "field 'hejiBili'", TextView.class);
        target.datatuokeKong = Utils.findRequiredViewAsType(source, R.id.datatuoke_kong, "field 'datatuokeKong'", LinearLayout.class);
        target.tuokekedanjiaImg = Utils.findRequiredViewAsType(source, R.id.tuokekedanjia_img, "field 'tuokekedanjiaImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tuokekedanjia_lin, "field 'tuokekedanjiaLin' and method 'onClick'");
        target.tuokekedanjiaLin = Utils.castView(view, R.id.tuokekedanjia_lin, "field 'tuokekedanjiaLin'", LinearLayout.class);
        tuokekedanjiaLinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DataxiaoshouFragment target = this.target;
        // A second call finds target already null and throws here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fourthYejitimeTv = null;
        target.fourthYejitimeLin = null;
        target.tuokeEdit = null;
        target.tuokeSearchRound = null;
        target.tuokepeopleImg = null;
        target.tuokepeopleLin = null;
        target.zengfuLin = null;
        target.datatuokeRecy = null;
        target.datatuokeSmartrefresh = null;
        target.hejiMoney = null;
        target.hejiBili = null;
        target.datatuokeKong = null;
        target.tuokekedanjiaImg = null;
        target.tuokekedanjiaLin = null;

        // Removing the listeners detaches the anonymous listeners, which capture the fragment,
        // from the saved views.
        fourthYejitimeLinClickView.setOnClickListener(null);
        fourthYejitimeLinClickView = null;
        tuokepeopleLinClickView.setOnClickListener(null);
        tuokepeopleLinClickView = null;
        tuokekedanjiaLinClickView.setOnClickListener(null);
        tuokekedanjiaLinClickView = null;
    }
}
