/*
 * Binds the editable fields of a new report. Each row has a title, a required marker shown when
 * checked is 1, and an EditText whose trimmed text is written back into the bean's content. On a
 * bean's first bind, its content is saved in hints as the placeholder and then cleared, so the
 * field starts empty with that text as the hint. Later binds reuse the saved hint and restore
 * whatever the user typed.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.enclosure.daily.bean.NewreportBean;
import manage.cylmun.com.ui.enclosure.daily.pages.NewReportActivity;

public class NewreporttopAdapter extends BaseQuickAdapter<NewreportBean.DataBean.JsonBean, BaseViewHolder> {

    /**
     * Keys are compared by identity, so two fields with equal values keep separate hints. Entries
     * are never removed, so a bean's first content stays its hint for as long as the adapter
     * lives.
     */
    private final Map<NewreportBean.DataBean.JsonBean, String> hints = new IdentityHashMap<>();

    public NewreporttopAdapter(List<NewreportBean.DataBean.JsonBean> data) {
        super(R.layout.newreporttop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewreportBean.DataBean.JsonBean item) {
        TextView bixuan = helper.getView(R.id.newreporttop_bixuan);
        if(item.getChecked() == 1){
            bixuan.setVisibility(View.VISIBLE);
        }else {
            bixuan.setVisibility(View.GONE);
        }

        // The adapter's context must be a NewReportActivity, otherwise this cast throws on the
        // first bind.
        NewReportActivity mConten = (NewReportActivity) this.mContext;
        helper.setText(R.id.newreporttop_title,item.getTitle());
        EditText etcontent = helper.getView(R.id.newreporttop_content);
        // This runs before content is cleared below. On the first bind the hint is the original
        // content; on later binds content holds user input, so the map is the only copy of the
        // original.
        String hint = hints.containsKey(item) ? hints.get(item) : item.getContent();
        if(hint.trim().length() > 0){
            etcontent.setHint(hint);
            etcontent.setHintTextColor(Color.parseColor("#ff828282"));
        }

        // The previous watcher is kept in the view's tag and removed first. Otherwise a recycled
        // EditText would keep writing into the bean it showed before, and the setText below would
        // fire into it.
        TextWatcher old = (TextWatcher) etcontent.getTag(R.id.newreporttop_content);
        if (old != null) {
            etcontent.removeTextChangedListener(old);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change stores the trimmed text; e.g. typing " ab " stores "ab".
                item.setContent(etcontent.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etcontent.addTextChangedListener(watcher);
        etcontent.setTag(R.id.newreporttop_content, watcher);

        etcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("fgdfds","11111111111");
                etcontent.setFocusable(true);
                etcontent.setFocusableInTouchMode(true);
                etcontent.requestFocus();
                // After the field takes focus, the activity window is asked to keep the soft
                // keyboard visible.
                mConten.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                );
            }
        });
        // Clearing happens once per bean. The setText that follows fires the new watcher, which
        // writes the same text back into the bean.
        if (!hints.containsKey(item)) {
            hints.put(item, hint);
            item.setContent("");
        }
        etcontent.setText(item.getContent());

    }

}
