/*
 * Shows a bottom sheet with a wheel of member groups, headed by a fixed 全部 entry, and passes the
 * chosen group to the I_GetValue callback on confirm. The groups are loaded once after the view is
 * created, appended to mList, and placed in a fresh wheel adapter. The earlier choice, passed in
 * through newInstance, restores the wheel position from its stored index. Scrolling the wheel
 * writes each entry's index into the entry, so a later sheet can start at the same place.
 */
package manage.cylmun.com.ui.gaijia.pages.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.gaijia.bean.UserGroupBean;
import manage.cylmun.com.ui.gaijia.model.ChangePriceModel;

public class UserGroupBottomDialogFragment extends DialogFragment {

    @BindView(R.id.popup_cancel)
    TextView popup_cancel;
    @BindView(R.id.popup_title)
    TextView popup_title;
    @BindView(R.id.popup_define)
    TextView popup_define;
    @BindView(R.id.wheelView)
    WheelView wheelView;

    private Unbinder unbinder;
    private View view;

    private I_GetValue iGetValue;
    private List<UserGroupBean.ItemBean> mList;
    /**
     * The earlier choice; its position field drives the initial wheel index, and confirm compares
     * against it.
     */
    private UserGroupBean.ItemBean selData;

    public UserGroupBottomDialogFragment() {
    }

    public UserGroupBottomDialogFragment(I_GetValue iGetValue) {
        this.iGetValue = iGetValue;
    }

    public static UserGroupBottomDialogFragment newInstance(UserGroupBean.ItemBean selData,
                                                            I_GetValue iGetValue) {
        Bundle args = new Bundle();
        if (selData != null)
            args.putSerializable("Data", selData);
        UserGroupBottomDialogFragment fragment = new UserGroupBottomDialogFragment(iGetValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selData = (UserGroupBean.ItemBean) getArguments().getSerializable("Data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置样式 (可选)
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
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
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        //背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //添加动画
        window.setWindowAnimations(R.style.picker_view_slide_anim);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        // Integer division comes first, so a 1920-pixel screen gives 192 * 5 = 960 pixels, half
        // the height.
        wlp.height = ScreenUtil.getScreenHeight(getActivity())/10 * 5;
        window.setAttributes(wlp);

        Log.e("HTTP", "onStart: "+wlp.type);

    }

    private void initView() {
        popup_title.setText("会员分组");
        popup_define.setText("确定");
        wheelView.setCyclic(false);
        mList = new ArrayList<>();
        // Index 0 is always this placeholder, with position 0; confirming it renames it to 会员等级.
        mList.add(new UserGroupBean.ItemBean("","全部",0));
        // Starts the wheel empty until the groups arrive, so getCurrentItem and the listener see
        // no real data before then.
        wheelView.setAdapter(new ArrayWheelAdapter(new ArrayList<String>()));
    }

    private void initData() {
        ChangePriceModel.getUserGroupData(getActivity(), new I_CallBack2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String err) {
                ToastUtil.s(err);
            }

            @Override
            public void onSuccess(Object data) {
                List<UserGroupBean.ItemBean> l = (List<UserGroupBean.ItemBean>) data;
                // wheelView is nulled by unbind, so a null here means the view was destroyed
                // before the response came back.
                if (l == null || wheelView == null)
                    return;

                // Appends without clearing, since the data loads only once per view; the
                // placeholder stays at index 0 ahead of the groups.
                mList.addAll(l);
                wheelView.setAdapter(new ArrayWheelAdapter<>(mList));

                //设置选中
                if (selData != null && selData.getPosition() < mList.size())
                    wheelView.setCurrentItem(selData.getPosition());
            }
        });
    }

    private void initListener() {
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Records the wheel index in the item, which is why selData.getPosition() can
                // restore the same entry when the sheet opens again.
                mList.get(index).setPosition(index);
            }
        });
    }

    @OnClick({R.id.popup_cancel, R.id.popup_define})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) return;

        AppUtil.hideSoftKeyboard(view);

        switch (view.getId()) {
            case R.id.popup_cancel:
                dismiss();
                break;
            case R.id.popup_define:
                dismiss();
                // Reads the index before the lookup; the list always holds at least the
                // placeholder, so index 0 is valid even if loading failed.
                int index = wheelView.getCurrentItem();
                UserGroupBean.ItemBean itemBean = mList.get(index);
                // Picking the same group again closes the sheet without calling back, and this
                // check runs before the placeholder is renamed.
                if (itemBean.equals(selData))
                    return;

                if (index == 0)
                    itemBean.setGroupname("会员等级");

                if (iGetValue != null)
                    iGetValue.getValue(itemBean);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("HTTP", "onDestroyView");
        // Clearing unbinder prevents a second unbind, which would throw, and unbinding leaves
        // wheelView null for the late-response check.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

    }

}
