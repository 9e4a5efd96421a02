/*
 * Shows a bottom-anchored list of ReturnOrderBean items where a tap changes the current pick and
 * the confirm button hands that pick to an I_GetValue callback. A caller may preselect an item
 * through newInstance. The pick lives in selData and is pushed into the adapter on every change.
 * The window is sized in onStart, once the dialog exists, to full width and seven tenths of the
 * screen height.
 */
package manage.cylmun.com.ui.kucun.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.qiqi.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.adapter.ReturnOrderAdapter;
import manage.cylmun.com.ui.kucun.bean.ReturnOrderBean;

/**
 * 退货单选择弹框: lists the return orders in a ReturnOrderAdapter (the code has no request that
 * fills it yet) and hands the chosen one to the callback.
 */
public class ReturnOrderDialogFragment extends DialogFragment {
    /**
     * The adapter uses this same list as its data, so mList.get(position) in the click handler
     * reads the row that was tapped.
     */
    private List<ReturnOrderBean> mList = new ArrayList<>();
    private ReturnOrderAdapter mAdapter;
    /**
     * Null means nothing is chosen, and in that case confirm shows a toast and keeps the dialog
     * open.
     */
    private ReturnOrderBean selData;
    /**
     * Null when the no-argument constructor is used; confirm then only dismisses.
     */
    private I_GetValue i_getValue;

    public ReturnOrderDialogFragment() {
    }

    public ReturnOrderDialogFragment(I_GetValue valize) {
        this.i_getValue = valize;
    }

    public static ReturnOrderDialogFragment newInstance(ReturnOrderBean data, I_GetValue valize) {
        ReturnOrderDialogFragment fragment = new ReturnOrderDialogFragment(valize);
        fragment.selData = data;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature can only be requested before the dialog's content is set, so this
        // cannot move to onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_return_order_dialog, container, false);
        ((TextView) view.findViewById(R.id.popup_title)).setText("选择退货单");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReturnOrderAdapter(mList);
        // Passes the preselected item, possibly null, so a choice made by the caller is there
        // before any tap.
        mAdapter.addSelData(selData);
        mAdapter.setEmptyView(ApprovalModel.getEmptyView(getActivity(), null));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selData is replaced and never cleared, so once a row is tapped confirm always
                // has a value to deliver.
                selData = mList.get(position);
                mAdapter.addSelData(selData);
            }
        });
        view.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.popup_define).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A preselected item from newInstance counts, so confirm can succeed without any
                // tap.
                if (selData == null) {
                    ToastUtil.s("请选择退货单");
                    return;
                }
                if (i_getValue != null) {
                    i_getValue.getValue(selData);
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Divides before multiplying, so the tenth is truncated first: a 1925-pixel screen gives
        // 1925 / 10 = 192, then 192 * 7 = 1344.
        lp.height = ScreenUtil.getScreenHeight(getActivity()) / 10 * 7;
        window.setAttributes(lp);
    }
}
