/*
 * Shows a bottom wheel picker of member levels and returns the chosen one through iGetValue. The
 * list starts with a placeholder entry and is extended with levels loaded from the server, after
 * which the wheel's adapter is replaced and the previous choice restored. Each level records the
 * wheel index it was selected at, and that index is what the caller passes back on the next
 * opening to restore the choice.
 */
package manage.cylmun.com.ui.gaijia.pages.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.authentication.bean.LeveldataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.model.ChangePriceModel;

public class LevelBottomDialogFragment extends DialogFragment {
    private View view;
    @BindView(R.id.popup_cancel)
    TextView popup_cancel;
    @BindView(R.id.popup_title)
    TextView popup_title;
    @BindView(R.id.popup_define)
    TextView popup_define;
    @BindView(R.id.wheelView)
    WheelView wheelView;
    /**
     * Index 0 is always the placeholder, so a server level at list index n sits at wheel index n.
     */
    private List<LeveldataBean.DataBean> mList;
    private Unbinder unbinder;
    private I_GetValue iGetValue;
    /**
     * Previous choice from the caller; its stored position is used to restore the wheel.
     */
    private LeveldataBean.DataBean selData;

    @OnClick({R.id.popup_cancel, R.id.popup_define})
    public void onClick(View view) {
        // 防止重复点击
        if (FinanceModel. isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.popup_cancel:
                dismiss();
                break;
            case R.id.popup_define:
                dismiss();
                // The wheel index maps straight into mList, which the adapter was built from after
                // loading.
                int index = wheelView.getCurrentItem();
                LeveldataBean.DataBean bean = mList.get(index);
                // Confirming the level the sheet was opened with sends nothing back.
                if (bean.equals(selData))
                    return;
                // The placeholder is renamed to the sheet title, so the caller's label shows
                // "会员等级" rather than "全部" while its empty id clears the filter.
                if (index == 0)
                    bean.setLevelname("会员等级");
                if (iGetValue != null)
                    iGetValue.getValue(bean);
                break;
        }
    }

    public LevelBottomDialogFragment() {
    }

    public LevelBottomDialogFragment(I_GetValue iGetValue) {
        this.iGetValue = iGetValue;
    }

    /**
     * Works like BottomDialogFragment.newInstance: the previous level goes in the Bundle, the
     * callback goes to the constructor.
     */
    public static LevelBottomDialogFragment newInstance(LeveldataBean.DataBean selData, I_GetValue iGetValue) {
        Bundle args = new Bundle();
        if (selData != null)
            args.putSerializable("Data", selData);
        LevelBottomDialogFragment fragment = new LevelBottomDialogFragment(iGetValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selData = (LeveldataBean.DataBean) getArguments().getSerializable("Data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        view = inflater.inflate(R.layout.fragment_bottom_dialog_level, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置宽度为全屏
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.picker_view_slide_anim);//设置窗口弹出动画
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;//设置底部对齐
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        // Five tenths of the screen: with a height of 2340, 2340 / 10 = 234, times 5 = 1170
        // pixels.
        wlp.height = ScreenUtil.getScreenHeight(getActivity()) / 10 * 5;
        window.setAttributes(wlp);
        Log.e("HTTP", "onStart: " + wlp.type);
    }

    private void initView() {
        popup_title.setText("会员等级");
        popup_define.setText("确定");
        wheelView.setCyclic(false);
        mList = new ArrayList<>();
        // Placeholder with an empty id and position 0, standing for no level filter.
        mList.add(new LeveldataBean.DataBean("", "全部", 0));
        // Starts with an empty adapter so the wheel has something to draw until the load finishes.
        wheelView.setAdapter(new ArrayWheelAdapter(new ArrayList()));
    }

    private void initData() {

        ChangePriceModel.getLevelData(getActivity(), new I_CallBack2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public void onSuccess(Object response) {
                List<LeveldataBean.DataBean> list = (List<LeveldataBean.DataBean>) response;
                // A null wheelView means the view was already unbound, so results that arrive late
                // are dropped.
                if (list != null && wheelView != null) {
                    mList.addAll(list);
                    // A new adapter is needed because the wheel was built with a separate empty
                    // list.
                    wheelView.setAdapter(new ArrayWheelAdapter(mList));
                    // The bounds check guards a stored position that is past the end of the list
                    // just loaded.
                    if (selData != null && selData.getPosition() < mList.size())
                        wheelView.setCurrentItem(selData.getPosition());
                }
            }

        });
    }

    private void initListener() {
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stores the index on the item itself, so the bean returned on confirm carries the
                // position needed to restore it next time.
                mList.get(index).setPosition(index);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("HTTP", "onDestroyView");
        if (unbinder != null) {
            // Nulling the bound fields here is what makes the wheelView check in onSuccess work.
            unbinder.unbind();
            unbinder = null;
        }
    }

}
