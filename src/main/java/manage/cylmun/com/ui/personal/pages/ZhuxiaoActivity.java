/*
 * A screen titled 注销账号 with one bound button. A tap, unless FinanceModel.isFastClick() reports
 * true, shows a submitted-request toast and closes the activity.
 */
package manage.cylmun.com.ui.personal.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.widget.BaseToolbar;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

public class ZhuxiaoActivity extends ToolbarActivity {

    @BindView(R.id.zhuxiaozhanghao_zhuxiao)
    RoundTextView zhuxiaozhanghaoZhuxiao;

    @Override
    protected void initData() {

    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuxiao;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("注销账号");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds zhuxiaozhanghaoZhuxiao and the @OnClick handler below; taps do nothing until this
        // runs.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.zhuxiaozhanghao_zhuxiao})
    public void onClick(View v) {
        // Returning early when isFastClick() is true skips both the toast and finish(), so such a
        // tap leaves the screen open.
        if (FinanceModel.isFastClick()) return;
        int id = v.getId();
        switch (id) {
            case R.id.zhuxiaozhanghao_zhuxiao:
                Toast.makeText(this, "注销申请已提交", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
